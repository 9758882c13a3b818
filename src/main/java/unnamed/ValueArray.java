/*
 * Encodable array of values whose encoded size is computed once in the constructor, using the same
 * default codec that writeTo uses.
 */
package unnamed;

import java.io.IOException;

public final class ValueArray extends EncodedValue {

    public final Value[] values;

    public ValueArray(Value[] values) {
        super(
                EncodingSizes.sizeOf(ElementCodec.DEFAULT, values));
        this.values = values;
    }

    @Override
    public final void writeTo(ValueWriter output) throws IOException {
        output.writeArray(ElementCodec.DEFAULT, this.values);
    }
}
