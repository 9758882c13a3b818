/*
 * Field wrapping a byte array. An empty array reports size 0 and writes nothing, and any other
 * array is written through writer.l0 with kv.a.
 */
package unnamed;

import java.io.IOException;

public final class RawBytesField extends gyb {

    public final byte[] data;

    public RawBytesField(byte[] bytes) {
        super((bytes.length == 0 ? 0 : kv.a.c + (s83.b(bytes.length) + bytes.length)));
        this.data = bytes;
    }

    @Override
    public final void c(c5j writer) throws IOException {
        if (this.data.length == 0) {
            return;
        }

        writer.l0(kv.a, this.data);
    }
}
