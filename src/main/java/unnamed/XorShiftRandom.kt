/*
 * Generates pseudo-random numbers from four state words and a carry held in a shift register, plus
 * a counter that grows by a fixed step on each call. Every output is the new carry plus the
 * counter.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.Serializable

class XorShiftRandom(
    seed1: Int,
    seed2: Int,
) : Random(), Serializable {

    private var seed0: Int = seed1
    private var seed1: Int = seed2
    private var seed2: Int = 0
    private var seed3: Int = 0
    private var carry: Int = seed1.inv()
    private var counter: Int = (seed1 shl 10) xor (seed2 ushr 4)

    init {
        checkNonZeroState()
        // Discards 64 outputs so that returned values are not read straight off the seeds.
        repeat(64) { nextInt() }
    }

    private companion object {
        private const val serialVersionUID = 0L
    }

    /**
     * Ensures the state is not all zeros.
     */
    fun checkNonZeroState() {
        require((seed0 or seed1 or seed2 or seed3 or carry) != 0) {
            "Initial state must have at least one non-zero element."
        }
    }

    /**
     * Runs after deserialization and rejects an all-zero state with an InvalidObjectException.
     */
    private fun readResolve(): Any {
        try {
            checkNonZeroState()
        } catch (e: Throwable) {
            throw InvalidObjectException(e.message).apply { initCause(e) }
        }

        return this
    }

    /**
     * Generates a random number of bits in the range 0..32.
     */
    override fun nextBits(bitCount: Int) =
        (nextInt() ushr (32 - bitCount)) and (-bitCount).shr(31)

    override fun nextInt(): Int {
        val t = (seed0 xor (seed0 ushr 2))
        seed0 = seed1
        seed1 = seed2
        seed2 = seed3
        val v0 = carry
        seed3 = v0
        // Each state word moves down one slot and the old carry enters seed3; the new carry mixes
        // the old seed0 with the old carry.
        carry = (t xor (t shl 1)) xor v0 xor (v0 shl 4)
        counter += 362437
        return carry + counter
    }
}
