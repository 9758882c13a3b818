/*
 * Wraps a string with an escaped flag. The describe method returns the raw text. The toString
 * method quotes the text through StringQuoting only when the flag is set. Equality and hashing use
 * both fields.
 */
package unnamed

class EscapableText(val text: String, val escaped: Boolean) : SerializedValue() {

    override fun describe(): String {
        return text
    }

    override fun isEmpty(): Boolean {
        // Reports the flag, not the text length: an escaped "" gives true, and an unescaped ""
        // gives false.
        return escaped
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other != null && javaClass == other.javaClass) {
            val that = other as EscapableText
            if (escaped == that.escaped && text == that.text) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        val i = java.lang.Boolean.hashCode(escaped)
        // Example: text "a" (hash 97) with escaped true (Boolean hash 1231) gives 97 + 1231*31 =
        // 38258.
        return text.hashCode() + i * 31
    }

    override fun toString(): String {
        var str = text
        if (escaped) {
            val sb = StringBuilder()
            StringQuoting.appendQuoted(str, sb)
            str = sb.toString()
        }
        return str
    }
}
