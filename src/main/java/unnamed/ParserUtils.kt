/*
 * Shared helpers: two named n8k constants, a MutableStateFlow factory that replaces a null start
 * value, and checks on an XmlPullParser's current event and its attributes.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import org.xmlpull.v1.XmlPullParser

object ParserUtils {
    val NONE_STATE = n8k("NONE", 0)
    val PENDING_STATE = n8k("PENDING", 0)

    fun createState(value: Any?): MutableStateFlow<Any?> {
        var initial = value
        // A null argument makes the flow start at b55.f instead of null.
        if (value == null) {
            initial = b55.f
        }
        return MutableStateFlow(initial)
    }

    fun isStartTagNamed(parser: XmlPullParser, name: String): Boolean {
        // Only inspects the current event and never advances the parser.
        return parser.eventType == XmlPullParser.START_TAG
                && parser.name == name
    }

    fun isEndTagNamed(parser: XmlPullParser, name: String): Boolean {
        return parser.eventType == XmlPullParser.END_TAG
                && parser.name == name
    }

    fun findAttributeValue(parser: XmlPullParser, attrName: String): String? {
        // Scans in attribute order and returns the first exact name match. Outside a start tag
        // attributeCount is -1, so the loop is skipped and null is returned.
        for (i in 0 until parser.attributeCount) {
            if (parser.getAttributeName(i) == attrName) {
                return parser.getAttributeValue(i)
            }
        }
        return null
    }
}
