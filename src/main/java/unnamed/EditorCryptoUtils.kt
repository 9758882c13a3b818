/*
 * Converts editor text state into the platform ExtractedText form and decrypts Base64 AES text
 * with a key cut or padded to 16 bytes. The pack helpers put a float's raw bits in the low half of
 * a Long under a given high half.
 */
package unnamed

import android.text.TextUtils
import android.util.Base64
import android.view.inputmethod.ExtractedText

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EditorCryptoUtils {
    @JvmField
    val ZERO_IV: ByteArray = ByteArray(16)

    @JvmStatic
    fun TextFieldValue.toExtractedText(): ExtractedText {
        val extractedText = ExtractedText()
        val contentString = annotatedString.text
        extractedText.text = contentString
        extractedText.startOffset = 0
        extractedText.partialEndOffset = contentString.length
        // A partialStartOffset of -1 tells the input method that the whole text is being reported,
        // not a changed range.
        extractedText.partialStartOffset = -1
        val range = selection
        extractedText.selectionStart = TextRange.getStart(range)
        extractedText.selectionEnd = TextRange.getEnd(range)
        val singleLine = !annotatedString.text.contains('\n')
        // 1 is ExtractedText.FLAG_SINGLE_LINE, and it is set only when the text holds no newline.
        extractedText.flags = if (singleLine) 1 else 0
        return extractedText
    }

    @JvmStatic
    @Throws(Exception::class)
    fun buildAesKey(key: String?): SecretKeySpec? {
        if (TextUtils.isEmpty(key)) return null
        val bytes = ByteArray(16)
        val keyBytes = key!!.toByteArray(Charsets.UTF_8)
        val sourceSize = keyBytes.size
        // Key bytes are truncated or zero-padded to 16: "abc" fills 3 bytes and leaves 13 zeros,
        // while a 20-byte key keeps only its first 16.
        val limit = if (bytes.size > sourceSize) sourceSize else bytes.size
        System.arraycopy(keyBytes, 0, bytes, 0, limit)
        return SecretKeySpec(bytes, "AES")
    }

    /**
     * Decrypts Base64-encoded AES ciphertext with a zero IV
     *
     * @param cipherMode `1` AES/CBC/PKCS5Padding, any other value AES/GCM/NoPadding
     * @param key  decrypt key
     * @param source Base64 ciphertext
     * @return cleartext, or [source] itself when it is empty
     */
    @JvmStatic
    @Throws(Exception::class)
    fun decrypt(cipherMode: Int, key: String?, source: String): String {
        if (source.isEmpty()) return source
        val aesKey = buildAesKey(key)
        val aesCipher = when (cipherMode) {
            1 -> Cipher.getInstance(
                "AES/CBC/PKCS5Padding"
            )
            else -> Cipher.getInstance("AES/GCM/NoPadding")
        }
        aesCipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(this.ZERO_IV))
        val cleartextBytes = aesCipher.doFinal(Base64.decode(source, Base64.NO_WRAP))
        return String(cleartextBytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun Double.packDouble(): Long = this.toFloat().packFloat(0x100000000L)

    @JvmStatic
    fun Int.packInt(): Long = this.toFloat().packFloat(0x100000000L)

    @JvmStatic
    fun Float.packFloat(unitType: Long): Long =
        unitType or (java.lang.Float.floatToRawIntBits(this).toLong() and 0xFFFFFFFFL)
}
