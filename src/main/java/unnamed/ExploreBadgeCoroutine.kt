/*
 * Suspends until the activity is at least started, then launches two IO coroutines in
 * mainViewModel's scope, one checking the home badge timestamp and one the explore badge; neither
 * is awaited.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withStarted
import com.ralverex.popchillapp.ui.main.views.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 設置探索頁面徽章顯示
 */
suspend fun MainActivity.setExploreBadge() {
    lifecycle.withStarted {
        val viewModel = mainViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.checkHomeBadgeTimestamp()
        }
        val badgeViewModel = mainViewModel
        badgeViewModel.viewModelScope.launch(Dispatchers.IO) {
            badgeViewModel.checkExploreBadge()
        }
    }
}
