/*
 * Collects the compose state of RecentlyViewedViewModel and shows each recently viewed product as
 * one line of title, currency and price. The model is asked to load the list when the content
 * first composes.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralverex.popchillapp.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseScreenFragment
import unnamed.RecentlyViewedViewModel

/** The products I viewed lately, newest first, with their prices. */
class RecentlyViewedFragment : BaseScreenFragment("最近瀏覽") {

    /**
     * Koin's viewModel() scopes this instance to the fragment itself.
     */
    private val viewModel: RecentlyViewedViewModel by viewModel()

    @Composable
    override fun Content() {
        val state by viewModel.composeState.collectAsStateWithLifecycle()
        // The load request runs once per entry into composition, not on every recomposition.
        LaunchedEffect(Unit) { viewModel.loadRecentlyViewed() }
        val spacing = dimensionResource(R.dimen.default_spacing)
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { Text(stringResource(R.string.my_recently_viewed), modifier = Modifier.padding(spacing)) }
            // A null currency becomes an empty string, so the line then shows only the title and
            // the price.
            items(state.recentViewedProducts) { product ->
                Text("${product.title}  ${product.currency.orEmpty()} ${product.price}", modifier = Modifier.padding(spacing))
            }
        }
    }
}
