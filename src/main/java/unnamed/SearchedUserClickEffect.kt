/*
 * Saves the clicked user to recent searches, then reloads the recent users list.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.RecentSearchedUser

private suspend fun searchedUserClickEffect(
    viewModel: SearchMainComposeViewModel,
    user: RecentSearchedUser
) {
    viewModel.repository.saveRecentSearchedUser(user)
    viewModel.loadRecentUsers()
}
