// Stand-in for Material's NavigationView item listener; the app implements it with no method of its own.
package w2;

public interface d_2 {
}
