/*
 * A Glide BitmapTransformation whose corner radius is fixed at construction from the screen
 * density. The ID plus the radius feeds the disk cache key, equals and hashCode, so Glide treats
 * instances with the same radius as one transformation.
 */
package com.quavetor.customer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners of an image by 4dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.quavetor.customer.view.GlideRoundTransform";

    private final int mRadius;

    public GlideRoundTransform(Context context) {
        // 4dp in pixels, truncated: density 2.75 gives 11, and density 1.5 gives 6.
        mRadius = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used. Corners are cut on the bitmap at the size it
        // arrives.
        return TransformationUtils.roundedCorners(pool, toTransform, mRadius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is part of the key, so results cut with another radius are cached apart.
        messageDigest.update((ID + mRadius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        // Hashes the same string as the cache key, so transformations that are equal (same radius)
        // get equal hashes.
        return (ID + mRadius).hashCode();
    }
}
