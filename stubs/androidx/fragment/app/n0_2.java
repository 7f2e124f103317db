// Stand-in for AndroidX's FragmentPagerAdapter: a fragment per page, added through the manager.
package androidx.fragment.app;

public abstract class n0_2 {
    public final j0_2 manager;

    public n0_2(j0_2 manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    public abstract q_2 getItem(int position);

    public abstract CharSequence getPageTitle(int position);
}
