/*
 * Abstract PairMapBase subclass whose two constructors do nothing; the int argument is ignored.
 */
package unnamed;

public abstract class AbstractPairMap<K, V>
extends PairMapBase<K, V> {
    public AbstractPairMap() {
    }

    public AbstractPairMap(int n) {
    }
}
