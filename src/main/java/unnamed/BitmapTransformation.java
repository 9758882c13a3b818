package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/** An image transformation for {@link Bitmap}s. */
public abstract class BitmapTransformation implements ImageTransformation<Bitmap> {

  @Override
  public final SizedResource<Bitmap> transform(
      Context context, SizedResource<Bitmap> resource, int outWidth, int outHeight) {
    // Each size must be positive or Integer.MIN_VALUE. Otherwise fail is called and null is
    // returned.
    if (!Util.isValidDimensions(outWidth, outHeight)) {
      Preconditions2.fail(
          StringUtils3.format(
              "Cannot apply transformation on width: ",
              outWidth,
              " or height: ",
              outHeight,
              " less than or equal to zero and not Target.SIZE_ORIGINAL"));
      return null;
    }

    BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).a;
    Bitmap toTransform = resource.get();
    // Integer.MIN_VALUE requests the bitmap's original size.
    int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
    // For example, a 640x480 bitmap requested at MIN_VALUE x 200 is transformed to 640x200.
    int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;

    Bitmap transformed =
        transform(bitmapPool, toTransform, targetWidth, targetHeight);

    // If the same bitmap comes back, the original resource is kept. A new bitmap is wrapped in a
    // resource tied to the same pool.
    return toTransform.equals(transformed)
        ? resource
        : BitmapResourceFactory.obtain(bitmapPool, transformed);
  }

  /**
   * Transforms {@code toTransform} to the given size.
   *
   * @return The transformed {@link Bitmap} (can be the same as {@code toTransform}).
   */
  public abstract Bitmap transform(
      BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
