package zenralix.medical.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked image's Uri into a local file path for upload.
 */
public class FileUtils {

    /**
     * A Uri without scheme (a plain path parsed as a Uri) or a file:// Uri gives its path. A
     * content:// Uri gives the file behind it when its provider reports one (MediaStore's DATA
     * column); otherwise (e.g. this app's FileProvider, document providers) its content is copied
     * into the cache directory under the provider's display name and that copy's path is
     * returned.
     */
    public static String getPath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme))
            return uri.getPath();

        String name = uri.getLastPathSegment();
        try {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                        if (data >= 0 && cursor.getString(data) != null)
                            return cursor.getString(data);
                        int displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (displayName >= 0 && cursor.getString(displayName) != null)
                            name = cursor.getString(displayName);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            // Providers that refuse the query are still read through the stream below.
            e.printStackTrace();
        }
        return copyToCache(context, uri, name);
    }

    /**
     * A failed copy is only logged; the returned path then names a missing or partial file, which
     * the upload reports as a failure.
     */
    private static String copyToCache(Context context, Uri uri, String name) {
        File file = new File(context.getCacheDir(), String.valueOf(name));
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1)
                    out.write(buffer, 0, read);
            } finally {
                in.close();
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
