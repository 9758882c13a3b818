package unnamed;

import java.io.Serializable;

/**
 * Mutable, serializable box for one long whose toString prints only the number.
 */
public final class MutableLongHolder implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
