/*
 * Builds the debug tool as a scrolling column bound to the fragment's view model, and on save
 * writes the edited values to the config store. Each text field writes straight back into the view
 * model's LiveData on every keystroke, so the view model holds the draft until save reads it. The
 * domain sheet and the test account list open through the fragment's nav controller.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.user.views.DebugToolFragment
import kotlinx.coroutines.launch

/**
 * The debug tool: who is signed in, the API domain (its row opens the domain sheet), the token
 * times and the home page address, the test accounts, and saving, which stores the values in the
 * config and starts the app again from the splash.
 */
@Composable
fun DebugToolContent(fragment: DebugToolFragment, composeView: ComposeView) {
    val viewModel = fragment.viewModel
    // The user name is collected from a flow; the other fields observe LiveData, and the domain
    // has no initial value, so its name shows empty until the LiveData emits.
    val userName by viewModel.userNameFlow.collectAsState()
    val domain by viewModel.apiDomain.observeAsState()
    // The "" initial value gives a non-null String, which OutlinedTextField needs before the
    // LiveData has a value.
    val accessTokenTime by viewModel.accessTokenTime.observeAsState("")
    val refreshTokenTime by viewModel.refreshTokenTime.observeAsState("")
    val homePageUrl by viewModel.homePageUrl.observeAsState("")
    val navController = fragment.findNavController()
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(12.dp)) {
        // Tapping the user name goes back up the navigation stack.
        Text(userName, Modifier.clickable { navController.navigateUp() }.padding(vertical = 12.dp))
        Text(
            "${viewModel.apiDomainLabel}  ${domain?.name.orEmpty()}",
            Modifier.fillMaxWidth().clickable { navController.navigate(R.id.action_debugToolFragment_to_selectDomainFragment) }.padding(vertical = 12.dp),
        )
        // Token times are kept as free text here; a value that is not a whole number can be typed
        // but is not saved.
        OutlinedTextField(accessTokenTime, { viewModel.accessTokenTime.value = it }, label = { Text("AccessToken 時間(秒)") })
        OutlinedTextField(refreshTokenTime, { viewModel.refreshTokenTime.value = it }, label = { Text("RefreshToken 時間(秒)") })
        OutlinedTextField(homePageUrl, { viewModel.homePageUrl.value = it }, label = { Text("首頁網址") })
        Text(
            "測試帳號",
            Modifier.fillMaxWidth().clickable { navController.navigate(R.id.action_debugToolFragment_to_testAccountListFragment) }.padding(vertical = 12.dp),
        )
        Button({ save(fragment) }, Modifier.fillMaxWidth()) { Text("儲存") }
    }
}

/**
 * Writes each setting only when it is present: an unset domain is passed over by
 * putObjectIfPresent, and a token time such as "" or "3.5" fails toIntOrNull and is not written.
 */
private fun save(fragment: DebugToolFragment) {
    val viewModel = fragment.viewModel
    val config = viewModel.configStore
    config.putObjectIfPresent(viewModel.apiDomain.value, "KEY_CONFIG_DEBUG_DOMAIN")
    viewModel.accessTokenTime.value?.toIntOrNull()?.let { config.putValue(it, "KEY_CONFIG_ACCESS_TOKEN_TIME") }
    viewModel.refreshTokenTime.value?.toIntOrNull()?.let { config.putValue(it, "KEY_CONFIG_REFRESH_TOKEN_TIME") }
    // The home page address is written whenever it is non-null, even when empty.
    viewModel.homePageUrl.value?.let { config.putValue(it, "KEY_CONFIG_HOME_PAGE_UEL") }
    // The restart runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
    // first; it is started only after the writes above are issued.
    fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.restartAppFromSplash() }
}
