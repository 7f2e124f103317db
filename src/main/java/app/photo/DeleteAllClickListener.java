/*
 * Runs on a dialog button press: it shows the folder path in the list activity, deletes what sits
 * directly inside that folder, then finishes the activity and shows a toast.
 */
package app.photo;

import android.content.DialogInterface;
import android.widget.Toast;

import com.quadarel.frames.AllPhotoListActivity;

import java.io.File;

public final class DeleteAllClickListener implements DialogInterface.OnClickListener {
    public final AllPhotoListActivity activity;
    public final String path;

    public DeleteAllClickListener(AllPhotoListActivity allPhotoListActivity, String path) {
        this.activity = allPhotoListActivity;
        this.path = path;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AllPhotoListActivity allPhotoListActivity = this.activity;
        allPhotoListActivity.pathText.setText(this.path);
        // listFiles gives null when the path is not a readable directory, so the check skips
        // deletion; only direct children are visited and each File.delete result is ignored.
        File[] listFiles = new File(this.path).listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (File file : listFiles) {
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        allPhotoListActivity.finish();
        Toast.makeText(allPhotoListActivity, "All " + " images deleted.", Toast.LENGTH_LONG).show();
    }
}
