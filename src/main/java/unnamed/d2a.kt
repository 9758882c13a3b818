/*
 * Keeps a stack of path entries in a_4, with one int per entry in b_3 and c as the top index. a()
 * renders the stack as a path string, and toString returns the same string.
 */
package unnamed

class d2a {
    lateinit var a_4: Array<Any?>
    lateinit var b_3: IntArray
    @JvmField
    var c = 0

    /**
     * Builds the path of the current element in JSONPath-like syntax, starting at "$".
     */
    fun a(): String {
        val sb = StringBuilder("$")
        // The range includes c, so both lateinit arrays must be assigned and hold at least c + 1
        // slots. For example, c = 1, a_4 = [an i4j whose f() is d1k.b, "id"] and b_3 = [2, 0]
        // gives $[2]['id'].
        for (i in 0..c) {
            val type = a_4[i] as? i4j
            if (type != null && type.f() == d1k.b) {
                if (b_3[i] != -1) {
                    sb.append('[').append(b_3[i]).append(']')
                }
            } else if (a_4[i] != a) {
                when {
                    type != null -> if (b_3[i] >= 0) {
                        sb.append('.').append(type.e(b_3[i]))
                    }

                    else -> {
                        sb.append("['")
                        sb.append(a_4[i])
                        sb.append("']")
                    }
                }
            }
        }
        return sb.toString()
    }

    override fun toString(): String {
        return a()
    }

    object a
}
