// Stand-in for AndroidX's FileProvider: a(context, authority) reads the provider's paths XML into named roots.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;

import y.g_2;

public class FileProvider extends ContentProvider {
    public static g_2 a(Context context, String authority) {
        g_2 strategy = new g_2(authority);
        PackageManager pm = context.getPackageManager();
        try (XmlResourceParser in = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                .loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            for (int type; (type = in.next()) != XmlPullParser.END_DOCUMENT; ) {
                // Only external-path entries are read here, whereas AndroidX's parser also reads
                // root-path, files-path, cache-path and the other external tags.
                if (type == XmlPullParser.START_TAG && "external-path".equals(in.getName())) {
                    // The external storage folder plus the path, as the public directory of that name is.
                    File root = Environment.getExternalStoragePublicDirectory(in.getAttributeValue(null, "path"));
                    strategy.b.put(in.getAttributeValue(null, "name"), root.getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // This returns null, whereas AndroidX returns a cursor with the file's display name and
        // size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
