/*
 * Shows the view model's items in an InvoiceSheet and reruns a selection handler whenever the
 * sections or section id change; the handler and the sheet share one remembered MessageHostState.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.SelectedItem

@Composable
fun FilterSection(
    viewModel: BoutiqueCountTypeViewModel,
    onItemClick: (SelectedItem) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val items by viewModel.stateFlow.collectAsStateWithLifecycle()
    val sections by viewModel.source.collectAsStateWithLifecycle()
    val sectionId by viewModel.scope.collectAsStateWithLifecycle()

    // Remembered so that recomposition keeps one host, shared by the effect and the sheet.
    val hostState = remember { MessageHostState() }
    val title = stringResource(id = R.string.select_boutique_count)

    // A change to either key cancels the running handler and restarts it.
    LaunchedEffect(sections, sectionId) {
        handleSelectionChange(viewModel, hostState, sections, sectionId, title)
    }

    InvoiceSheet(
        items = items,
        onItemClick = onItemClick,
        onClose = onClose,
        modifier = modifier,
        hostState = hostState
    )
}
