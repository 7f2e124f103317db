package com.quadarel.frames;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import i.h1_2;

import java.util.HashMap;

import app.photo.TypefaceCache;

/**
 * Text view that applies the bundled font. The typeface is cached in the shared TypefaceCache map so
 * the asset is read only once per process.
 */
public class CustomTextView extends h1_2 {
    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        HashMap<String, Typeface> hashMap = TypefaceCache.cache;
        Typeface typeface = hashMap.get("josefinsansregular.ttf");

        if (typeface == null) {
            // If loading fails, the view is given a null typeface and nothing is cached, so the
            // next view retries the asset.
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/josefinsansregular.ttf");
            } catch (Exception e) {
                setTypeface(typeface);
                return;
            }
            hashMap.put("josefinsansregular.ttf", typeface);
        }
        setTypeface(typeface);
    }
}
