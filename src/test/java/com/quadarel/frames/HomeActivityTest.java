/*
 * Checks the home screen under Robolectric, from first launch to handing a cropped picture to the
 * preview. open() builds a new activity each time, while App's preferences persist within a test,
 * so repeated opens count launches. picture() writes solid PNGs for input. The apply test follows
 * the picker, cropper and preview intents in order, running uCrop's own activity on the crop
 * intent.
 */
package com.quadarel.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so each call counts as one
     * launch.
     */
    static HomeActivity open() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Writes a solid picture of the given size as PNG. */
    static File picture(File file, int color, int width, int height) throws IOException {
        // ARGB_8888 keeps full alpha and PNG is lossless, so decoded pixels equal the given color
        // exactly. The quality argument does not affect PNG.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void opensHomeScreen() {
        HomeActivity home = open();
        assertNotNull(home.getActionBar());
        ViewPager pager = home.findViewById(R.id.vpPager);
        ViewGroup tabs = home.findViewById(R.id.tablayout);
        int[] frames = App.instance.frames;
        // There is one page and one tab per entry in App.frames, two here.
        assertEquals(frames.length, pager.getChildCount());
        assertEquals(frames.length, tabs.getChildCount());
        for (int i = 0; i < frames.length; i++) {
            ImageView image = pager.getChildAt(i).findViewById(R.id.image);
            // Each card image is a TransitionDrawable whose layer 1 is the frame, so that layer's
            // source resource is compared with the frame id.
            TransitionDrawable fade = (TransitionDrawable) image.getDrawable();
            assertEquals(frames[i], shadowOf(fade.getDrawable(1)).getCreatedFromResId());
        }
        tabs.getChildAt(1).performClick();
        assertEquals(View.GONE, pager.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, pager.getChildAt(1).getVisibility());
        assertEquals(View.GONE, home.bottomSheet.getVisibility());
        assertEquals(1, App.preferences.getInt("appOpenCounter", 0));
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals("android.permission.READ_MEDIA_IMAGES", request.requestedPermissions[0]);
    }

    @Test
    public void rateSheetOpensOnThirdOpenOnly() {
        // Only the third of these four opens shows the rate sheet, preset to five stars. The
        // fourth hides it again, so the sheet follows that one launch count.
        open();
        assertEquals(View.GONE, open().bottomSheet.getVisibility());
        HomeActivity third = open();
        assertEquals(View.VISIBLE, third.bottomSheet.getVisibility());
        assertEquals(5f, ((RatingBar) third.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertEquals(2, App.preferences.getInt("rateDisplayCounter", 0));
        assertEquals(View.GONE, open().bottomSheet.getVisibility());
    }

    @Test
    public void drawerOpensFromIconAndClosesOnBack() {
        HomeActivity home = open();
        View drawer = home.findViewById(R.id.nav_view);
        android.widget.Toolbar toolbar = home.findViewById(R.id.toolbar);
        // These checks pin the toggle's description and icon level when the drawer is closed, then
        // open, then closed again.
        assertEquals("Close navigation drawer", toolbar.getNavigationContentDescription());
        home.findViewById(R.id.imgLeftDrawer).performClick();
        assertTrue(DrawerLayout.n(drawer));
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals("Open navigation drawer", toolbar.getNavigationContentDescription());
        assertEquals(10000, toolbar.getNavigationIcon().getLevel());
        // Back with the drawer open only closes it: the activity does not finish and no exit toast
        // appears.
        home.onBackPressed();
        assertFalse(DrawerLayout.n(drawer));
        assertEquals("Close navigation drawer", toolbar.getNavigationContentDescription());
        assertFalse(home.isFinishing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateUsOpensStorePage() {
        HomeActivity home = open();
        Uri store = Uri.parse("market://details?id=com.quadarel.frames");
        home.findViewById(R.id.viewRateUs).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(store, intent.getData());
        home.bottomSheetBehavior.G(3);
        // Tapping the sheet hides it and opens the same store page as Rate Us.
        home.bottomSheet.performClick();
        assertEquals(View.GONE, home.bottomSheet.getVisibility());
        assertEquals(store, shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void backTwiceExits() {
        HomeActivity home = open();
        home.onBackPressed();
        assertEquals("Press back again to exit the app.", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void applyPicksCropsAndOpensPreview() throws IOException {
        HomeActivity home = open();
        ViewPager pager = home.findViewById(R.id.vpPager);
        // Apply on the second card stores its index, 1, before any image is chosen.
        pager.getChildAt(1).findViewById(R.id.viewApply).performClick();
        assertEquals(1, home.filterIndex);
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1232, picker.requestCode);
        assertEquals("image/*", picker.intent.getType());

        // A 40×30 green PNG in the cache dir is returned as the picked image.
        Uri picked = Uri.fromFile(picture(new File(home.getCacheDir(), "picked.png"), 0xFF00FF00, 40, 30));
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(picked, crop.intent.getParcelableExtra("com.yalantis.ucrop.InputUri"));
        assertEquals("PNG", crop.intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName"));

        // Creating the cropper is enough for it to set RESULT_OK and write its output. The output
        // keeps the 40-pixel width and the green at the centre (20, 15).
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent cropped = shadowOf(cropper).getResultIntent();
        Uri output = cropped.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        Bitmap written = BitmapFactory.decodeFile(output.getPath());
        assertEquals(40, written.getWidth());
        assertEquals(0xFF00FF00, written.getPixel(20, 15));

        // Handing the crop result back opens the preview with the output Uri and frame index 1, so
        // the index chosen at Apply survives both round trips.
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, cropped);
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(ReflectionPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(output, preview.getParcelableExtra("extraUri"));
        assertEquals(1, preview.getIntExtra("extraFilterIndex", -1));
    }

    @Test
    public void pickAndCropErrorsAreToasted() {
        HomeActivity home = open();
        // An empty Intent has no Uri, so the pick code and the crop code each give their own error
        // toast.
        home.onActivityResult(1232, Activity.RESULT_OK, new Intent());
        assertEquals("Can not retrieve selected image", ShadowToast.getTextOfLatestToast());
        home.onActivityResult(69, Activity.RESULT_OK, new Intent());
        assertEquals("Can not retrieve cropped image.", ShadowToast.getTextOfLatestToast());
        // 96 is the code the cropper sets on failure, as seen below. Without an error extra, the
        // toast is generic.
        home.onActivityResult(69, 96, new Intent());
        assertEquals("Unexpected error", ShadowToast.getTextOfLatestToast());

        // The input file does not exist, so the cropper fails and puts the Throwable under the
        // Error extra. Home then toasts that error's own message.
        Intent unreadable = new Intent()
                .putExtra("com.yalantis.ucrop.InputUri", Uri.fromFile(new File(home.getCacheDir(), "missing.png")))
                .putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(new File(home.getCacheDir(), "out.png")));
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, unreadable).create().get();
        assertEquals(96, shadowOf(cropper).getResultCode());
        Throwable error = (Throwable) shadowOf(cropper).getResultIntent().getSerializableExtra("com.yalantis.ucrop.Error");
        home.onActivityResult(69, 96, shadowOf(cropper).getResultIntent());
        assertEquals(error.getMessage(), ShadowToast.getTextOfLatestToast());
    }
}
