/*
 * Lists the pictures saved in the PhotoFrames folder under the public Pictures directory as a
 * grid. onCreate wires up the toolbar, path label and RecyclerView, then calls loadPhotos.
 * loadPhotos rebuilds photoFiles from the folder and hands the list to a PhotoAdapter with click
 * and long-click listeners. The delete menu item passes the same folder path to
 * DeleteAllClickListener behind a confirmation dialog, and onResume reloads the grid only while
 * needsRefresh is true.
 */
package com.quadarel.frames;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.i_2;
import d.m_2;
import d.q_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import adapter.PhotoAdapter;
import model.PhotoItem;
import app.photo.DeleteAllClickListener;
import app.photo.ImageClickListener;
import app.photo.ImageLongClickListener;
import app.photo.LastModifiedMapper;

public class AllPhotoListActivity extends q_2 {
    public Toolbar toolbar;
    public RecyclerView photoList;
    public ArrayList<PhotoItem> photoFiles;
    public TextView pathText;
    /**
     * It starts false, so a resume reloads nothing until other code sets it.
     */
    public boolean needsRefresh = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.all_photos_activity);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        p(this.toolbar);
        this.toolbar.setNavigationIcon(R.drawable.ic_action_arrow_back);
        n().N1();
        this.toolbar.setTitle("All Images");
        this.toolbar.setNavigationOnClickListener(new ImageClickListener(this, 0));
        pathText = (TextView) findViewById(R.id.txtFilePath);
        this.photoFiles = new ArrayList<>();
        this.photoList = (RecyclerView) findViewById(R.id.listPhoto);
        this.photoList.setHasFixedSize(true);
        this.photoList.setLayoutManager(new GridLayoutManager());
        // Must come after photoList is assigned, because loadPhotos returns at once while
        // photoList is null.
        loadPhotos();
        App.preferences.getBoolean("isappunlocked", false);
    }

    public final void loadPhotos() {
        String str;
        if (this.photoList == null) {
            return;
        }
        if (this.photoFiles == null) {
            this.photoFiles = new ArrayList<>();
        }
        // Cleared first so that repeated loads, such as one from onResume, do not append duplicate
        // entries.
        this.photoFiles.clear();

        str = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()+"/PhotoFrames/";
        pathText.setText(str);
        // listFiles returns null when the folder is missing, is not a directory or cannot be read.
        // In that case, or when the folder is empty, the adapter, the visibility and the "All
        // Images" title are left untouched.
        File[] files = new File(str).listFiles();

        if (files != null && files.length > 0) {
            // Comparator.comparingLong needs API 24, so on older devices the entries keep the
            // order that listFiles returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // newest files first
                Arrays.sort(files, Comparator.comparingLong(new LastModifiedMapper()).reversed());
            }
            this.toolbar.setTitle("Saved Images");
            int visibility = View.VISIBLE;
            // Every entry becomes an item, with no filtering by file type; three files give three
            // PhotoItems, each holding an absolute path and a name.
            for (int index = 0; index < files.length; index++) {
                PhotoItem photoItem = new PhotoItem();
                photoItem.path = files[index].getAbsolutePath();
                photoItem.name = files[index].getName();
                this.photoFiles.add(photoItem);
            }
            if (this.photoFiles != null && this.photoFiles.size() > 0) {
                PhotoAdapter adapter = new PhotoAdapter(this.photoFiles, new ImageClickListener(this), new ImageLongClickListener(this));
                this.photoList.setAdapter(adapter);
            } else {
                visibility = View.GONE;
            }
            this.photoList.setVisibility(visibility);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_all_images, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menu) {
        // The home button finishes with the exit transition and returns true without calling the
        // superclass.
        if (menu.getItemId() == android.R.id.home) {
            finishAfterTransition();
            return true;
        } else if (menu.getItemId() == R.id.menuItem_Delete) {
            String str = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()+"/PhotoFrames/";
            m_2 builder = new m_2(this);
            i_2 params = (i_2) builder.f;
            params.e = "Please Confirm";
            params.g = "Do you really want to delete all  images ?";
            params.c = R.mipmap.ic_launcher;
            params.h = "Delete all";
            // Nothing is deleted in this method itself; the dialog carries DeleteAllClickListener
            // with this activity and the folder path.
            params.i = new DeleteAllClickListener(this, str);
            params.j = "Cancel";
            params.k = null;
            builder.a().show();
        }
        return super.onOptionsItemSelected(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.needsRefresh) {
            loadPhotos();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
