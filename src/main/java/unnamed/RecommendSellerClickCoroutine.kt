/*
 * Saves the clicked user as a recent search, then reloads recent users.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.RecentSearchedUser

suspend fun recommendSellerClick(vm: SearchMainComposeViewModel, user: RecentSearchedUser) {
    vm.repository.saveRecentSearchedUser(user)
    vm.loadRecentUsers()
}
