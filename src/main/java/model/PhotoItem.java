/*
 * Plain data holder, and the fields a kind does not use stay null or 0.
 */
package model;

/**
 * A saved image (path and name) or a frame (resId and name).
 */
public class PhotoItem {
    public String path;
    public String name;
    public int resId;
}
