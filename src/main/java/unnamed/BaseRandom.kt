/*
 * Adapts a java.util.Random, supplied by each subclass, to Random2's bit, int and long methods.
 */
package unnamed

import java.util.Random

abstract class BaseRandom() : Random2() {

    constructor(ignored: Int) : this()

    abstract fun getJavaRandom(): Random

    /**
     * Keeps the top bitCount bits. The mask is zero for bitCount 0, where ushr 32 would otherwise
     * return the whole int.
     */
    final override fun nextBits(bitCount: Int): Int =
        (getJavaRandom().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    final override fun nextInt3(): Int = getJavaRandom().nextInt()

    final override fun nextLong3(): Long = getJavaRandom().nextLong()
}
