/*
 * Draws the settings page from the fragment's view model and routes each tap. A row tap goes to
 * onSettingsItem, which opens a country-specific web page, navigates, starts the KYC load or opens
 * the lab activity. The KYC result comes back through two view-model flows that an effect consumes
 * and then resets. When the logout flag turns true, the app restarts from the splash screen on a
 * cleared task. Taps on the version text pass through a throttle action into onSettingsEvent,
 * which can open the debug tool.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.SettingsNavType
import com.ralverex.popchillapp.lab.ui.LabActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.ralverex.popchillapp.ui.splash.SplashActivity
import com.ralverex.popchillapp.ui.user.views.MySettingsFragment

/** The settings rows in the order the page lists them, each with its title. */
private val settingsRows = listOf(
    SettingsNavType.INVOICE_MANAGEMENT to R.string.settings_invoice_management,
    SettingsNavType.TAX_INFO to R.string.settings_tax_info,
    SettingsNavType.WALLET to R.string.settings_wallet,
    SettingsNavType.NOTIFICATION_SETTINGS to R.string.settings_notification,
    SettingsNavType.HELP_CENTER to R.string.settings_help_center,
    SettingsNavType.CONTACT_US to R.string.settings_contact_us,
    SettingsNavType.ABOUT_US to R.string.settings_about_us,
    SettingsNavType.RALVEREX_LAB to R.string.settings_lab,
)

/**
 * My settings page: the profile row and the logout button while signed in, the settings rows and
 * the app version. [country] picks the region's help links. After a logout the app starts again
 * from the splash.
 */
@Composable
fun SettingsContent(fragment: MySettingsFragment, country: String?) {
    val viewModel = fragment.viewModel
    // The logout button's state; the button is disabled while this is LOADING.
    val buttonState by viewModel.sortOrder.collectAsStateWithLifecycle()
    // Null until a logout runs, and true once the logout has cleared the session.
    val loggedOut by viewModel.marketingEnabled.collectAsStateWithLifecycle()
    // Keyed on the logout flag, so the session's login state is read again only when that flag
    // changes, for example when a logout sets it to true.
    val signedIn = remember(loggedOut) { viewModel.settingsRepository.accountCache.isLoggedIn() }
    // The KYC row loads the user's KYC info: shown when they have one, else the verification starts.
    val kycInfo by viewModel.kycInfo.collectAsStateWithLifecycle()
    val kycInfoMissing by viewModel.kycInfoMissing.collectAsStateWithLifecycle()
    // Keyed on both flows. After acting, the effect resets them, which reruns it with null and
    // false; that second run does nothing.
    LaunchedEffect(kycInfo, kycInfoMissing) {
        kycInfo?.let { fragment.findNavController().navigate(KycInfoNavAction(it)) }
        // Opens the activation screen only when the host activity is MainActivity; with any other
        // host, nothing happens.
        if (kycInfoMissing) (fragment.activity as? MainActivity)?.openActivateScreen(true)
        viewModel.kycInfo.value = null
        viewModel.kycInfoMissing.value = false
    }
    // The flag is a nullable Boolean, so null and false both skip the restart.
    LaunchedEffect(loggedOut) {
        if (loggedOut == true) {
            val activity = fragment.requireActivity()
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to screens
            // from the signed-in session.
            activity.startActivity(Intent(activity, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            activity.finish()
        }
    }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // When signed in, the edit-profile row comes first and the KYC row last, so the 8 shared
        // rows become 10.
        val rows = if (signedIn) listOf(SettingsNavType.EDIT_PROFILE to R.string.settings_edit_profile) + settingsRows + (SettingsNavType.KYC to R.string.settings_kyc) else settingsRows
        // Each row is clickable across its full width and is followed by a divider.
        rows.forEach { (type, title) ->
            Text(stringResource(title), Modifier.fillMaxWidth().clickable { onSettingsItem(fragment, country, type) }.padding(16.dp))
            HorizontalDivider()
        }
        // The logout button appears only while signed in.
        if (signedIn) {
            Button(
                onClick = viewModel::logout,
                enabled = buttonState != ButtonState.LOADING,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text(stringResource(R.string.settings_logout)) }
        }
        // Five quick taps on the version open the debug tool.
        val onVersionClick = remember { ClickThrottleAction({ event: Any? -> onSettingsEvent(fragment, event) }, mutableLongStateOf(0L), mutableIntStateOf(0)) }
        // Every tap goes to the throttle action; the debug tool opens only when that action
        // reports the rapid-click event.
        Text(
            stringResource(R.string.settings_app_version, "3.0.7"),
            Modifier.fillMaxWidth().clickable { onVersionClick.invoke() }.padding(top = 16.dp),
            textAlign = TextAlign.Center,
        )
    }
}

private fun onSettingsEvent(fragment: MySettingsFragment, event: Any?) {
    // Only the rapid-click event navigates; any other event is ignored.
    if (event == SettingsEvent.OnAppVersionRapidClick) fragment.findNavController().navigate(R.id.action_my_settings_to_debugToolFragment)
}

/** Opens what a settings row stands for; a row whose screen the graph does not hold does nothing. */
private fun onSettingsItem(fragment: MySettingsFragment, country: String?, type: SettingsNavType) {
    // A link is chosen only for the help, contact and about rows. "HK" and "MO" have their own
    // links, and any other country, including null, gets the default one.
    val link = when (type) {
        SettingsNavType.HELP_CENTER -> when (country) {
            "HK" -> "https://short-links.example/gc8z/uknmqf3w"
            "MO" -> "https://short-links.example/gc8z/h6gkhzsw"
            else -> "https://short-links.example/gc8z/g00z2eb8"
        }
        SettingsNavType.CONTACT_US -> when (country) {
            "HK" -> "https://short-links.example/gc8z/uuat2zik"
            "MO" -> "https://short-links.example/gc8z/m51us0z0"
            else -> "https://short-links.example/gc8z/kq0anrhk"
        }
        SettingsNavType.ABOUT_US -> when (country) {
            "HK" -> "https://short-links.example/gc8z/bzbi8kvc"
            "MO" -> "https://short-links.example/gc8z/oynwtvkv"
            else -> "https://short-links.example/gc8z/3av4lgur"
        }
        else -> null
    }
    when {
        // A link is checked first, so the three linked rows always open in the web view under
        // "url".
        link != null -> fragment.findNavController().navigate(R.id.webViewFragment, bundleOf("url" to link))
        type == SettingsNavType.TAX_INFO -> fragment.findNavController().navigate(R.id.action_my_settings_to_editTaxInfoFragment)
        type == SettingsNavType.EDIT_PROFILE -> fragment.findNavController().navigate(R.id.action_mainFragment_to_editProfileFragmentEntry)
        type == SettingsNavType.INVOICE_MANAGEMENT -> fragment.findNavController().navigate(R.id.action_to_invoice_management)
        // The load runs in the view model's scope. Its result reaches the screen through kycInfo
        // or kycInfoMissing, which the effect above handles.
        type == SettingsNavType.KYC -> fragment.viewModel.run { viewModelScope.launch { loadUserKycInfo() } }
        type == SettingsNavType.RALVEREX_LAB -> fragment.startActivity(Intent(fragment.requireContext(), LabActivity::class.java))
    }
}
