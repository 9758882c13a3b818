/*
 * Encodes a byte array as padded Base64 text with whichever 64-symbol alphabet the caller passes,
 * such as the standard or URL-safe one held here.
 */
package unnamed

import kotlin.text.Charsets

object Base642 {

    // Standard Base64 alphabet
    val standardAlphabet = lt1.a.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a_4

    // URL-safe Base64 alphabet
    val urlSafeAlphabet = lt1.a.b("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").a_4

    fun encode(input: ByteArray, alphabet: ByteArray): String {
        // Every 3 input bytes, or a final partial group, become 4 output characters; 4 bytes give
        // (4+2)/3*4 = 8.
        val result = ByteArray(((input.size + 2) / 3) * 4)
        var i = 0
        var j = 0

        // Only whole 3-byte groups are handled here; for 5 bytes the loop stops at i = 3 and
        // leaves 2 bytes for the tail.
        while (i < input.size - (input.size % 3)) {
            val byte1 = input[i++]
            val byte2 = input[i++]
            val byte3 = input[i++]

            // Masking with 0xFF stops negative bytes from sign-extending before the shift.
            result[j++] = alphabet[(byte1.toInt() and 0xFF) shr 2]
            result[j++] = alphabet[((byte1.toInt() and 0x03) shl 4) or ((byte2.toInt() and 0xFF) shr 4)]
            result[j++] = alphabet[((byte2.toInt() and 0x0F) shl 2) or ((byte3.toInt() and 0xFF) shr 6)]
            result[j++] = alphabet[byte3.toInt() and 0x3F]
        }

        val remainingBytes = input.size - i
        // One leftover byte gives two symbols and two '=' pads; two leftover bytes give three
        // symbols and one pad.
        if (remainingBytes == 1) {
            val byte1 = input[i]
            result[j++] = alphabet[(byte1.toInt() and 0xFF) shr 2]
            result[j++] = alphabet[(byte1.toInt() and 0x03) shl 4]
            result[j++] = '='.code.toByte()
            result[j] = '='.code.toByte()
        } else if (remainingBytes == 2) {
            val byte1 = input[i++]
            val byte2 = input[i]
            result[j++] = alphabet[(byte1.toInt() and 0xFF) shr 2]
            result[j++] = alphabet[((byte1.toInt() and 0x03) shl 4) or ((byte2.toInt() and 0xFF) shr 4)]
            result[j++] = alphabet[(byte2.toInt() and 0x0F) shl 2]
            result[j] = '='.code.toByte()
        }

        return result.toString(Charsets.UTF_8)
    }
}
