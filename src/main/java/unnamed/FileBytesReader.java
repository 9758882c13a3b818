/*
 * Reads a whole file into one byte array. The buffer is sized from file.length(), then reconciled
 * with what the stream actually delivers: the array is trimmed if the file shrank and extended if
 * it grew. The stream is closed on both the success path and the failure path.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class FileBytesReader {

    public static final byte[] readFileBytes(File file)
            throws IOException, GeneralSecurityException
    {
        FileInputStream input = new FileInputStream(file);
        byte[] buffer;
        try {
            long size = file.length();
            // A Java array length is an int, so anything over Integer.MAX_VALUE bytes cannot be
            // held in one array.
            if (size > 2147483647L){
                throw new OutOfMemoryError(
                        "File " + file + " is too big (" + size + " bytes) to fit in memory.");
            }

            byte[] result = new byte[(int)size];
            byte[] b = result;
            int toRead = b.length;
            int off = 0;
            while (toRead > 0){
                int read = input.read(b, off, toRead);
                // A negative read means end of stream came before the expected size was reached,
                // so the file shrank.
                if (read < 0){
                    break;
                }
                off += read;
                toRead -= read;
            }

            if (toRead > 0){
                // For example, if length reported 100 but the stream ended after 60, toRead is 40
                // and the result keeps only the first 60 bytes.
                b = Arrays.copyOf(b, off);
            } else {
                // The file grew after its length was read: collect the remaining bytes.
                int i = input.read();
                // A return of -1 here means the file held exactly the expected size, so b stays
                // the full array.
                if (i != -1){
                    ExposedByteStream out = new ExposedByteStream(8193);
                    out.write(i);
                    ByteStreams.copy(input, out);

                    int toSize = result.length + out.size();
                    // A sum past the int range wraps to a negative value. For example,
                    // 2,147,483,000 bytes plus 1,000 extra bytes goes negative.
                    if (toSize < 0){
                        throw new OutOfMemoryError(
                                "File " + file + " is too big to fit in memory.");
                    }

                    byte[] from = out.getBuffer();
                    b = Arrays.copyOf(result, result.length + out.size());
                    ArrayUtils.copy(from, result.length, b, 0, out.size());
                }
            }

            buffer = b;
        } catch (Throwable th) {
            // Closes the stream, attaching any failure from closing as a suppressed exception,
            // before rethrowing the original.
            ClosingUtils.closeWithSuppressed(input, th);
            throw th;
        }
        input.close();
        return buffer;
    }
}
