/*
 * Writes each element of an Iterable through a delegate writer, in iteration order.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class IterableElementWriter extends ValueWriter {

    public final ValueWriter delegate;

    public IterableElementWriter(ValueWriter valueWriter) {
        this.delegate = valueWriter;
    }

    @Override
    public final void writeElements(WriteTarget target, Object obj) throws IOException {
        Iterable iterable = (Iterable) obj;
        // A null iterable writes nothing, and so does an empty one.
        if (iterable != null) {
            ValueWriter valueWriter = this.delegate;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Every element goes to the delegate's writeElements, null elements included.
                valueWriter.writeElements(target, it.next());
            }
        }
    }
}
