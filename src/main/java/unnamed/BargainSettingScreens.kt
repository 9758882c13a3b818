/*
 * Builds the two bargain setting pages. The first shows the setting in force and opens the second
 * with that value. The second sends the chosen value and closes itself. MyBargainSettingScreen
 * collects the view model's bargainSetting, fetches it on entry, and passes it with its callbacks
 * to BargainSetting. Tapping the row navigates to the list with the value under the key
 * "bargainActive". BargainSettingListScreen reads that key back as a nav argument to mark the
 * current option. The remaining composables are page building blocks: a scaffold, a top bar with a
 * back button, and a clickable settings row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.bargain.BargainSettingItem
import com.ralverex.popchillapp.ui.bargain.view.BargainSettingListFragment
import com.ralverex.popchillapp.ui.bargain.view.MyBargainSettingFragment

/** The bargain settings a user can choose: offers on all products (the default), or on none. */
object BargainSettingOptions {
    /**
     * The ints are bargainActive values as the server takes them; 1 matches the view model's
     * starting value.
     */
    val items = listOf(
        BargainSettingItem(1, "全部商品開啟（建議）"),
        BargainSettingItem(0, "全部商品關閉"),
    )
}

/** The bargain setting page of [fragment]: the current setting, which opens the list of settings. */
@Composable
fun MyBargainSettingScreen(fragment: MyBargainSettingFragment) {
    // This holds the view model's starting 1 until the fetch lands, and stays unchanged if the
    // fetch fails.
    val nowMode by fragment.viewModel.bargainSetting.collectAsStateWithLifecycle()
    // Keyed on Unit, the fetch runs once each time the page enters composition, so returning from
    // the list fetches again.
    LaunchedEffect(Unit) { fragment.viewModel.fetchBargainSetting() }
    BargainSetting(
        nowMode = nowMode,
        onSettingMode = { fragment.findNavController().popBackStack() },
        onGoSDes = {
            fragment.findNavController().navigate(
                R.id.bargainSettingListFragment,
                bundleOf("bargainActive" to nowMode),
            )
        },
    )
}

/** The settings to choose from, the one in force marked; a choice is sent, then the page closes. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BargainSettingListScreen(fragment: BargainSettingListFragment) {
    // The mark comes from the nav argument, not the view model, so it does not move on a tap; the
    // page closes on success instead.
    val selected = fragment.navArgs.bargainActive
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.bargain_setting_title)) }) }) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            for (item in BargainSettingOptions.items) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable {
                            // The back-stack pop is passed as onUpdated, so it runs only after the
                            // server accepts the value. On failure the page stays open and the
                            // error goes to handleError.
                            fragment.viewModel.updateBargainSetting(item.bargainActive) {
                                fragment.findNavController().popBackStack()
                            }
                        }
                        .padding(dimensionResource(R.dimen.default_spacing)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null onClick leaves the radio button without its own tap target, so the
                    // whole row takes the tap.
                    RadioButton(selected = item.bargainActive == selected, onClick = null)
                    Text(text = item.name, modifier = Modifier.padding(start = dimensionResource(R.dimen.default_spacing)))
                }
                // A divider follows every option, including the last.
                HorizontalDivider()
            }
        }
    }
}

/** A settings page: its top bar over its content, on [containerColor]. */
@Composable
fun SettingScaffold(topBar: @Composable () -> Unit, containerColor: Color, content: @Composable () -> Unit) {
    // The inner padding keeps the content from lying under the top bar.
    Scaffold(topBar = topBar, containerColor = containerColor) { padding ->
        Column(modifier = Modifier.padding(padding)) { content() }
    }
}

/** The bargain setting page's top bar; its back button runs [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BargainSettingTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.bargain_setting_title)) },
        navigationIcon = { TextButton(onClick = onBack) { Text("<") } },
    )
}

/** The row that names the setting in force ([title]); a tap runs [onGoSDes]. */
@Composable
fun BargainSettingContent(title: String, onGoSDes: () -> Unit) {
    // weight(1f) on the label pushes the setting's title and " >" to the row's end.
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.White).clickable(onClick = onGoSDes)
            .padding(dimensionResource(R.dimen.default_spacing)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.bargain_setting_label),
            modifier = Modifier.weight(1f),
            color = Color.Black,
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(text = title, color = Color.DarkGray)
        Text(text = " >", color = Color.DarkGray)
    }
}
