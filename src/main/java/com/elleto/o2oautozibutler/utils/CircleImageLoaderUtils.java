package com.elleto.o2oautozibutler.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solrovan.bindingadapter.image.CircleTransform;

/**
 * Loads pictures cropped to a circle.
 */
public class CircleImageLoaderUtils {

    /**
     * The placeholder stays when the url is empty or fails to load.
     */
    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CircleTransform(context))
                .into(imageView);
    }

    public static void loadImage_native(Context context, int res, ImageView imageView) {
        Glide.with(context)
                .load(res)
                .transform(new CircleTransform(context))
                .into(imageView);
    }

    /**
     * Always fetches again (a new avatar keeps its old url).
     */
    public static void loadImage_nocache(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(new CircleTransform(context))
                .into(imageView);
    }
}
