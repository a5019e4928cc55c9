package com.elleto.o2oautozibutler.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shrinks pictures before upload.
 */
public class CompressImageUtils {

    /**
     * JPEG-compresses image to at most limitKb, decodes it again scaled down to about
     * width x height, then compresses that to at most maxKb.
     */
    public static Bitmap compressLimitDecodeCompress(Bitmap image, int limitKb, float width, float height, int maxKb) {
        byte[] data = compressToSize(image, limitKb);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int w = options.outWidth;
        int h = options.outHeight;
        int scale = 1;
        if (w >= h && w > width) {
            scale = (int) (w / width);
        } else if (h > w && h > height) {
            scale = (int) (h / height);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = Math.max(scale, 1);
        Bitmap scaled = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (scaled == null) {
            return image;
        }

        byte[] result = compressToSize(scaled, maxKb);
        Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
        return bitmap != null ? bitmap : scaled;
    }

    // Lowers the JPEG quality in steps of 10 until the data fits (quality 10 at the least).
    private static byte[] compressToSize(Bitmap image, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            out.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
