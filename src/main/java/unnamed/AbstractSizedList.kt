/*
 * Provides a mutable list base whose subclasses must supply size and removal by index.
 */
package unnamed

import java.util.AbstractList

abstract class AbstractSizedList<E>(): AbstractList<E>(), MutableList<E> {
    // The argument is not used.
    constructor(capacity: Int) : this()

    abstract override val size: Int

    abstract override fun removeAt(index: Int): E
}
