/*
 * Gives the clip flow its storage folders, turns a picked video Uri into a path that can be read
 * as a file, and deletes files recursively. Each folder getter falls back from external app
 * storage to internal storage when the external one is unavailable. The getters always return a
 * path, whether or not the folder could be created. A Uri is resolved through the media store
 * first, and only when that gives no readable file are the bytes copied into the internal cache.
 */
package com.tordenix.ppym.media.vclip;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Folders and files of the video clip screen. Each get*Dir creates its folder and returns its path:
 * frame thumbnails in the cache, covers, clipped and compressed videos under the app's movies folder.
 */
public class FileUtils {

    private static final String THUMBNAIL_DIR = "video_edit_thumbnails";
    private static final String COVER_DIR = "video_cover";
    private static final String CLIPPED_DIR = "video_clipped";
    private static final String COMPRESSED_DIR = "video_compressed";

    public static String getSaveEditThumbnailDir(Context context) {
        // getExternalCacheDir returns null when shared storage is unavailable, hence the internal
        // cache as fallback.
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return makeDir(new File(base, THUMBNAIL_DIR));
    }

    public static String getVideoCoverDir(Context context) {
        return makeDir(new File(moviesDir(context), COVER_DIR));
    }

    public static String getClippedVideoDir(Context context) {
        return makeDir(new File(moviesDir(context), CLIPPED_DIR));
    }

    public static String getCompressedVideoDir(Context context) {
        return makeDir(new File(moviesDir(context), COMPRESSED_DIR));
    }

    private static File moviesDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // Same fallback for movies: a Movies folder under the internal files dir.
        return dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
    }

    private static String makeDir(File dir) {
        if (!dir.exists()) {
            // The result of mkdirs is not checked, so the path comes back even if the folder was
            // not made; writers must cope with that.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The file path behind a content Uri: the media store's data column when it has one, else a copy
     * of the content in the cache. A file Uri gives its own path. Null when the content cannot be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri carries its path directly; only other schemes are looked up.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = null;
        try {
            // Providers that do not expose the DATA column either throw or give no such column;
            // both lead to the copy below.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // A recorded path is used only if the file is still readable from here; otherwise the
        // content is copied.
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        File dir = new File(context.getCacheDir(), "video_source");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A timestamp name keeps copies apart; the .mp4 extension is fixed whatever the real
        // container is.
        File file = new File(dir, System.currentTimeMillis() + ".mp4");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, and try-with-resources skips closing a null
            // resource.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end, and a zero return also ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            // A partial copy is removed so that no truncated file is left.
            file.delete();
            return null;
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            // listFiles returns null on an I/O error; then only the delete below is tried, which
            // does not remove a non-empty folder.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Depth-first: children go first, since File.delete removes only empty
                    // folders.
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }
}
