/*
 * Loads a File as a ByteBuffer: a pairs a d4e key built from the file with the nested fetcher, b
 * accepts every file, and the fetcher reads the file only when d is called.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFileLoader implements vmc {
    @Override // unnamed.vmc
    public final vmc.a a(Object obj, int i, int i2, ome options) {
        File file = (File) obj;
        return new vmc.a<>(new d4e(file), new a(file));
    }

    @Override // unnamed.vmc
    public final boolean b(Object obj) {
        File file = (File) obj;
        return true;
    }

    public static final class a implements ay4<ByteBuffer> {
        public final File a;

        public a(File file) {
            this.a = file;
        }

        @Override // unnamed.ay4
        public final Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }

        @Override // unnamed.ay4
        public final void b() {
        }

        @Override // unnamed.ay4
        public final void cancel() {
        }

        @Override // unnamed.ay4
        public final void d(awf priority, ay4.a<? super ByteBuffer> loadCallback) {
            // The read runs on the calling thread; the callback gets either f with the buffer or c
            // with the IOException.
            try {
                loadCallback.f(xs1.a(this.a));
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so the stack trace is logged only when debug logging is on
                // for this tag; the error is reported either way.
                if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }
                loadCallback.c(e);
            }
        }

        @Override // unnamed.ay4
        public final my4 e() {
            return my4.LOCAL;
        }
    }

    public static final class b implements wmc<File, ByteBuffer> {
        @Override // unnamed.wmc
        public final vmc<File, ByteBuffer> c(bsc multiModelLoaderFactory) {
            return new ByteBufferFileLoader();
        }
    }
}
