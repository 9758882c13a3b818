package unnamed

import android.os.Bundle

class MessageEvent2(val type: MessageEventType) {

    val extras = Bundle()

    /**
     * Returns 0 when "key_long" was never put into extras.
     */
    val longValue: Long get() = extras.getLong("key_long")

    /** The long value ("key_long"), under the name the favourite subscribers read it by. */
    fun id(): Long = longValue

    fun setBoolFlag() = extras.putBoolean("key_bool", true)

    /** The same flag as [setBoolFlag], under the name the posters of refresh events use. */
    fun prepare() = setBoolFlag()

    /** The string extra ("key_string"), null when none was put. */
    val message: String? get() = extras.getString("key_string")

    fun setMessage(message: String?) = extras.putString("key_string", message)

    /**
     * Only type is compared, so events that differ only in their extras are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherObj = other as? MessageEvent2 ?: return false
        return this.type == otherObj.type

    }

    override fun hashCode(): Int {
        return this.type.hashCode()
    }

    override fun toString(): String {
        return "MessageEvent(type=${type})"
    }
}
