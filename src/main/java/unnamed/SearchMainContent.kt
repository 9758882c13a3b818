package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.SearchTerm
import com.ralverex.popchillapp.ui.search.SearchMainFragment
import kotlinx.coroutines.launch

/**
 * The search page of the explore tab: a keyword field whose search action opens the product
 * results for the typed keyword, and the recent search terms, each opening its results.
 */
@Composable
fun SearchMainContent(fragment: SearchMainFragment) {
    val viewModel = fragment.viewModel
    val query by viewModel.searchQuery.collectAsState()
    val terms by viewModel.topRecentSearchTermsState.collectAsState()
    val scope = rememberCoroutineScope()

    Column(Modifier.fillMaxSize()) {
        TextField(
            value = query.orEmpty(),
            onValueChange = { viewModel.searchQuery.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.search_products_hint)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                // A blank keyword searches nothing.
                val term = query.orEmpty().trim()
                if (term.isNotEmpty()) {
                    scope.launch { viewModel.searchEvents.send(NavigationEvent.NavigateToProductResults(term)) }
                }
            }),
        )
        terms.filterIsInstance<SearchTerm>().forEach { term ->
            Text(
                text = term.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { scope.launch { SearchTermClickCoroutine(viewModel, term)() } }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}
