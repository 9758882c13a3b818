/*
 * Shows a user's closet as plain text rows. The user is read from the arguments as a parcelable.
 * Their products are loaded through produceState, once for each user. The user line and the
 * product lines are drawn together in one LazyColumn, with the user line on top. If the user is
 * missing from the arguments, nothing is drawn.
 */
package com.ralverex.popchillapp.ui.search.users

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.core.os.BundleCompat
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct
import org.koin.android.ext.android.inject
import unnamed.AccountRepository2
import unnamed.BaseScreenFragment

/**
 * The playlist of the user picked in the user search (handed under KEY_USER_ITEM): the user's name
 * and the products of their closet, newest first.
 */
class PlaylistFragment : BaseScreenFragment() {

    private val repository: AccountRepository2 by inject()

    @Composable
    override fun Content() {
        // A missing user ends the composable here, which leaves the screen empty.
        val user = BundleCompat.getParcelable(requireArguments(), SearchUsersFragment.KEY_USER_ITEM, RecentSearchedUser::class.java) ?: return
        // The list starts empty. Because the effect is keyed on the user, it loads again whenever
        // a different user is passed.
        val products by produceState(emptyList<SearchResultProduct>(), user) {
            // A failed call leaves the list empty.
            value = runCatching {
                // This asks for page 1 with 20 items sorted by "new", for this user id only. A
                // null data or null items gives an empty list, through orEmpty.
                repository.remoteSource.getUserClosetListV2(1, 20, "new", null, null, "", "", "", user.userId.toInt(), "", null).data?.items
            }.getOrNull().orEmpty()
        }
        val spacing = dimensionResource(R.dimen.default_spacing)
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The first row is the header: the display name, then the username after an @.
            item { Text("${user.displayName}  @${user.username}", modifier = Modifier.padding(spacing)) }
            items(products) { product ->
                Text("${product.title}  ${product.priceDisplay}", modifier = Modifier.padding(spacing))
            }
        }
    }
}
