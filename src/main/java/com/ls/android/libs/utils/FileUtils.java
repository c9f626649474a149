package com.ls.android.libs.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Makes the parent folders and leaves an empty file at the path, deleting any file already
     * there.
     */
    public static void createOrReplaceFile(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot delete " + file);
        }
        if (!file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
    }

    /**
     * Copies the asset named assetName to the file at path, overwriting it.
     */
    public static void copyDataToSD(Context context, String assetName, String path) throws IOException {
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
        }
    }
}
