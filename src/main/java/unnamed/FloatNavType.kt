package unnamed

import android.os.Bundle

class FloatNavType constructor(isNullableAllowed: Boolean) : hpd(isNullableAllowed) {
    override fun b(): String = "float"

    /**
     * Malformed text throws NumberFormatException.
     */
    override fun d(value: String): Any = java.lang.Float.parseFloat(value)

    override fun e(bundle: Bundle, key: String, value: Any?) {
        bundle.putFloat(key, (value as Number).toFloat())
    }

    override fun a(bundle: Bundle, key: String): Any? {
        // Float.MIN_VALUE is the smallest positive float. A stored MIN_VALUE still passes, because
        // the second read returns it as well.
        val tempVal = bundle.getFloat(key, Float.MIN_VALUE)
        // A missing key is told apart from a stored value by reading with two different defaults.
        return if (tempVal != Float.MIN_VALUE || bundle.getFloat(key, Float.MAX_VALUE) != Float.MAX_VALUE) {
            tempVal
        } else {
            StorageUtils.throwMissingKey(key)
            throw NullPointerException()
        }
    }
}
