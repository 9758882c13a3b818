/*
 * A random-access List whose mutability can be switched off and copied with a new capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ProtobufList<E> extends List<E>, RandomAccess {
    void makeImmutable();

    boolean isMutable();

    ProtobufList mutableCopyWithCapacity(int newCapacity);
}
