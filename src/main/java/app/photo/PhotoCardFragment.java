/*
 * Builds one card for the frame pager: r reads the card's index from the arguments Bundle that
 * PhotoPagerAdapter.getItem stores in the k field, and s inflates the card layout, requests
 * App.instance.frames at that index with transition options holding a FadeFactory, hands the image
 * view to that request and attaches a ClickHandler to the apply view.
 */
package app.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.q_2;
import androidx.fragment.app.t_2;
import androidx.fragment.app.u_2;

import com.bumptech.glide.a_2;
import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.l_2;
import com.quadarel.frames.App;
import com.quadarel.frames.R;

import handlers.ClickHandler;
import transition.FadeFactory;

public class PhotoCardFragment extends q_2 {
    /**
     * Position of this card in App.instance.frames; stays 0 until r reads the "someInt" argument.
     */
    public int index;

    @Override
    public final View s(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.photo_item_card, viewGroup, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        t_2 host = this.x;
        u_2 hostActivity = host == null ? null : (u_2) host.m;
        // With no host found, the load cannot start, so this throws before any request is built.
        if (hostActivity == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        k_2 requestManager = b_2.b(hostActivity).j.e(hostActivity);
        j_2 request = requestManager.m(App.instance.frames[this.index]);
        l_2 transitionOptions = new a_2();
        transitionOptions.e = new FadeFactory(500, false);
        request.I = transitionOptions;
        request.r(imageView);
        view.findViewById(R.id.viewApply).setOnClickListener(new ClickHandler(5, this));
        return view;
    }

    @Override
    public final void r(Bundle bundle) {
        super.r(bundle);
        Bundle arguments = this.k;
        // A missing "someInt" key gives index 0; a null arguments Bundle throws here.
        this.index = arguments.getInt("someInt", 0);
        arguments.getString("someTitle");
    }
}
