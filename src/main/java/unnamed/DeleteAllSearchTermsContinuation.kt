/*
 * Suspend action that clears all recent search terms through the view model's search DAO.
 */
package unnamed

class DeleteAllSearchTermsContinuation(private val viewModel: SearchInputComposeViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.searchDao.deleteAllRecentSearchTerms()
    }
}
