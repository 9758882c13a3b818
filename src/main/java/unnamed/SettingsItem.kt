/*
 * Settings element that exposes a name selector, a type and a visibility check.
 */
package unnamed

interface SettingsItem : SettingsElement {
    val name: MemberSelector

    val type: SettingsType

    fun isVisible(): Boolean
}
