/*
 * Deletes one recent search term through the view model's repository DAO, then reloads the recent
 * terms so the shown list no longer has it.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchTerm

class DeleteRecentSearchTermCoroutine(
    val viewModel: SearchMainComposeViewModel,
    val term: SearchTerm
) {
    suspend operator fun invoke() {
        viewModel.repository.recentSearchDao.deleteSearchTerm(term)

        viewModel.loadRecentSearchTerms()
    }
}
