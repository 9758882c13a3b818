/*
 * Holds one preference key with an optional text value and an enabled flag, which starts off
 * false.
 */
package unnamed

class PreferenceEntry2(val key: String) {
    var value: String? = null
    var enabled = false
}
