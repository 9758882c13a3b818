/*
 * Runs one of several actions chosen by switchingField. Case 0 decodes an image stream into a
 * BitmapDrawable in a set order: it reads the bounds, picks the orientation, chooses the pixel
 * config and the sample size or density scaling, decodes, and then undoes any flip or rotation.
 * After each pass over the stream it rethrows any error stored in safeSource.b. The other cases
 * pass one fixed value to the receiver, cast to the type each case expects, and return Unit.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build

import com.ralverex.popchillapp.data.models.order.tab.OrderTabType

import kotlin.math.roundToInt

class ImageDecodeTask(
    private val receiver: Any,
    private val switchingField: Int
) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchingField) {
            0 -> {
                val decoder = receiver as wf1
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.b
                val imageSource = decoder.a
                val safeSource = wf1.a(imageSource.g())
                val bufferedSource = q4h(safeSource)

                // First pass only reads the image bounds.
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight,
                // outMimeType and outConfig without allocating pixels, and it returns null by
                // design.
                BitmapFactory.decodeStream(`q4h$a`(bufferedSource.d()), null, options)
                // An error stored in safeSource.b during this read is rethrown here, so it is not
                // lost behind a bounds result that may be missing.
                safeSource.b?.let { throw it }
                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType
                val policyOrdinal = decoder.d.ordinal
                val exifData: qk6
                // Policy ordinal 0, or ordinal 1 with a MIME type that is missing or not in bl6.a,
                // skips reading orientation and uses qk6.c.
                if (policyOrdinal == 0 ||
                    (policyOrdinal == 1 && (mimeType == null || !bl6.a.contains(mimeType)))
                ) {
                    exifData = qk6.c
                } else if (policyOrdinal == 1 || policyOrdinal == 2) {
                    val exif = sk6(uk6(`q4h$a`(bufferedSource.d())))
                    val orientation = exif.d(1, "Orientation")
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. For example, 7 gives
                    // a flipped image that is turned 90 degrees.
                    val isFlippedExif = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotationDegrees = when (exif.d(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = qk6(isFlippedExif, rotationDegrees)
                } else {
                    // Any policy ordinal above 2 is rejected.
                    throw NoWhenBranchMatchedException()
                }
                val rotation = exifData.b
                val isFlipped = exifData.a
                safeSource.b?.let { throw it }

                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 26) {
                    val colorSpace = decodeOptions.c
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace
                    }
                }
                options.inPremultiplied = decodeOptions.h
                val context = decodeOptions.a
                val size = decodeOptions.d

                var config = decodeOptions.b
                // Transformed bitmaps need a config that Canvas can draw into.
                if ((isFlipped || rotation > 0) && (config == null || b.b(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha channel, so when decodeOptions.g is set, RGB_565 halves the
                // memory per pixel.
                if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose bounds pass reported RGBA_F16 keeps that depth on API 26 and
                // above, unless HARDWARE was requested.
                options.inPreferredConfig =
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.d()
                // In this case no sampling is done. BitmapFactory scales by the display density
                // divided by metadata.c.
                if (metadata is vlh && size == iij.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.c
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // The target size is given for the upright image, so for 90 or 270 degrees the
                    // source sides swap. For example, 4000x3000 becomes 3000x4000.
                    val isSideways = rotation == 90 || rotation == 270
                    val srcWidth = if (isSideways) outHeight else outWidth
                    val srcHeight = if (isSideways) outWidth else outHeight
                    val scale = decodeOptions.e
                    val dstWidth = if (size == iij.c) srcWidth else r.e(size.a, scale)
                    val dstHeight = if (size == iij.c) srcHeight else r.e(size.b, scale)
                    // The integer ratio is rounded down to a power of two, which BitmapFactory
                    // uses for sampling. For example, 3000/1000 = 3 becomes 2.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    // Scale ordinal 0 takes the smaller ratio, so neither side falls below the
                    // target. Ordinal 1 takes the larger ratio.
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthRatio, heightRatio)
                        1 -> Math.max(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // When the target is larger than the source, the ratio is 0, so it is raised
                    // to 1, which means no sampling.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // This is the scale still needed after sampling. For example, a source of 3000
                    // with sample 2 gives 1500, and a target of 1000 gives about 0.667.
                    val widthPercent = dstWidth / (srcWidth / sample)
                    val heightPercent = dstHeight / (srcHeight / sample)
                    var percent = when (scale.ordinal) {
                        0 -> Math.max(widthPercent, heightPercent)
                        1 -> Math.min(widthPercent, heightPercent)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Flag f stops the image from being enlarged beyond its sampled size.
                    if (decodeOptions.f && percent > 1.0) {
                        percent = 1.0
                    }
                    val isOriginalScale = percent == 1.0
                    options.inScaled = !isOriginalScale
                    // Remaining scale is expressed through the density ratio.
                    if (!isOriginalScale) {
                        if (percent > 1.0) {
                            options.inDensity = (Int.MAX_VALUE / percent).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * percent).roundToInt()
                        }
                    }
                } else {
                    // When the bounds are unknown, the image is decoded at full size with no
                    // scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // use closes bufferedSource after this second, full decode, even if the decode
                // throws.
                val decoded: Bitmap? = bufferedSource.use {
                    BitmapFactory.decodeStream(`q4h$a`(it), null, options)
                }
                safeSource.b?.let { throw it }
                // A null result here means the data could not be decoded as an image, so an
                // exception is thrown.
                var bitmap: Bitmap = checkNotNull(decoded) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // Setting the density to the display density keeps the drawable from being
                // rescaled again when it is drawn.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Undo the EXIF flip and rotation.
                if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    // A turn of 90 or 270 degrees swaps the width and height of the output.
                    val transformed: Bitmap = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, al6.a)
                    // The source bitmap is recycled once it has been drawn into the transformed
                    // copy.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The second argument is true only when the image was sampled or density-scaled.
                h55(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            // Cases 1 to 3 each pass one fixed value to the receiver. Any other value calls the
            // receiver as a function with no arguments.
            1 -> {
                (receiver as ActionHandler).onAction(ScreenAction.Clicked)
                Unit
            }
            2 -> {
                (receiver as OrderTabHandler).invoke(OrderTabType.PurchaseIdentifyProduct)
                Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as (Any?) -> Any?).invoke(UiAction.Tapped)
                Unit
            }
            else -> {
                (receiver as Function0<*>).invoke()
                Unit
            }
        }
    }
}
