/*
 * Casts the input to a nullable String and parses it with Uri.parse. Any non-string input throws
 * ClassCastException.
 */
package unnamed

import android.net.Uri

class StringToUriConverter : TypeConverter {
    override fun convert(value: Any?, options: ImageOptions): Any? {
        return Uri.parse(value as String?)
    }
}
