/*
 * Abstract random generator in which subclasses supply only nextBits, and the plain and ranged
 * nextInt and nextLong are built on it. Ranged draws take raw bits for power-of-two spans and use
 * rejection sampling for other spans. When the span overflows, they redraw until the value falls
 * in range. The companion Default forwards every call to a RandomSource chosen once by SDK level,
 * and it serializes through a proxy that resolves back to Default.
 */
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

public abstract class Random2 {

    public abstract fun nextBits(bitCount: Int): Int

    public open fun nextInt(): Int = nextBits(32)

    public open fun nextInt(from: Int, until: Int): Int {
        // An empty range passes its message to WarningLogger.fail, and if that returns, the result
        // is 0.
        if (until <= from) {
            WarningLogger.fail(RangeMessages.emptyRange(from, until))
            return 0
        }

        val n = until - from
        // A negative n means until - from overflowed Int, and that case uses the redraw loop
        // below. Int.MIN_VALUE is the exception: it is the power of two 2^31 and is handled here.
        if (n > 0 || n == Int.MIN_VALUE) {
            // A power-of-two range takes the needed bits directly; other ranges reject biased values.
            val r = if ((-n and n) == n) {
                // The number of bits is log2(n). For n = 8 there are 28 leading zeros, so 3 bits
                // are drawn, giving 0..7.
                nextBits(31 - Integer.numberOfLeadingZeros(n))
            } else {
                var bits: Int
                var v: Int
                do {
                    bits = nextInt().ushr(1)
                    v = bits % n
                } while (n - 1 + (bits - v) < 0)
                v
            }
            return from + r
        }

        var r: Int
        do {
            r = nextInt()
        } while (from > r || r >= until)
        return r
    }

    public open fun nextLong(): Long = (nextInt().toLong() shl 32) + nextInt()

    public open fun nextLong(from: Long, until: Long): Long {
        if (until <= from) {
            WarningLogger.fail(RangeMessages.emptyRange(from, until))
            return 0L
        }

        val n = until - from
        if (n > 0) {
            val r: Long
            // For a power-of-two long span, the code checks which 32-bit half holds the single set
            // bit and draws only as many bits as the span needs.
            if ((-n and n) == n) {
                val nLow = n.toInt()
                val nHigh = n.ushr(32).toInt()
                r = if (nLow != 0) {
                    val v = nextBits(31 - Integer.numberOfLeadingZeros(nLow))
                    v.toLong() and 0xFFFFFFFFL
                } else if (nHigh != 1) {
                    // For example, n = 2^40 gives nHigh = 256, so 8 random bits are shifted into
                    // the high word and a full unsigned 32-bit draw fills the low word.
                    val hi = nextBits(31 - Integer.numberOfLeadingZeros(nHigh)).toLong() shl 32
                    val lo = nextInt().toLong() and 0xFFFFFFFFL
                    hi + lo
                } else {
                    // nHigh == 1 means n = 2^32, so one unsigned 32-bit draw covers 0..2^32-1
                    // exactly.
                    nextInt().toLong() and 0xFFFFFFFFL
                }
            } else {
                var bits: Long
                var v: Long
                do {
                    bits = nextLong().ushr(1)
                    v = bits % n
                } while (n - 1L + (bits - v) < 0L)
                r = v
            }
            return from + r
        }

        var m: Long
        do {
            m = nextLong()
        } while (from > m || m >= until)
        return m
    }

    public companion object Default : Random2(), Serializable {
        private val implementation: RandomSource = run {
            val sdkVersion = SdkAwareBase.BuildSdk.sdkInt
            // Chosen once when the companion initializes: SDK levels below 34 use
            // ThreadLocalRandomProvider, and any other level, or an unknown one, uses
            // FallbackRandomProvider(0).
            if (sdkVersion != null && sdkVersion < 34) {
                ThreadLocalRandomProvider()
            } else {
                FallbackRandomProvider(0)
            }
        }

        private object SerializedForm : Serializable {
            private const val serialVersionUID = 0L
            private fun readResolve(): Any = Random2.Default
        }

        /**
         * Serialization writes SerializedForm instead of Default, and its readResolve returns
         * Default, so a deserialized copy is the same singleton.
         */
        private fun writeReplace(): Any = SerializedForm

        private fun readObject(input: ObjectInputStream) {
            // Reading Default's own state directly is refused, so the proxy is the only path in.
            throw InvalidObjectException("Deserialization is supported via proxy only")
        }

        override fun nextBits(bitCount: Int): Int = implementation.nextBits(bitCount)

        override fun nextInt(): Int = implementation.nextInt()

        override fun nextInt(from: Int, until: Int): Int = implementation.nextInt(from, until)

        override fun nextLong(): Long = implementation.nextLong()

        override fun nextLong(from: Long, until: Long): Long = implementation.nextLong(from, until)
    }
}
