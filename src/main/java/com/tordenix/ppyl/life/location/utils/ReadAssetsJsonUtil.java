/*
 * Static helpers for text files. Reading from assets or from a path goes through readAll and
 * returns "" on an IOException. fileIsExists checks for a regular file, and writeTxtToFile
 * replaces a file's contents as UTF-8, creating its directory if needed. Errors are printed, never
 * thrown.
 */
package com.tordenix.ppyl.life.location.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Text files of the city picker: the bundled city list in assets, and its downloaded copy in the
 * cache directory. Reads give "" when the file cannot be read.
 */
public class ReadAssetsJsonUtil {

    public static String getAssetsJson(String fileName, Context context) {
        // try-with-resources closes the asset stream even when reading fails.
        try (InputStream in = context.getAssets().open(fileName)) {
            return readAll(in);
        } catch (IOException e) {
            e.printStackTrace();
            // A failed read and an empty file both give "", so callers cannot tell them apart.
            return "";
        }
    }

    public static boolean fileIsExists(String path) {
        try {
            File file = new File(path);
            // A directory at this path gives false, and any exception (for example a null path)
            // also gives false.
            return file.exists() && file.isFile();
        } catch (Exception e) {
            return false;
        }
    }

    public static String getFileContent(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Replaces dirPath + fileName with content, creating the directory when needed.
     */
    public static void writeTxtToFile(String content, String dirPath, String fileName) {
        File dir = new File(dirPath);
        // If the directory cannot be created, the method returns without writing anything.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, fileName);
        // false opens the file in overwrite mode, so the old contents are replaced rather than
        // appended to.
        try (OutputStream out = new FileOutputStream(file, false)) {
            // Null content produces an empty file.
            out.write(content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        // Reads 4096-byte chunks until read returns -1.
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        // Decoding happens once at the end, so a multi-byte UTF-8 character split across two
        // chunks is still decoded correctly.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
