/*
 * Picture metadata plus image bytes. parse reads them in a fixed order from a BitReader: picture
 * type, an ASCII MIME type and a UTF-8 description (each preceded by its length), width, height,
 * colour depth, colour count, then a length-prefixed byte payload. applyTo hands the type and
 * bytes to a MediaInfo builder as artwork. equals and hashCode cover all eight fields, and compare
 * the bytes by content.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class PictureData implements AitPolicy.AitHandler {
    public final int colorCount;
    public final int colorDepth;
    public final byte[] data;
    public final String description;
    public final int height;
    public final String mimeType;
    public final int pictureType;
    public final int width;

    public PictureData(int pictureType, String mimeType, String description, int width, int height, int colorDepth, int colorCount, byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Needs the exact same class, so subclasses never match. The byte arrays are compared
        // element by element, not by reference.
        return o != null && PictureData.class == o.getClass() && this.pictureType == ((PictureData) o).pictureType && this.mimeType.equals(((PictureData) o).mimeType) && this.description.equals(((PictureData) o).description) && this.width == ((PictureData) o).width && this.height == ((PictureData) o).height && this.colorDepth == ((PictureData) o).colorDepth && this.colorCount == ((PictureData) o).colorCount && Arrays.equals(this.data, ((PictureData) o).data);
    }

    @Override
    public final int hashCode() {
        // Starts with (527 + pictureType) * 31, folds in both strings, then does (h + x) * 31 for
        // width, height, colour depth and colour count. The array's hash is added last, without a
        // multiplication.
        return Arrays.hashCode(this.data) + ((((((((HashUtils3.combine(HashUtils3.combine((527 + this.pictureType) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31) + this.height) * 31) + this.colorDepth) * 31) + this.colorCount) * 31);
    }

    @Override
    public final String toString() {
        // Prints only the MIME type and description; the sizes and bytes are left out.
        return "Picture: mimeType=" + this.mimeType + ", description=" + this.description;
    }

    public static PictureData parse(BitReader bitReader) {
        int pictureType = bitReader.readInt();
        // Only the MIME type is normalised; the description is kept exactly as read.
        String mimeType = MimeTypeUtils.normalize(bitReader.readString(bitReader.readInt(), StandardCharsets.US_ASCII));
        String description = bitReader.readString(bitReader.readInt(), StandardCharsets.UTF_8);
        int width = bitReader.readInt();
        int height = bitReader.readInt();
        int colorDepth = bitReader.readInt();
        int colorCount = bitReader.readInt();
        int dataLength = bitReader.readInt();
        byte[] data = readData(bitReader, dataLength);
        return new PictureData(pictureType, mimeType, description, width, height, colorDepth, colorCount, data);
    }

    private static byte[] readData(BitReader bitReader, int length) {
        final int chunkSize = 8192;
        // A zero length gives an empty array. A negative length also takes this branch, and new
        // byte[] throws NegativeArraySizeException.
        if (length <= chunkSize) {
            byte[] data = new byte[length];
            bitReader.readBytes(data, 0, length);
            return data;
        }
        // Larger payloads are read in 8192-byte chunks, and the buffer grows as they arrive. For
        // 20000 bytes, the reads are 8192, 8192 and 3616.
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int count = Math.min(remaining, chunkSize);
            bitReader.readBytes(chunk, 0, count);
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    @Override
    public final void applyTo(MediaInfo.Builder builder) {
        // Only the picture type and bytes reach the builder; the other fields are not used here.
        builder.setArtwork(this.pictureType, this.data);
    }
}
