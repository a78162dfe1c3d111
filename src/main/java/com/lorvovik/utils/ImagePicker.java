/*
 * Builds a gallery pick intent and later decodes the chosen image straight from the content
 * resolver into a Bitmap.
 */
package com.lorvovik.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

/**
 * Gallery pick; the result carries the picked image's content Uri in data.getData().
 */
public class ImagePicker {
    public static Intent getImagePickerIntent(Context context) {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static Bitmap getImageFromResult(Context context, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancel, returns null before data is touched,
        // so callers must check for null.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(context.getContentResolver().openInputStream(data.getData()));
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
