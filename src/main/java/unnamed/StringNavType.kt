/*
 * Navigation argument type for optional strings, kept in a Bundle and written into URIs with the
 * literal text null standing for a null value.
 */
package unnamed

import android.net.Uri
import android.os.Bundle

class StringNavType(isNullableAllowed: Boolean) : hpd<String?>(isNullableAllowed) {
    override fun b(): String {
        return "string"
    }

    override fun a(bundle: Bundle, key: String): String? {
        // Absent keys give null, and a present key without a string falls back to dj3.d(key).
        return if (!bundle.containsKey(key) || kya.e(bundle, key)) null else bundle.getString(key) ?: dj3.d(key)
    }

    public override fun d(value: String): String? {
        return if (value == "null") null else value
    }

    public override fun e(bundle: Bundle, key: String, value: String?) {
        if (value != null) bundle.putString(key, value) else bundle.putString(key, null)
    }

    override fun f(value: String?): String {
        // Non-null values are URI-encoded before going into a route.
        return if (value != null) Uri.encode(value) else "null"
    }
}
