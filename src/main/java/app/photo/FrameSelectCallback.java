/*
 * Stores the tapped position as the activity's filterIndex, then starts a ReflectionTask if a
 * picture is loaded, and always returns null.
 */
package app.photo;

import com.quadarel.frames.ReflectionPreviewActivity;

import app.callbacks.BinaryCallback;

/**
 * The frame strip's tap: selects the tapped frame and redraws the preview from the original
 * picture.
 */
public final class FrameSelectCallback implements BinaryCallback {
    public final ReflectionPreviewActivity activity;

    public FrameSelectCallback(ReflectionPreviewActivity reflectionPreviewActivity) {
        this.activity = reflectionPreviewActivity;
    }

    @Override
    public final Object apply(Object position, Object view) {
        activity.filterIndex = (Integer) position;
        // Resetting previewBitmap to originalBitmap first makes the task start from the unframed
        // picture. With no picture loaded, only the index is kept.
        if ((activity.previewBitmap = activity.originalBitmap) != null) {
            new ReflectionTask(activity, 1).execute(new String[0]);
        }
        return null;
    }
}
