package unnamed

import com.ralverex.popchillapp.data.models.search.RecentSearchedUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Puts a header row ahead of the given recent users and passes the combined list to the adapter on
 * the main dispatcher. An empty user list returns at once without submitting, so the adapter keeps
 * its current list.
 */
suspend fun SearchedDefaultListAdapter.addHeaderAndSubmitList(
    recentUsers: List<RecentSearchedUser>,
    header: String
) {
    if (recentUsers.isEmpty()) return
    val headerItem = SearchedDefaultListAdapter.ListItem.HeaderItem(header)
    // The header is placed before the users, so it is always first.
    val items =  listOf(headerItem) + recentUsers.map {
        SearchedDefaultListAdapter.ListItem.UserItem(it)
    }
    withContext(Dispatchers.Main) {
        AppLogger.log("items: $items")
        submitList(items)
    }
}
