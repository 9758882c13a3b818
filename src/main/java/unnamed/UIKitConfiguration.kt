/*
 * Captures the JSON object's string form once at construction.
 */
package unnamed

class UIKitConfiguration(json: q1a) {
    val jsonPayload: String = json.toString()
    override fun toString(): String {
        return "UIKitConfiguration(jsonPayload='$jsonPayload')"
    }
}
