/*
 * Shows a cropped picture under a chosen frame and saves it. onCreate reads the URI and the
 * starting frame index from the intent and fills the frame list from App.instance's frame arrays.
 * It then decodes the picture into previewBitmap and originalBitmap and starts a ReflectionTask
 * with mode 1. Ticking the reflect box restarts that task from originalBitmap, and the Save item
 * starts one with mode 0. drawFrame composes the frame at filterIndex over a given bitmap.
 */
package com.quadarel.frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d.q_2;

import java.util.ArrayList;

import adapter.FilterAdapter;
import model.PhotoItem;
import app.photo.FrameSelectCallback;
import app.photo.ReflectionTask;

public class ReflectionPreviewActivity extends q_2 implements View.OnClickListener {
    public ImageView cropView;
    public Bitmap previewBitmap;
    public Bitmap originalBitmap;
    public int filterIndex = 0;
    public CheckBox reflectCheckBox;
    public RecyclerView filterList;
    public ArrayList<PhotoItem> filters;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.preview_reflection);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Save");
        p(toolbar);
        n().M1(true);
        Uri uri = (Uri) getIntent().getParcelableExtra("extraUri");
        // Indexes App.instance.frameResIds in drawFrame, so it must lie within that array.
        this.filterIndex = getIntent().getIntExtra("extraFilterIndex", 0);
        this.filterList = (RecyclerView) findViewById(R.id.listFilters);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(0);
        this.filterList.setLayoutManager(linearLayoutManager);
        if (this.filters == null) {
            this.filters = new ArrayList<>();
        }
        this.filters.clear();
        // Loops over frameNames and reads frameResIds at the same index, so frameResIds must be at
        // least as long as frameNames. Once the loop ends, the else branch finishes setup and
        // returns.
        int i = 0;
        while (true) {
            App app = App.instance;
            if (i < app.frameNames.length) {
                PhotoItem photoItem = new PhotoItem();
                photoItem.resId = app.frameResIds[i];
                photoItem.name = app.frameNames[i];
                this.filters.add(photoItem);
                i++;
            } else {
                FilterAdapter filterAdapter = new FilterAdapter(this.filters, new FrameSelectCallback(this));
                this.filterList.setAdapter(filterAdapter);
                this.filterList.setVisibility(View.VISIBLE);
                this.reflectCheckBox = (CheckBox) findViewById(R.id.chkReflect);
                this.reflectCheckBox.setChecked(false);
                this.reflectCheckBox.setOnClickListener(this);
                this.cropView = (ImageView) findViewById(R.id.crop_view);
                this.cropView.setImageURI(uri);
                // A null URI or a failed decode leaves previewBitmap null, and then no
                // ReflectionTask starts, while the ImageView still shows the URI set above.
                if (uri != null) {
                    try {
                        Bitmap bitMap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        // Both fields point at the same decoded bitmap, which onClick uses to
                        // restart from the original.
                        originalBitmap = previewBitmap = bitMap;
                    } catch (Exception ignored) {
                    }
                }
                if (previewBitmap != null) {
                    new ReflectionTask(this,1).execute(new String[0]);
                }
                return;
            }
        }
    }

    public void onClick(View view) {
        // start again from the original picture
        if (view.getId() == R.id.chkReflect && (previewBitmap = originalBitmap) != null) {
            new ReflectionTask(this,1).execute(new String[0]);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.reflection_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // draws the selected frame, scaled to the picture, over the picture
    public final Bitmap drawFrame(Bitmap bitmap){
        Bitmap desBitmap;
        // An index outside frameResIds throws ArrayIndexOutOfBoundsException here.
        Bitmap overlay=BitmapFactory.decodeResource(this.getResources(), App.instance.frameResIds[filterIndex]);


        // Scales the frame to the picture's exact size, ignoring aspect ratio; for a 1080x1350
        // picture, the frame and the result are both 1080x1350.
        overlay = Bitmap.createScaledBitmap(overlay,
                bitmap.getWidth(), bitmap.getHeight(), true);

        Matrix matrix=new Matrix();
        // The result takes the frame's bitmap config, not the picture's.
        desBitmap = Bitmap.createBitmap(
                overlay.getWidth(), overlay.getHeight(), overlay.getConfig());

        Canvas canvas=new Canvas(desBitmap);
        // The picture is drawn first at the origin with an identity matrix, so the frame drawn
        // next covers it.
        canvas.drawBitmap(bitmap, matrix, null);
        canvas.drawBitmap(overlay, matrix, null);

        return desBitmap;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menuItemSave) {
            // Saving uses mode 0, while the other calls in this class pass 1.
            new ReflectionTask(this, 0).execute(new String[0]);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
