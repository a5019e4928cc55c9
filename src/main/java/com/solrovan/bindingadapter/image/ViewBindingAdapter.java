package com.solrovan.bindingadapter.image;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public final class ViewBindingAdapter {

    /**
     * Loads url with Glide. A url that is empty or no web/file address (some items pass their
     * label) shows placeholderRes at once; 0 means no placeholder. errorRes 0 falls back to the
     * placeholder.
     */
    @BindingAdapter(value = {"uri", "placeholderImageRes", "onFailureImageRes"})
    public static void loadImage(ImageView imageView, String url, int placeholderRes, int errorRes) {
        if (!isAddress(url)) {
            showResource(imageView, placeholderRes);
            return;
        }
        request(imageView, url, placeholderRes, errorRes).into(imageView);
    }

    /**
     * As loadImage, cropped to a circle. A null url shows placeholderRes as the picture.
     */
    @BindingAdapter(value = {"circleUri", "placeholderImageRes", "onFailureImageRes"})
    public static void loadCircleImage(ImageView imageView, String url, int placeholderRes, int errorRes) {
        if (!isAddress(url)) {
            showResource(imageView, placeholderRes);
            return;
        }
        request(imageView, url, placeholderRes, errorRes)
                .transform(new CircleTransform(imageView.getContext()))
                .into(imageView);
    }

    private static boolean isAddress(String url) {
        return !TextUtils.isEmpty(url) && (url.contains("://") || url.startsWith("/"));
    }

    private static DrawableRequestBuilder<String> request(ImageView imageView, String url, int placeholderRes, int errorRes) {
        DrawableRequestBuilder<String> builder = Glide.with(imageView.getContext()).load(url);
        if (placeholderRes != 0) {
            builder = builder.placeholder(placeholderRes);
        }
        int error = errorRes != 0 ? errorRes : placeholderRes;
        if (error != 0) {
            builder = builder.error(error);
        }
        return builder;
    }

    // Cancels a pending load on this (possibly recycled) view, so it cannot replace the resource.
    private static void showResource(ImageView imageView, int resId) {
        Glide.clear(imageView);
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else {
            imageView.setImageDrawable(null);
        }
    }
}
