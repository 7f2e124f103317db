/*
 * Helper for output files, each named frame_ plus a random number plus .png.
 */
package storage;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public final class StorageHelper {
    /**
     * Creates a new, uniquely named PNG file in Pictures/PhotoFrames, making the folder when
     * missing.
     */
    public static File createOutputFile() throws IOException {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoFrames");
        // If the folder can't be made, for example because a plain file already has its name,
        // createTempFile then throws IOException to the caller.
        folder.mkdirs();
        return File.createTempFile("frame_", ".png", folder);
    }
}
