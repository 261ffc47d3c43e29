/*
 * Returns null when the context or file is missing or the file does not exist. It also returns
 * null when neither the media store nor the FileProvider yields a Uri. Media lookups match the
 * DATA column against the absolute path and insert a row only when nothing matches, so sharing the
 * same file again reuses the existing row.
 */
package com.tordenix.ppym.share.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.tordenix.ppym.btl.utils.ENV;

import java.io.File;

/**
 * The Uri other apps get for a local file. Before Android 7 it is the file Uri. From 7 on, an image
 * or a video is given its media store Uri (it is added to the media store when it is not there yet),
 * which the share targets can read; any other file goes through the app's FileProvider
 * (applicationId + ".fileprovider").
 */
public class ShareFileUtil {

    public static Uri getFileUri(Context context, String shareContentType, File file) {
        if (context == null || file == null || !file.exists()) {
            return null;
        }
        // Below API 24 a file Uri can still be handed to other apps; from API 24, passing one in
        // an intent throws FileUriExposedException, hence the content Uris.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        }
        Uri uri = null;
        if (ShareContentType.IMAGE.equals(shareContentType)) {
            uri = getMediaUri(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file, "image/jpeg");
        } else if (ShareContentType.VIDEO.equals(shareContentType)) {
            uri = getMediaUri(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file, "video/mp4");
        }
        // Reached for every type other than image or video, and for an image or video whose lookup
        // and insert both gave nothing.
        if (uri == null) {
            try {
                // The catch turns the IllegalArgumentException into a null result, so the caller
                // sees null instead of an exception.
                uri = FileProvider.getUriForFile(context, ENV.applicationId + ".fileprovider", file);
            } catch (IllegalArgumentException e) {
                // the file is outside the provider's paths
                uri = null;
            }
        }
        return uri;
    }

    private static Uri getMediaUri(Context context, Uri collection, File file, String mimeType) {
        String path = file.getAbsolutePath();
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = context.getContentResolver().query(collection,
                new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            // When several rows share the path, only the first one is used.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                return ContentUris.withAppendedId(collection, id);
            }
        } catch (Exception ignored) {
        }
        try {
            ContentValues values = new ContentValues();
            // The MIME type is fixed per kind (image/jpeg or video/mp4), whatever format the file
            // really has.
            values.put(MediaStore.MediaColumns.DATA, path);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // insert may return null when the provider refuses the row; that null, like a caught
            // exception, sends getFileUri on to the FileProvider.
            return context.getContentResolver().insert(collection, values);
        } catch (Exception e) {
            return null;
        }
    }
}
