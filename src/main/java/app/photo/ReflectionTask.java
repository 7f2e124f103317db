/*
 * Runs one of two bitmap jobs for ReflectionPreviewActivity off the UI thread, chosen by mode:
 * mode 0 saves previewBitmap as a PNG to a new output file, any other mode rebuilds previewBitmap
 * through drawFrame, optionally adding a blurred, fading mirror image below it. onPreExecute shows
 * a progress dialog, doInBackground calls process, and onPostExecute calls complete, which
 * dismisses that dialog and either reports the save or shows the new bitmap in cropView.
 * previewBitmap is the state shared with the activity: process replaces or writes it and complete
 * reads it.
 */
package app.photo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.widget.Toast;

import com.quadarel.frames.AllPhotoListActivity;
import com.quadarel.frames.ReflectionPreviewActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import storage.StorageHelper;

public final class ReflectionTask extends AsyncTask {
    /**
     * Set in onPreExecute and dismissed in complete, so complete depends on onPreExecute having
     * run first.
     */
    public ProgressDialog progressDialog;
    /**
     * Only mode 0 sets this; it stays false when previewBitmap is null or the output stream cannot
     * be opened, which makes complete show the failure toast.
     */
    public boolean saved;
    public final int mode;
    public final ReflectionPreviewActivity activity;

    public ReflectionTask(ReflectionPreviewActivity reflectionPreviewActivity, int mode) {
        this.mode = mode;
        this.activity = reflectionPreviewActivity;
    }

    public final void process() {
        ReflectionPreviewActivity reflectionPreviewActivity = this.activity;
        switch (mode) {
            case 0:
                if (reflectionPreviewActivity.previewBitmap != null) {
                    // The path comes from StorageHelper.createOutputFile; try-with-resources
                    // closes the stream on both the return and the exception path.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(StorageHelper.createOutputFile().getPath())) {
                        this.saved = reflectionPreviewActivity.previewBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (reflectionPreviewActivity.reflectCheckBox.isChecked()) {
                    Bitmap bitmap = reflectionPreviewActivity.previewBitmap;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Matrix matrix = new Matrix();
                    // Scaling y by -1 flips the image upside down to form the mirror.
                    matrix.preScale(1.0f, -1.0f);
                    Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
                    // Shrinking and enlarging again blurs the mirrored image
                    Bitmap smallBitmap = Bitmap.createScaledBitmap(flipped, flipped.getWidth() / 8, flipped.getHeight() / 8, true);
                    // The blurred copy is fitted to three quarters of the original height before
                    // drawFrame; for an 800x600 bitmap it goes to 100x75, back to 800x600, then to
                    // 800x450.
                    Bitmap reflection = reflectionPreviewActivity.drawFrame(Bitmap.createScaledBitmap(Bitmap.createScaledBitmap(smallBitmap, smallBitmap.getWidth() * 8, smallBitmap.getHeight() * 8, true), width, height - (height / 4), true));
                    // Twice the original height: the original fills the top half and the
                    // reflection is drawn starting at y = height.
                    Bitmap result = Bitmap.createBitmap(width, height + height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(result);
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                    Paint paint = new Paint();
                    float w = (float) width;
                    float h = (float) height;
                    canvas.drawRect(0.0f, h, w, h, paint);
                    canvas.drawBitmap(reflection, 0.0f, h, null);
                    Paint maskPaint = new Paint();
                    // Fades the reflection from partly visible at its top to transparent at the bottom.
                    maskPaint.setShader(new LinearGradient(0.0f, h, 0.0f, (float) result.getHeight(), 0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP));
                    // DST_IN keeps the already drawn reflection pixels but scales their alpha by
                    // the gradient, so only the region below h fades and the top image is
                    // untouched.
                    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                    canvas.drawRect(0.0f, h, w, (float) result.getHeight(), maskPaint);
                    reflectionPreviewActivity.previewBitmap = result;
                } else {
                    // Without the mirror, only drawFrame is applied to the current bitmap.
                    reflectionPreviewActivity.previewBitmap = reflectionPreviewActivity.drawFrame(reflectionPreviewActivity.previewBitmap);
                }
                return;
        }
    }

    public final void complete() {
        ReflectionPreviewActivity reflectionPreviewActivity = this.activity;
        switch (mode) {
            case 0:
                this.progressDialog.dismiss();
                // A successful save opens AllPhotoListActivity and finishes the preview; a failed
                // one leaves the user on the preview.
                if (!this.saved) {
                    Toast.makeText(reflectionPreviewActivity, "Image could not be saved.", Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(reflectionPreviewActivity, "Image saved successfully.", Toast.LENGTH_LONG).show();
                reflectionPreviewActivity.startActivity(new Intent(reflectionPreviewActivity, AllPhotoListActivity.class));
                reflectionPreviewActivity.finish();
                return;
            default:
                this.progressDialog.dismiss();
                reflectionPreviewActivity.cropView.setImageBitmap(reflectionPreviewActivity.previewBitmap);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        process();
        // The returned value is not read; complete takes every outcome from fields.
        return "";
    }

    @Override
    public final void onPostExecute(Object result) {
        complete();
    }

    @Override
    public final void onPreExecute() {
        ReflectionPreviewActivity reflectionPreviewActivity = this.activity;
        switch (mode) {
            case 0:
                super.onPreExecute();
                this.progressDialog = ProgressDialog.show(reflectionPreviewActivity, "Please wait", "Saving image...");
                return;
            default:
                super.onPreExecute();
                this.progressDialog = ProgressDialog.show(reflectionPreviewActivity, "Please wait", "Generating Reflection...");
                return;
        }
    }
}
