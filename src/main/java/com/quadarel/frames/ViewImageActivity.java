/*
 * Displays one image passed as the extra_image URI and offers delete and share actions. The file
 * path comes from the URI's path, and when the file exists it is shown in the label and its name
 * becomes the toolbar title. Sharing looks the file up by name in the PhotoFrames folder under
 * Pictures. On API 24 and newer it builds a content URI by hand from the FileProvider roots of
 * this package's ".provider" authority; older versions share a file URI.
 */
package com.quadarel.frames;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import d.q_2;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import y.g_2;

public class ViewImageActivity extends q_2 {
    public Toolbar toolbar;
    public TextView pathText;
    public Uri imageUri;
    public final static int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view_image);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.imageUri = (Uri) getIntent().getParcelableExtra("extra_image");
        ((ImageView) findViewById(R.id.image)).setImageURI(this.imageUri);
        this.pathText = (TextView) findViewById(R.id.txtFilePath);
        // Treats the URI's path as a file path; when no file exists there, the label and title
        // stay unset.
        File file = new File(this.imageUri.getPath());
        if (file.exists()) {
            this.pathText.setText(file.getPath());
            this.toolbar.setTitle(file.getName());
        }
        p(this.toolbar);
        n().M1(true);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_crop_preview, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menu) {
        if (menu.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        } else {
            if (menu.getItemId() == R.id.menuItem_Delete) {
                File file = new File(this.imageUri.getPath());
                if (file.exists()) {
                    file.delete();
                }
                // The activity finishes whether or not a file was deleted.
                finish();
            } else if (menu.getItemId() == R.id.menuItem_Share) {
                String str = this.imageUri.toString();
                // Keeps the last segment with its leading slash, such as "/img_1.png", and File
                // joins it as a child of the PhotoFrames folder, so only images in that folder can
                // be shared.
                str = str.substring(str.lastIndexOf("/"), str.length());

                File fromFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()+ "/PhotoFrames/", str);
                // When no such file exists, the share item does nothing.
                if (fromFile.exists()) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // build the content URI from the most specific configured provider root
                        g_2 pathStrategy = FileProvider.a(this, getPackageName() + ".provider");
                        String canonicalPath;
                        try {
                            canonicalPath = fromFile.getCanonicalPath();
                        } catch (IOException e) {
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + fromFile);
                        }
                        Map.Entry mostSpecific = null;
                        // Picks the root with the longest path that prefixes the canonical path;
                        // given roots "/storage/emulated/0" and "/storage/emulated/0/Pictures", a
                        // file in Pictures/PhotoFrames matches the second.
                        for (Map.Entry root : (Set<Map.Entry>) pathStrategy.b.entrySet()) {
                            String rootPath = ((File) root.getValue()).getPath();
                            if (canonicalPath.startsWith(rootPath)
                                    && (mostSpecific == null || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                                mostSpecific = root;
                            }
                        }
                        // No matching root, or a path that cannot be resolved, throws
                        // IllegalArgumentException, which is not caught here.
                        if (mostSpecific == null) {
                            throw new IllegalArgumentException("Failed to find configured root that contains "
                                    + canonicalPath);
                        }
                        String matchedRoot = ((File) mostSpecific.getValue()).getPath();
                        boolean endsWith = matchedRoot.endsWith("/");
                        int length = matchedRoot.length();
                        // Skips the separator after the root unless the root already ends with
                        // "/", giving "PhotoFrames/img_1.png" in the example above.
                        String relativePath = canonicalPath.substring(!endsWith ? length + 1 : length);
                        // The root's key and the relative path are URI-encoded with "/" kept
                        // unescaped in the relative part, and the authority comes from
                        // pathStrategy.a.
                        String encodedPath = Uri.encode((String) mostSpecific.getKey()) + "/" + Uri.encode(relativePath, "/");
                        intent.putExtra(Intent.EXTRA_STREAM,
                                new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build());
                        // Lets the receiving app read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fromFile));
                    }
                    intent.setType("image/*");
                    startActivity(Intent.createChooser(intent, "Share via"));
                }
            }

        }
        return super.onOptionsItemSelected(menu);
    }


}
