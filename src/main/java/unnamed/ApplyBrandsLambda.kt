/*
 * Pushes a prebuilt row list into the adapter in one call; SubmitBrandListLambda runs it on the
 * main dispatcher.
 */
package unnamed

class ApplyBrandsLambda(
    private val adapter: BrandAdapter,
    private val list: ArrayList<BrandAdapter.ListItem>
) {

    suspend fun invoke() {
        adapter.submitList(list)
    }
}
