/*
 * Turns a capture request into a ProcessedImage. For JPEG images it first parses EXIF from a copy
 * of the first plane. When the rotation-option quirk is absent, a JPEG's size, crop and
 * sensor-to-buffer matrix are rewritten for the rotation that EXIF does not already cover. In
 * every other case the capture info is passed through unchanged. Non-JPEG images carry null EXIF,
 * and a failed parse surfaces as ImageCaptureException.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.camera.core.internal.utils.ImageUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class CaptureRequestTransformer {
    public final Object transform(Object obj) throws ImageCaptureException {
        ExifInfo exifInfo;
        CaptureProcessing.Request request = (CaptureProcessing.Request) obj;
        ImageProxy imageProxy = request.getImageProxy();
        CaptureInfo captureInfo = request.getCaptureInfo();
        if (ImageUtil.isJpegFormats(imageProxy.getFormat())) {
            try {
                ThreadLocal threadLocal = ExifInfo.PARSER_CACHE;
                // The plane is rewound before the copy and again after parsing. The copy therefore
                // starts at position zero, and later readers of the plane also start at zero.
                ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
                ((Buffer) buffer).rewind();
                byte[] bArr = new byte[buffer.capacity()];
                buffer.get(bArr);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
                ExifInfo exifInfo2 = new ExifInfo(new ExifReader(byteArrayInputStream));
                ((Buffer) imageProxy.getPlanes()[0].getBuffer()).rewind();
                exifInfo = exifInfo2;
            } catch (IOException e) {
                throw new ImageCaptureException("Failed to extract EXIF data.", e);
            }
        } else {
            exifInfo = null;
        }
        // When the quirk is present, control falls through to the pass-through path below.
        if (((ImageCaptureRotationOptionQuirk) QuirksRegistry.quirks.get(ImageCaptureRotationOptionQuirk.class)) != null) {
            Config.Option rotationOption = CaptureConfig.OPTION_ROTATION;
        } else if (ImageUtil.isJpegFormats(imageProxy.getFormat())) {
            CameraPreconditions.checkNotNull(exifInfo, "JPEG image must have exif.");
            Size size = new Size(imageProxy.getWidth(), imageProxy.getHeight());
            // The rotation still to apply is the requested rotation minus the rotation EXIF
            // records. For example, 90 requested with an EXIF value of 90 leaves 0.
            int rotation = captureInfo.rotationDegrees - exifInfo.getRotationDegrees();
            // When RotationUtils reports the rotation as swapped, the output size exchanges width
            // and height; for example, 4000x3000 becomes 3000x4000.
            Size size2 = RotationUtils.isSwapped(RotationUtils.toRotation(rotation)) ? new Size(size.getHeight(), size.getWidth()) : size;
            Matrix transformationMatrix = RotationUtils.getTransformationMatrix(new RectF(0.0F, 0.0F, (float) size.getWidth(), (float) size.getHeight()), new RectF(0.0F, 0.0F, (float) size2.getWidth(), (float) size2.getHeight()), rotation, false);
            RectF rectF = new RectF(captureInfo.cropRect);
            // The crop is mapped through the rotation matrix and then sorted, because rotation can
            // leave left greater than right. It is then rounded to whole pixels.
            transformationMatrix.mapRect(rectF);
            rectF.sort();
            Rect rect = new Rect();
            rectF.round(rect);
            // The rotation passed on is the EXIF one; the remaining rotation has already been
            // applied to the size, crop and matrix.
            int rotationDegrees = exifInfo.getRotationDegrees();
            Matrix matrix = new Matrix(captureInfo.sensorToBuffer);
            // postConcat applies the rotation after the sensor-to-buffer mapping, so sensor
            // coordinates end up in the rotated output.
            matrix.postConcat(transformationMatrix);
            // Metadata comes from the image info when that info carries some; otherwise an empty
            // metadata object is used.
            ImageMetadata metadata = imageProxy.getImageInfo() instanceof ImageMetadataHolder ? ((ImageMetadataHolder) imageProxy.getImageInfo()).metadata : new ImageMetadata.Empty();
            imageProxy.getFormat();
            return new ProcessedImage<>(imageProxy, exifInfo, imageProxy.getFormat(), size2, rect, rotationDegrees, matrix, metadata);
        }
        // This pass-through path handles non-JPEG images and any image when the quirk is present.
        // Crop, rotation and matrix are taken from the capture info as they are.
        Rect cropRect = captureInfo.cropRect;
        int rotationDegrees = captureInfo.rotationDegrees;
        Matrix sensorToBuffer = captureInfo.sensorToBuffer;
        ImageMetadata metadata = imageProxy.getImageInfo() instanceof ImageMetadataHolder ? ((ImageMetadataHolder) imageProxy.getImageInfo()).metadata : new ImageMetadata.Empty();
        Size size = new Size(imageProxy.getWidth(), imageProxy.getHeight());
        if (ImageUtil.isJpegFormats(imageProxy.getFormat())) {
            CameraPreconditions.checkNotNull(exifInfo, "JPEG image must have Exif.");
        }
        return new ProcessedImage<>(imageProxy, exifInfo, imageProxy.getFormat(), size, cropRect, rotationDegrees, sensorToBuffer, metadata);
    }
}
