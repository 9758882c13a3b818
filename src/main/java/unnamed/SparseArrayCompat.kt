package unnamed

import java.util.Arrays

class SparseArrayCompat<E>(initialCapacity: Int) : Cloneable {

    @JvmField
    var a: Boolean = false

    @JvmField
    var d: Int = 0

    @JvmField
    var b: IntArray

    @JvmField
    var c: Array<Any?>

    init {
        // The requested capacity is not used; the storage always starts at the same size.
        var shift = 4
        var bytes: Int
        while (true) {
            bytes = 40
            if (shift >= 32) {
                break
            }
            bytes = (1 shl shift) - 12
            if (40 <= bytes) {
                break
            }
            shift++
        }
        // The loop stops at shift 6, where 64 - 12 = 52 reaches 40, so both arrays start with 52 /
        // 4 = 13 slots.
        val capacity = bytes / 4
        b = IntArray(capacity)
        c = arrayOfNulls(capacity)
    }

    constructor() : this(0)

    /**
     * Adds a key/value pair, taking the fast path when the key is greater than all existing keys.
     */
    fun a(key: Int, value: E) {
        val size = d
        // Keys stay in ascending order, so a key not above the last one goes through the sorted
        // insert in g.
        if (size != 0 && key <= b[size - 1]) {
            g(key, value)
            return
        }
        // When the flag a is set and storage is full, srj.a(this) runs before any growth.
        if (a && size >= b.size) {
            srj.a(this)
        }
        val pos = d
        if (pos >= b.size) {
            // Capacity becomes the first (2^shift - 12) / 4 that fits size + 1. For example, 13
            // full slots need 56 bytes, which rounds to 116 bytes, or 29 slots.
            var bytes = (pos + 1) * 4
            for (shift in 4 until 32) {
                val candidate = (1 shl shift) - 12
                if (bytes <= candidate) {
                    bytes = candidate
                    break
                }
            }
            val newSize = bytes / 4

            b = Arrays.copyOf(b, newSize)
            c = Arrays.copyOf(c, newSize)
        }
        b[pos] = key
        c[pos] = value
        d = pos + 1
    }

    public override fun clone(): SparseArrayCompat<E> {
        @Suppress("UNCHECKED_CAST")
        val clone = super.clone() as SparseArrayCompat<E>
        // Both arrays are copied so the clone never shares storage with the original; the stored
        // values themselves are shared.
        clone.b = b.clone()
        clone.c = c.clone()
        return clone
    }

    /**
     * Returns the value mapped to [key], or `null` if there is none.
     */
    @Suppress("UNCHECKED_CAST")
    fun d(key: Int): E? {
        // A negative index means the key is absent; its complement is the insertion point, as g
        // uses it.
        val index = d94.a(d, key, b)
        if (index >= 0) {
            val value = c[index]
            // A slot holding srj.a reads as absent, so it yields null.
            if (value !== srj.a) {
                return value as E
            }
        }
        return null
    }

    /**
     * Returns the key stored at [index].
     */
    fun f(index: Int): Int {
        if (a) {
            srj.a(this)
        }
        return b[index]
    }

    /**
     * Maps [key] to [value], replacing any previous mapping of that key.
     */
    fun g(key: Int, value: E) {
        var index = d94.a(d, key, b)
        if (index >= 0) {
            c[index] = value
            return
        }
        // Turns the not-found result into the insertion point.
        index = index.inv()
        val size = d
        // A srj.a slot at the insertion point is reused in place, without shifting anything.
        if (index < size && c[index] === srj.a) {
            b[index] = key
            c[index] = value
            return
        }
        if (a && size >= b.size) {
            srj.a(this)

            // Search again because indices may have changed.
            index = d94.a(d, key, b).inv()
        }

        val count = d
        if (count >= b.size) {
            var bytes = (count + 1) * 4
            for (shift in 4 until 32) {
                val candidate = (1 shl shift) - 12
                if (bytes <= candidate) {
                    bytes = candidate
                    break
                }
            }
            val newSize = bytes / 4

            b = Arrays.copyOf(b, newSize)
            c = Arrays.copyOf(c, newSize)
        }
        val end = d
        // Shifting is skipped when the key goes at the end.
        if (end - index != 0) {
            val startIx = index + 1

            // Shift the keys and values after the insertion point up by one.
            r70.f(
                startIx, index, b,
                b, end
            )
            r70.e(
                startIx, index, d, c,
                c
            )
        }
        b[index] = key
        c[index] = value
        d++
    }

    /**
     * Returns the number of mappings.
     */
    fun h(): Int {
        if (a) {
            srj.a(this)
        }
        return d
    }

    /**
     * Returns the value stored at [index].
     */
    @Suppress("UNCHECKED_CAST")
    fun i(index: Int): E {
        if (a) {
            srj.a(this)
        }
        val values = c
        if (index >= values.size) {
            throw ArrayIndexOutOfBoundsException()
        }
        return values[index] as E
    }

    override fun toString(): String {
        if (h() <= 0) {
            return "{}"
        }
        // Presizes the buffer at 28 characters per entry.
        val buffer = StringBuilder(d * 28)
        buffer.append('{')
        val size = d
        for (index in 0 until size) {
            if (index > 0) {
                buffer.append(", ")
            }
            buffer.append(f(index))
            buffer.append('=')
            val value = i(index)
            // A map that contains itself prints a marker instead of recursing without end.
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        return buffer.append('}').toString()
    }
}
