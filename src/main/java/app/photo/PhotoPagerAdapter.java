/*
 * Pages through App.instance.frames, creating a new PhotoCardFragment for each requested position
 * with that position and the frame's name as arguments; titles come from App.instance.frameNames,
 * which must hold an entry for every frame index.
 */
package app.photo;

import android.os.Bundle;

import androidx.fragment.app.j0_2;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.q_2;

import com.quadarel.frames.App;

public final class PhotoPagerAdapter extends n0_2 {
    public PhotoPagerAdapter(j0_2 manager) {
        super(manager);
    }

    /**
     * One card per frame in App.instance.frames.
     */
    @Override
    public final int getCount() {
        return App.instance.frames.length;
    }

    @Override
    public final q_2 getItem(int position) {
        PhotoCardFragment fragment = new PhotoCardFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("someInt", position);
        arguments.putString("someTitle", App.instance.frameNames[position]);
        // Stored in k so the card's r reads the same "someInt" key back.
        fragment.k = arguments;
        return fragment;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return App.instance.frameNames[position];
    }
}
