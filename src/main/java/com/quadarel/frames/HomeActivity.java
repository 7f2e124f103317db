/*
 * Runs the home screen: a tabbed ViewPager, a left navigation drawer and a bottom sheet that holds
 * a rating view. onCreate builds these views and syncs the drawer toggle with the drawer state. It
 * also counts app launches in App.preferences to show the rating prompt once, and checks read
 * access to images. onActivityResult chains two steps: a cropRequestCode result starts
 * UCropActivity on the picked image with request code 69, and that result opens
 * ReflectionPreviewActivity with the cropped URI and filterIndex. Back presses close an open
 * drawer first, and otherwise need a second press unless the app is unlocked.
 */
package com.quadarel.frames;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.yalantis.ucrop.UCropActivity;

import d.c_2;
import d.q_2;

import java.io.File;

import app.photo.PhotoPagerAdapter;

import v.b_2;

import w2.d_2;

import x.f_2;

public class HomeActivity extends q_2 implements View.OnClickListener, d_2 {
    /**
     * Request code whose result is handed to the cropper; the cropper itself answers with request
     * code 69.
     */
    public final int cropRequestCode = 1232;
    public DrawerLayout drawerLayout;

    /**
     * Set by the first back press and never cleared here, so after the toast any later back press
     * leaves the activity.
     */
    public boolean backPressedOnce = false;
    /**
     * Sent as extraFilterIndex to ReflectionPreviewActivity; it stays 0 unless other code changes
     * it.
     */
    public int filterIndex = 0;
    public View bottomSheet;
    public BottomSheetBehavior bottomSheetBehavior;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The bottom sheet and the rate-us view both end at the z3.c_2.g call below with the
        // package name, and the sheet first calls G(5) on its behavior. The drawer button opens
        // the left drawer and returns, and any other view does nothing.
        if (id == R.id.bottom_sheet) {
            this.bottomSheetBehavior.G(5);
        } else if (id != R.id.imgLeftDrawer) {
            if (id != R.id.viewRateUs) {
                return;
            }
        } else {
            this.drawerLayout.r(Gravity.LEFT);
            return;
        }
        z3.c_2.g(this, getPackageName());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend outside the screen bounds.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        p(toolbar);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vpPager);
        viewPager.setAdapter(new PhotoPagerAdapter(t.c()));
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
        ((ImageView) findViewById(R.id.imgLeftDrawer)).setOnClickListener(this);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        d.g_2 drawerToggle = new d.g_2(this, this.drawerLayout, toolbar);
        this.drawerLayout.setDrawerListener(drawerToggle);
        // bring the drawer indicator in line with the current drawer state
        DrawerLayout toggleLayout = drawerToggle.b;
        View startDrawer = toggleLayout.e(Gravity.START);
        // Passes 1.0 when the start drawer exists and DrawerLayout.n is true for it, otherwise
        // 0.0. The same test then picks the toggle's e or d value as the description.
        drawerToggle.e(startDrawer != null && DrawerLayout.n(startDrawer) ? 1.0f : 0.0f);
        View drawerView = toggleLayout.e(Gravity.START);
        int description = drawerView != null && DrawerLayout.n(drawerView) ? drawerToggle.e : drawerToggle.d;
        boolean warned = drawerToggle.f;
        c_2 delegate = drawerToggle.a;
        // Logged at most once, guarded by the toggle's f flag, and only when the delegate's m()
        // returns false.
        if (!warned && !delegate.m()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        delegate.f(drawerToggle.c, description);
        findViewById(R.id.viewRateUs).setOnClickListener(this);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        this.bottomSheet = findViewById(R.id.bottom_sheet);
        this.bottomSheet.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = this.bottomSheet.getLayoutParams();
        // Fails fast with IllegalArgumentException when the sheet's layout params are not v.e_2 or
        // its behavior is not a BottomSheetBehavior, since the code below casts and uses that
        // behavior.
        if (!(layoutParams instanceof v.e_2)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        b_2 behavior = ((v.e_2) layoutParams).a;
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        this.bottomSheetBehavior = (BottomSheetBehavior) behavior;
        this.bottomSheetBehavior.G(5);
        View ratingView = this.bottomSheet.findViewById(R.id.viewRating);
        SharedPreferences sharedPreferences = App.preferences;
        // Counts launches: the first onCreate stores 1, the second 2 and the third 3. commit
        // writes synchronously, so the count is saved before the check below.
        int i = sharedPreferences.getInt("appOpenCounter", 0) + 1;
        sharedPreferences.edit().putInt("appOpenCounter", i).commit();
        // From the third launch on, this branch runs only while rateDisplayCounter is 0. Storing 2
        // makes it a one-time event, in which G(3) is called on the sheet and the rating bar is
        // preset to 5 stars.
        if (i > 2 && App.preferences.getInt("rateDisplayCounter", 0) == 0) {
            App.preferences.edit().putInt("rateDisplayCounter", 2).commit();
            this.bottomSheetBehavior.G(3);
            ((RatingBar) ratingView.findViewById(R.id.ratingBar)).setRating(5.0f);
        }
        checkStoragePermission();
        App.preferences.getBoolean("isappunlocked", false);
    }


    public final boolean checkStoragePermission() {
        // API 33 and newer check READ_MEDIA_IMAGES, and older versions check
        // READ_EXTERNAL_STORAGE. When the permission is missing, the array goes to f_2.b and the
        // method returns false, so false only means it was not granted at call time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (this.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            f_2.b(this, new String[]{"android.permission.READ_MEDIA_IMAGES"});
            return false;
        } else {
            if (this.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            f_2.b(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
            return false;
        }

    }

    @Override
    public final void onBackPressed() {
        DrawerLayout layout = (DrawerLayout) findViewById(R.id.drawer_layout);
        View startDrawer = layout.e(Gravity.START);
        // An open start drawer is closed through layout.c(), and the back press ends there.
        if (startDrawer != null && DrawerLayout.n(startDrawer)) {
            layout.c();
        } else if (!this.backPressedOnce && !App.preferences.getBoolean("isappunlocked", false)) {
            Toast.makeText(this, "Press back again to exit the app.", Toast.LENGTH_SHORT).show();
            this.backPressedOnce = true;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101 && grantResults.length > 0) {
            int result = grantResults[0];
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Toast toast;
        // Request cropRequestCode delivers the picked image and launches the cropper; request 69
        // delivers the cropped image and opens the preview.
        if (resultCode == RESULT_OK) {
            if (requestCode == this.cropRequestCode) {
                Uri data = intent.getData();
                if (data != null) {
                    // The output is always the same file in the cache directory, so each crop
                    // overwrites the previous one.
                    Uri outputUri = Uri.fromFile(new File(getCacheDir(), "CROPPED_IMAGE_NAME.png"));
                    Intent cropIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("com.yalantis.ucrop.InputUri", data);
                    bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
                    // The options are collected in options.f as a Bundle and merged into the
                    // extras: PNG at quality 80, free-style crop, and colorPrimary for the
                    // toolbar, the status bar and the active controls.
                    s1.d_2 options = new s1.d_2(18);
                    ((Bundle) options.f).putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.PNG.name());
                    ((Bundle) options.f).putInt("com.yalantis.ucrop.CompressionQuality", 80);
                    ((Bundle) options.f).putBoolean("com.yalantis.ucrop.HideBottomControls", false);
                    ((Bundle) options.f).putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
                    ((Bundle) options.f).putInt("com.yalantis.ucrop.ToolbarColor", y.d_2.a(this, R.color.colorPrimary));
                    ((Bundle) options.f).putInt("com.yalantis.ucrop.StatusBarColor", y.d_2.a(this, R.color.colorPrimary));
                    ((Bundle) options.f).putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", Color.WHITE);
                    ((Bundle) options.f).putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive", y.d_2.a(this, R.color.colorPrimary));
                    bundle.putAll((Bundle) options.f);
                    cropIntent.setClass(this, UCropActivity.class);
                    cropIntent.putExtras(bundle);
                    startActivityForResult(cropIntent, 69);
                } else {
                    Toast.makeText(this, "Can not retrieve selected image", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 69) {
                // The cropper returns the output URI under the same key used for the input bundle
                // above.
                Uri uri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                if (uri != null) {
                    Intent previewIntent = new Intent(this, ReflectionPreviewActivity.class);
                    previewIntent.putExtra("extraUri", uri);
                    previewIntent.putExtra("extraFilterIndex", this.filterIndex);
                    startActivity(previewIntent);
                } else {
                    Toast.makeText(this, "Can not retrieve cropped image.", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Checked apart from RESULT_OK, so a 96 result for any request shows the error extra's
        // message, or a fallback text when no Throwable is attached.
        if (resultCode == 96) {
            Throwable error = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
            if (error != null) {
                toast = Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG);
            } else {
                toast = Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT);
            }
            toast.show();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
