package com.weltanix.presentation.common;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * The generated request options for {@link MyAppGlideModule}: {@link RequestOptions} that keep
 * their own type through the static builders.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * @see RequestOptions#bitmapTransform(Transformation)
   */
  @CheckResult
  @NonNull
  public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) new GlideOptions().transform(transformation);
  }
}
