package unnamed

class SellerRatingStreamLambda(
    private val sellerId: Long,
    private val repository: AccountRepository2
) {
    /**
     * scope is not used; each call builds a new pager and source factory for sellerId.
     */
    suspend operator fun invoke(scope: CoroutineContextOwner): Any {
        val pagingConfig = ViewSpecFactory.createSpec(Unit, 10, false, 10, 50)
        val pagingSourceFactory = SellerRatingPagingSourceFactory(repository, sellerId)
        val pager = Pager(AccountRepository(pagingSourceFactory, null), pagingConfig)
        return pager.flow
    }
}
