/*
 * Checks the preview that draws the chosen frame, and optionally a reflection, over a cropped
 * picture and saves the result. Each test opens it on a 100×80 green PNG with frame 0. AsyncTasks
 * run inline, and a MediaStore shadow decodes the real file. The shown bitmap is read after idling
 * the main looper.
 */
package com.quadarel.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReflectionPreviewActivityTest.DecodingMedia.class)
public class ReflectionPreviewActivityTest {
    /** Robolectric's own MediaStore shadow gives a blank bitmap; this decodes the file as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * RED and BLUE are the colors expected at (2, 2) for frame 0 and frame 1, and GREEN fills the
     * picture.
     */
    static final int GREEN = Color.rgb(0, 200, 0);
    static final int RED = Color.rgb(229, 57, 53);
    static final int BLUE = Color.rgb(30, 136, 229);
    ReflectionPreviewActivity preview;

    @Before
    public void openPreview() throws IOException {
        // Background work runs on the calling thread, so the task finishes inside the click that
        // starts it. Its results posted to the main looper still wait for an idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File picture = HomeActivityTest.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png"), GREEN, 100, 80);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReflectionPreviewActivity.class)
                .putExtra("extraUri", Uri.fromFile(picture)).putExtra("extraFilterIndex", 0);
        preview = Robolectric.buildActivity(ReflectionPreviewActivity.class, intent).setup().get();
    }

    /**
     * Idles so pending redraws land, then checks the view shows exactly previewBitmap, so the
     * pixel checks test what is on screen.
     */
    Bitmap shown() {
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = ((BitmapDrawable) preview.cropView.getDrawable()).getBitmap();
        assertSame(preview.previewBitmap, bitmap);
        return bitmap;
    }

    @Test
    public void framesAreDrawnOverThePicture() {
        Bitmap framed = shown();
        // (2, 2) lies on the frame border, and (50, 40), the centre of 100×80, shows the picture
        // through it.
        assertEquals(RED, framed.getPixel(2, 2));
        assertEquals(GREEN, framed.getPixel(50, 40));
        preview.filterList.getChildAt(1).performClick();
        assertEquals(1, preview.filterIndex);
        // The redraw starts from the picture again, so the blue border fully replaces the red one.
        framed = shown();
        assertEquals(BLUE, framed.getPixel(2, 2));
        assertEquals(GREEN, framed.getPixel(50, 40));
    }

    @Test
    public void reflectionDoublesTheHeight() {
        preview.reflectCheckBox.performClick();
        Bitmap reflected = shown();
        // 160 is 2 × 80. The part below row 80 must fade, with row 110 more transparent than row
        // 82.
        assertEquals(160, reflected.getHeight());
        assertEquals(GREEN, reflected.getPixel(2, 2));
        int top = reflected.getPixel(2, 82);
        int lower = reflected.getPixel(50, 110);
        assertTrue(Color.red(top) > 200 && Color.green(top) < 80);
        assertTrue(Color.green(lower) > 150 && Color.red(lower) < 50);
        assertTrue(Color.alpha(top) < 0x80 && Color.alpha(lower) < Color.alpha(top));
        preview.reflectCheckBox.performClick();
        // Unchecking returns to 80 rows, so this redraw also starts from the original picture, not
        // the reflected bitmap.
        assertEquals(80, shown().getHeight());
    }

    @Test
    public void saveWritesPngAndOpensSavedImages() throws IOException {
        Bitmap framed = shown();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoFrames");
        folder.getParentFile().mkdirs();
        // A plain file named PhotoFrames blocks the folder. The first save therefore fails with a
        // toast, starts nothing and leaves the preview open.
        assertTrue(folder.createNewFile());
        shadowOf(preview).clickMenuItem(R.id.menuItemSave);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Image could not be saved.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertFalse(preview.isFinishing());

        // With the file gone the folder can be made. The second save writes one PNG whose pixels
        // match the shown bitmap, opens the saved-images list and finishes.
        assertTrue(folder.delete());
        shadowOf(preview).clickMenuItem(R.id.menuItemSave);
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap written = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(framed.getHeight(), written.getHeight());
        assertEquals(framed.getPixel(2, 2), written.getPixel(2, 2));
        assertEquals(framed.getPixel(50, 40), written.getPixel(50, 40));
        assertEquals("Image saved successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(AllPhotoListActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }
}
