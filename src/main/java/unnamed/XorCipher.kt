/*
 * XORs the bytes a cursor exposes, one segment at a time, with a repeating key.
 */
package unnamed

object XorCipher {

    // XORs every segment the cursor walks over with the repeating key.
    @JvmStatic
    fun xorWithKey(cursor: eo1.c, key: ByteArray) {
        val length = key.size
        // Carries over between segments so the key stays aligned across segment boundaries; an
        // empty key throws on the first byte because of the modulo by zero.
        var keyIndex = 0
        var offset = 0L

        do {
            val data = cursor.e
            var pos = cursor.f
            val end = cursor.g

            // A segment with null data skips the XOR but the walk still moves on.
            if (data != null) {
                while (pos < end) {
                    // With a 3-byte key, bytes 0, 1, 2 and 3 use key indices 0, 1, 2 and 0.
                    val index = keyIndex % length
                    data[pos] = (data[pos].toInt() xor key[index].toInt()).toByte()
                    pos++
                    keyIndex = index + 1
                }
            }

            val current = cursor.d
            val buffer = cursor.a!!

            // Reaching buffer.b at this point reports no more bytes and stops.
            if (current == buffer.b) {
                CoroutineErrors.fail("no more bytes")
                return
            }

            offset = cursor.d
        } while (cursor.d(if (offset == -1L) 0L else offset + (cursor.g - cursor.f)) != -1)
    }
}
