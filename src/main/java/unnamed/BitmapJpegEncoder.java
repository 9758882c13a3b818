/*
 * Transcodes a sized bitmap resource into a byte-array resource by compressing it as JPEG at
 * quality 100 into an in-memory stream.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapJpegEncoder implements ResourceConverter<Bitmap, byte[]> {

    public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public final SizedResource<byte[]> transcode(SizedResource<Bitmap> sizedResource, DecodeOptions options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        sizedResource.get().compress(this.compressFormat, this.quality, byteArrayOutputStream);
        // Recycling comes after compress, because the bytes are read from the bitmap first.
        sizedResource.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }
}
