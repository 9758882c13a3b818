package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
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
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.SearchTerm
import com.ralverex.popchillapp.ui.search.SearchMainFragment
import kotlinx.coroutines.launch

/**
 * The search page of the explore tab: its products and users tabs (the users tab opens the user
 * search), a keyword field whose search action opens the product results for the typed keyword and
 * whose camera, while nothing is typed, opens the search by picture, and the recent search terms,
 * each opening its results.
 */
@Composable
fun SearchMainContent(fragment: SearchMainFragment) {
    val viewModel = fragment.viewModel
    val query by viewModel.searchQuery.collectAsState()
    val terms by viewModel.topRecentSearchTermsState.collectAsState()
    val scope = rememberCoroutineScope()

    Column(Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = 0) {
            Tab(selected = true, onClick = {}, text = { Text(stringResource(R.string.search_tab_products)) })
            // Opened with no arguments: the user search on its own, where a picked user opens their playlist.
            Tab(selected = false, onClick = { fragment.findNavController().navigate(R.id.action_to_search_users) }, text = { Text(stringResource(R.string.search_tab_users)) })
        }
        TextField(
            value = query.orEmpty(),
            onValueChange = { viewModel.searchQuery.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.search_products_hint)) },
            trailingIcon = {
                if (query.isNullOrEmpty()) {
                    IconButton(onClick = {
                        Analytics.logSearchImageButtonClick()
                        fragment.navigateSafely(R.id.action_to_search_by_picture)
                    }) { Icon(Icons.Filled.PhotoCamera, stringResource(R.string.search_by_picture_open)) }
                }
            },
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
