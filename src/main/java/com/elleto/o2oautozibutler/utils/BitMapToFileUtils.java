/*
 * Writes a Bitmap as an image file in a "MyFile" folder and returns the full path, or null when
 * the inputs are missing or writing fails. The folder is under external storage when it is
 * mounted, otherwise under the app's internal files directory. An existing file is kept unless
 * overwriting is requested.
 */
package com.elleto.o2oautozibutler.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 说明：Bitmap 转换为 File
 */

public class BitMapToFileUtils {

    /**
     * Example: fileName "a.jpg" with external storage mounted gives <external root>/MyFile/a.jpg,
     * saved as JPEG. A name ending in ".png" would be saved as PNG.
     */
    public static String saveBitMapToFile(Context context, String fileName, Bitmap bitmap, boolean isOverrideFile) {
        String fileDstPath = null;
        if (context == null || bitmap == null || TextUtils.isEmpty(fileName)) {
            return fileDstPath;
        }
        FileOutputStream os = null;
        try {
            // 检查sdcard是否存在
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                fileDstPath = Environment.getExternalStorageDirectory()
                        .getAbsolutePath()
                        + File.separator + "MyFile"
                        + File.separator + fileName;
                File fileDirectory = new File(Environment
                        .getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + "MyFile" + File.separator);
                // mkdirs also creates any missing parent folders under the external root.
                if (!fileDirectory.exists()) {
                    fileDirectory.mkdirs();
                }
            } else {
                fileDstPath = context.getFilesDir().getAbsolutePath()
                        + File.separator + "MyFile"
                        + File.separator + fileName;
                File fileDir = new File(context.getFilesDir()
                        .getAbsolutePath()
                        + File.separator + "MyFile" + File.separator);
                if (!fileDir.exists()) {
                    // A single mkdir is enough here, because getFilesDir already exists, so MyFile
                    // is its only missing level.
                    fileDir.mkdir();
                }
            }
            File f = new File(fileDstPath);
            // 已存在且不覆盖时直接沿用原文件
            if (!f.exists() || isOverrideFile) {
                f.delete();
                os = new FileOutputStream(f);
                // The choice depends only on the ".jpg" suffix and is case-sensitive: ".jpg" is
                // saved as JPEG at quality 75, and any other name, such as ".JPG" or ".jpeg", is
                // saved as PNG, where the quality value has no effect.
                if (fileName.endsWith(".jpg")) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, os);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                }
                os.flush();
                // After a write the bitmap is recycled, so the caller must not draw or reuse it
                // afterwards.
                bitmap.recycle();
            }
            Log.i("FileSave", "saveDrawableToFile " + fileName
                    + " success, save path is " + fileDstPath);
        } catch (Exception e) {
            Log.e("FileSave", "saveDrawableToFile: " + fileName + " , error",
                    e);
            // Any failure, including a folder that could not be created, makes the method return
            // null instead of a path that may be half-written.
            fileDstPath = null;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ex) {
                    Log.e("FileSave", "saveDrawableToFile, close error", ex);
                }
            }
        }
        return fileDstPath;
    }
}
