/*
 * Key and Long value pair; toString prints it as Preference.
 */
package unnamed

data class PreferenceEntry(
    @JvmField val key: String,
    @JvmField val value: Long
) {
    override fun toString(): String = "Preference(key=$key, value=$value)"
}
