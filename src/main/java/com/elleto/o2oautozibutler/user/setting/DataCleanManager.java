/*
 * Measures and empties the app's internal cache folder and, only while external storage is
 * mounted, the external one. getTotalCacheSize sums both trees with the recursive getFolderSize
 * and formats the byte count. clearAllCache empties both through the recursive deleteDir.
 */
package com.elleto.o2oautozibutler.user.setting;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache folders (internal and external cache).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // The external cache is only counted while storage is mounted. getExternalCacheDir may
        // still return null, which getFolderSize turns into 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        // A null or non-directory argument is ignored. A null from listFiles (for example an I/O
        // error) also ends the call without deleting anything.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied before being deleted, because File.delete fails on a
                // directory that still holds files. A failed delete is ignored, so some files may
                // remain.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        if (file == null) {
            return size;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles returns null for a plain file, so the file's own length is its size. That
            // is also how the recursion counts leaf files.
            return file.length();
        }
        for (File child : children) {
            // Sums recursively. For example, a folder with a 100-byte file and a subfolder holding
            // a 50-byte file gives 150.
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * e.g. 0 → "0K", 1536 → "1.50KB", 3 145 728 → "3.00MB".
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes shows as "0K". For example, 1023 bytes gives 0.999 KB, which
        // is below 1.
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // ROUND_HALF_UP can push a value up to the next unit's threshold without changing
            // units. For example, 1 048 575 bytes is 1023.9990234375 KB, which is still under 1
            // MB, so it shows "1024.00KB".
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        // Gigabytes is the top unit. For example, 2 684 354 560 bytes gives "2.50GB", and larger
        // sizes just grow the number.
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
