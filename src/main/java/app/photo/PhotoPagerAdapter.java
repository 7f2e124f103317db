package app.photo;

import androidx.fragment.app.j0_2;
import androidx.fragment.app.n0_2;

public final class PhotoPagerAdapter extends n0_2 {
    /**
     * Hands the fragment manager to the base adapter unchanged.
     */
    public PhotoPagerAdapter(j0_2 manager) {
        super(manager);
    }
}
