/*
 * Handles a settings entry click by routing the SettingsNavType through MySettingsFragment's
 * generated switch map. Depending on the branch, it navigates to a destination, opens a
 * country-specific link, starts LabActivity or launches a view-model job. The receiver held by s08
 * must be a MySettingsFragment, or the cast fails. Types whose map entry falls outside 1 to 10 do
 * nothing.
 */
package unnamed

import android.content.Intent
import com.ralverex.popchillapp.data.models.user.SettingsNavType
import com.ralverex.popchillapp.lab.ui.LabActivity
import com.ralverex.popchillapp.ui.user.views.MySettingsFragment

class SettingsClickHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : s08(arity, receiver, owner, name, signature, flags), (SettingsNavType) -> Unit {

    override fun invoke(type: SettingsNavType) {
        val fragment = receiver as MySettingsFragment
        // Ordinal-to-branch table generated for the fragment's when over SettingsNavType
        val switchMap = MySettingsFragment.WhenMappings.`$SwitchMap$com$ralverex$popchillapp$data$models$user$SettingsNavType`
        // Branch numbers come from the map rather than the ordinal itself, so they follow the
        // order of the fragment's when.
        when (switchMap[type.ordinal]) {
            1 -> NavigationHelper.navigate(2131361954, up7.a(fragment))
            2 -> NavigationHelper.navigate(2131361972, up7.a(fragment))
            3 -> NavigationHelper.navigate(2131361955, up7.a(fragment))
            4 -> NavigationHelper.navigate(2131361887, up7.a(fragment))
            5 -> NavigationHelper.navigate(2131362015, up7.a(fragment))
            6, 7, 8 -> {
                // A missing locale or country has a null country here, which falls through to each
                // default link.
                val country = AppPreferences(fragment.requireContext()).locale?.country
                // The map is read again to choose the link; its empty-string else cannot be
                // reached, because only entries 6 to 8 enter this branch.
                val link = when (switchMap[type.ordinal]) {
                    6 -> when (country) {
                        "HK" -> "https://short-links.example/gc8z/uknmqf3w"
                        "MO" -> "https://short-links.example/gc8z/h6gkhzsw"
                        else -> "https://short-links.example/gc8z/g00z2eb8"
                    }
                    7 -> when (country) {
                        "HK" -> "https://short-links.example/gc8z/uuat2zik"
                        "MO" -> "https://short-links.example/gc8z/m51us0z0"
                        else -> "https://short-links.example/gc8z/kq0anrhk"
                    }
                    8 -> when (country) {
                        "HK" -> "https://short-links.example/gc8z/bzbi8kvc"
                        "MO" -> "https://short-links.example/gc8z/oynwtvkv"
                        else -> "https://short-links.example/gc8z/3av4lgur"
                    }
                    else -> ""
                }
                LinkHelper.openLink(fragment, link)
            }
            9 -> fragment.startActivity(Intent(fragment.requireContext(), LabActivity::class.java))
            10 -> {
                val viewModel = fragment.viewModelLazy.value as MySettingsViewModel
                // Starts SettingsActionJob for the fragment's view model through cp1.c, passing
                // i9m.i(viewModel) as the first argument.
                cp1.c(i9m.i(viewModel), null, null, SettingsActionJob(viewModel, null), 3)
            }
        }
    }
}
