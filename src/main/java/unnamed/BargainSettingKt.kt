/*
 * Renders the bargain setting screen. It works out a title for the current mode, then gives that
 * title and the two callbacks to a scaffold with a top bar and a content section.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import com.ralverex.popchillapp.R

@Composable
fun BargainSetting(nowMode: Int, onSettingMode: () -> Unit, onGoSDes: () -> Unit) {
    // Title of the first option matching the current mode, or the default title.
    val title = remember(nowMode) {
        // Recomputed only when nowMode changes. The scan keeps the first item whose bargainActive
        // equals nowMode, so with duplicate matches the earlier name wins.
        var desc: String? = null
        for (bargainSettingItem in BargainSettingOptions.items) {
            if (bargainSettingItem.bargainActive == nowMode) {
                desc = bargainSettingItem.name
                break
            }
        }
        // When no option matches, the fixed default title is used.
        desc ?: "全部商品開啟（建議）"
    }
    SettingScaffold(
        topBar = { BargainSettingTopBar(onSettingMode) },
        containerColor = colorResource(R.color.ralverex_light_black),
        content = { BargainSettingContent(title, onGoSDes) }
    )
}
