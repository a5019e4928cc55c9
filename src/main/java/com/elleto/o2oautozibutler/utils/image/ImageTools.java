/*
 * Bitmap helpers: one writes a bitmap to a JPEG file at full quality, the other paints an image
 * scaled and round-cornered into a new bitmap of a given size.
 */
package com.elleto.o2oautozibutler.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageTools {

    /**
     * Writes the bitmap as JPEG to dir + baseName + ".jpg" (dir ends with a separator), creating
     * the folder if needed.
     */
    public static void saveBitmapToSdCard(Bitmap bitmap, String dir, String baseName) {
        if (bitmap == null) {
            return;
        }
        SdCradUtils.createSDPath(new File(dir));
        FileOutputStream out = null;
        try {
            // dir and name are joined by plain concatenation; for example, "/a/b" and "x" give
            // "/a/bx.jpg".
            out = new FileOutputStream(dir + baseName + ".jpg");
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            // Open or write errors are only printed, so callers cannot tell whether the file was
            // written.
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    // Closing in finally releases the file even when compress or flush fails.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * The image scaled into a width x height bitmap with corners rounded by radius.
     */
    public static Bitmap createFramedPhoto(int width, int height, Bitmap image, float radius) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        BitmapShader shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // x and y are scaled separately, so the image is stretched rather than cropped; for
        // example, a 200x100 image drawn into 100x100 gets scales 0.5 and 1.0.
        matrix.setScale(width / (float) image.getWidth(), height / (float) image.getHeight());
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return output;
    }
}
