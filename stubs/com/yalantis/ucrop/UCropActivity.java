// Stand-in for uCrop's crop screen (the cropping UI is not rebuilt): writes the whole input picture to the
// output in the format and quality asked for; a failure returns 96 with the Throwable.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(intent.getParcelableExtra("com.yalantis.ucrop.InputUri"))) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new FileNotFoundException("Can not decode the input image");
            }
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                // With no format name, valueOf throws and the result is 96; uCrop itself falls
                // back to JPEG.
                bitmap.compress(Bitmap.CompressFormat.valueOf(intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName")),
                        intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90), out);
            }
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
