/*
 * A callback that stores the current page and the total page count on the search view model.
 */
package unnamed

class ViewSizeUpdater(private val receiver: SearchProductsViewModel) : (Int, Int) -> Unit {
    override fun invoke(page: Int, totalPages: Int) {
        receiver.currentPage = page
        receiver.totalPages = totalPages

    }
}
