/*
 * Streams a content Uri's bytes through the content resolver into the cache folder under the Uri's
 * last path segment, then returns that file. A later copy with the same name overwrites the
 * earlier file.
 */
package com.lorvovik.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a content Uri into the cache folder, so it can be uploaded as a file.
 */
public class FileUtil {
    public static File from(Context context, Uri uri) throws IOException {
        // getName strips any directory part of the segment, so the file always lands directly in
        // the cache folder. A null segment becomes the name "null" through String.valueOf.
        String name = new File(String.valueOf(uri.getLastPathSegment())).getName();
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, and each pass writes only the n bytes
            // actually read.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
