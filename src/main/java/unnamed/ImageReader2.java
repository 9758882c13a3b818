/*
 * Reads one encoded image from three kinds of source, a buffered input stream, a ByteBuffer or a
 * ParcelFileDescriptor, behind one interface for decoding a Bitmap and reading orientation and
 * image type. Orientation and type come from the given ImageHeaderParser list, asked in order
 * until one gives an answer other than -1 or UNKNOWN. Each read first returns its source to the
 * start, so a caller can ask for type and orientation and then decode from the same reader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public interface ImageReader2 {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    int getImageOrientation() throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    /**
     * Only the stream reader does work here; the ByteBuffer and descriptor readers rewind inside
     * every read instead.
     */
    void rewind();

    public static final class InputStreamImageReader implements ImageReader2 {
        public final ArrayPool byteArrayPool;
        public final List<ImageHeaderParser> parsers;
        public final InputStreamRewinder rewinder;

        /**
         * Pool and parser list are null-checked, the stream is not; the rewinder wraps the stream
         * in the buffered stream every read below uses.
         */
        public InputStreamImageReader(ImageInputStream inputStream, ArrayList arrayList, ArrayPool arrayPool) {
            Preconditions.checkNotNull(arrayPool, "Argument must not be null");
            this.byteArrayPool = arrayPool;
            Preconditions.checkNotNull(arrayList, "Argument must not be null");
            this.parsers = arrayList;
            this.rewinder = new InputStreamRewinder(inputStream, arrayPool);
        }

        @Override // unnamed.ImageReader2
        public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            RecyclableBufferedInputStream recyclableBufferedInputStream = this.rewinder.a;
            // reset moves the buffered stream back to its mark, so bytes the header parsers
            // consumed earlier don't shift where decoding starts.
            recyclableBufferedInputStream.reset();
            return BitmapFactory.decodeStream(recyclableBufferedInputStream, null, options);
        }

        @Override // unnamed.ImageReader2
        public final void rewind() {
            RecyclableBufferedInputStream recyclableBufferedInputStream = this.rewinder.a;
            synchronized (recyclableBufferedInputStream) {
                // Caps the mark limit at the buffer's current length, under the stream's monitor,
                // so reads past that point need not enlarge the buffer just to keep the mark
                // valid.
                recyclableBufferedInputStream.markLimit = recyclableBufferedInputStream.buffer.length;
            }
        }

        @Override // unnamed.ImageReader2
        public final int getImageOrientation() throws IOException {
            RecyclableBufferedInputStream recyclableBufferedInputStream = this.rewinder.a;
            recyclableBufferedInputStream.reset();
            // Orientation is read from the reset stream, with pool arrays lent to the parsers.
            return ImageHeaderParserUtils.getOrientation(this.parsers, recyclableBufferedInputStream, this.byteArrayPool);
        }

        @Override // unnamed.ImageReader2
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            RecyclableBufferedInputStream recyclableBufferedInputStream = this.rewinder.a;
            recyclableBufferedInputStream.reset();
            return ImageHeaderParserUtils.getType(this.parsers, recyclableBufferedInputStream, this.byteArrayPool);
        }
    }

    public static final class ByteBufferImageReader implements ImageReader2 {
        public final ByteBuffer buffer;
        public final ArrayPool byteArrayPool;
        public final List<ImageHeaderParser> parsers;

        /**
         * Unlike the other two readers, nothing here is null-checked.
         */
        public ByteBufferImageReader(ByteBuffer byteBuffer, ArrayList arrayList, ArrayPool arrayPool) {
            this.buffer = byteBuffer;
            this.parsers = arrayList;
            this.byteArrayPool = arrayPool;
        }

        @Override // unnamed.ImageReader2
        public final Bitmap decodeBitmap(BitmapFactory.Options options) {
            // The shared buffer is rewound before each decode because decoding moves its position.
            ByteBuffer byteBuffer = ByteBufferUtil.rewind(this.buffer);
            return BitmapFactory.decodeStream(new ByteBufferUtil.ByteBufferStream(byteBuffer), null, options);
        }

        @Override // unnamed.ImageReader2
        public final void rewind() {
        }

        @Override // unnamed.ImageReader2
        public final int getImageOrientation() throws IOException {
            ByteBuffer rewind = ByteBufferUtil.rewind(this.buffer);
            ArrayPool arrayPool = this.byteArrayPool;
            // If rewinding yields null, the parsers are not consulted and -1 is returned.
            if (rewind != null) {
                List<ImageHeaderParser> list = this.parsers;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ImageHeaderParser imageHeaderParser = list.get(i);
                    int orientation;
                    try {
                        orientation = imageHeaderParser.getOrientation(rewind, arrayPool);
                    } finally {
                        // Rewinding in finally gives every parser a buffer at position zero, even
                        // when the previous one consumed bytes or threw; a thrown exception still
                        // propagates after the rewind.
                        ByteBufferUtil.rewind(rewind);
                    }
                    // -1 means the parser could not tell: with parsers returning -1 then 6, the
                    // buffer is rewound twice and 6 is returned; an empty list returns -1.
                    if (orientation != -1) {
                        return orientation;
                    }
                }
            }
            return -1;
        }

        @Override // unnamed.ImageReader2
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            // Uses the getType overload without a pool, on the rewound buffer.
            return ImageHeaderParserUtils.getType(this.parsers, ByteBufferUtil.rewind(this.buffer));
        }
    }

    public static final class FileDescriptorImageReader implements ImageReader2 {
        public final ArrayPool byteArrayPool;
        public final List<ImageHeaderParser> parsers;
        public final ParcelFileDescriptorRewinder rewinder;

        public FileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor, ArrayList arrayList, ArrayPool arrayPool) {
            Preconditions.checkNotNull(arrayPool, "Argument must not be null");
            this.byteArrayPool = arrayPool;
            Preconditions.checkNotNull(arrayList, "Argument must not be null");
            this.parsers = arrayList;
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override // unnamed.ImageReader2
        public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // rewindAndGet moves the descriptor back to the start before returning it, so decoding
            // reads the whole file.
            return BitmapFactory.decodeFileDescriptor(this.rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override // unnamed.ImageReader2
        public final void rewind() {
        }

        @Override // unnamed.ImageReader2
        public final int getImageOrientation() throws IOException {
            ParcelFileDescriptorRewinder rewinder = this.rewinder;
            ArrayPool byteArrayPool = this.byteArrayPool;
            List<ImageHeaderParser> list = this.parsers;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser imageHeaderParser = list.get(i);
                RecyclableBufferedInputStream recyclableBufferedInputStream = null;
                int orientation;
                try {
                    // Each parser gets a fresh buffered stream over the rewound descriptor, its
                    // buffer taken from the array pool.
                    recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    orientation = imageHeaderParser.getOrientation(recyclableBufferedInputStream, byteArrayPool);
                } catch (Throwable th) {
                    if (recyclableBufferedInputStream != null) {
                        recyclableBufferedInputStream.release();
                    }
                    rewinder.rewindAndGet();
                    throw th;
                }
                // On success the same cleanup runs before the answer is checked, so each following
                // parser sees the descriptor from its start.
                recyclableBufferedInputStream.release();
                rewinder.rewindAndGet();
                if (orientation != -1) {
                    return orientation;
                }
            }
            return -1;
        }

        @Override // unnamed.ImageReader2
        public final ImageHeaderParser.ImageType getImageType() throws IOException {
            ParcelFileDescriptorRewinder rewinder = this.rewinder;
            ArrayPool byteArrayPool = this.byteArrayPool;
            List<ImageHeaderParser> list = this.parsers;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser imageHeaderParser = list.get(i);
                RecyclableBufferedInputStream recyclableBufferedInputStream = null;
                ImageHeaderParser.ImageType type;
                try {
                    recyclableBufferedInputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    type = imageHeaderParser.getType(recyclableBufferedInputStream);
                } catch (Throwable th) {
                    if (recyclableBufferedInputStream != null) {
                        recyclableBufferedInputStream.release();
                    }
                    rewinder.rewindAndGet();
                    throw th;
                }
                recyclableBufferedInputStream.release();
                rewinder.rewindAndGet();
                // UNKNOWN means the parser did not recognise the format, so the next one is tried;
                // if none do, or the list is empty, UNKNOWN is returned.
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }
}
