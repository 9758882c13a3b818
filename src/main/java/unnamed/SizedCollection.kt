package unnamed

import java.util.AbstractCollection

/**
 * Collection whose size is supplied by [computeSize].
 */
abstract class SizedCollection<E>() : AbstractCollection<E>(), d6a {
    /**
     * The Int argument is ignored, so this behaves like the no-argument constructor.
     */
    constructor(ignored: Int) : this()

    abstract fun computeSize(): Int

    /**
     * Recomputed on every read; final so that subclasses override computeSize instead.
     */
    final override val size: Int get() = computeSize()
}
