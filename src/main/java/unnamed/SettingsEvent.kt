/*
 * Closed set of settings screen events; only the item click carries data, its SettingsNavType, so
 * a when over them can be exhaustive.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.SettingsNavType

sealed interface SettingsEvent {
    data class OnSettingItemClick(val navType: SettingsNavType) : SettingsEvent
    data object OnDebugToolClick : SettingsEvent
    data object OnAppVersionClick : SettingsEvent
    data object OnAppVersionRapidClick : SettingsEvent
    data object OnLogoutClick : SettingsEvent
}
