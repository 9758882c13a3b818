/*
 * Fetches the points rules once through AccountRepository2 and lists their instructions as lines
 * of text. The title above them depends on the fromMyTasks argument.
 */
package com.ralverex.popchillapp.ui.main.my

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.ralverex.popchillapp.R
import org.koin.android.ext.android.inject
import unnamed.AccountRepository2
import unnamed.ApiOutcome
import unnamed.BaseScreenFragment

/** The tasks that earn points, as the server's points rules give them ("fromMyTasks": opened from my tab). */
class QipaEntryFragment : BaseScreenFragment("任務") {

    /**
     * Koin's inject resolves the repository lazily, on first access inside the effect.
     */
    private val accountRepository: AccountRepository2 by inject()

    @Composable
    override fun Content() {
        // Starts empty, and remember keeps the loaded list across recompositions.
        var tasks by remember { mutableStateOf(emptyList<String>()) }
        // The fetch runs once per entry into composition. Any outcome other than
        // ApiOutcome.Success, or null instructions, leaves the list empty, so only the title
        // shows.
        LaunchedEffect(Unit) {
            (accountRepository.getUserPointsRules() as? ApiOutcome.Success)?.let { tasks = it.data.instructions.orEmpty() }
        }
        val spacing = dimensionResource(R.dimen.default_spacing)
        // A missing bundle or key counts as false and gives the all-tasks title.
        val title = if (arguments?.getBoolean("fromMyTasks") == true) R.string.my_tasks else R.string.my_all_tasks
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { Text(stringResource(title), modifier = Modifier.padding(spacing)) }
            items(tasks) { Text(it, modifier = Modifier.padding(spacing)) }
        }
    }
}
