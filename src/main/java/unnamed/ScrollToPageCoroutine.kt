package unnamed

/**
 * Suspending block that calls i() on the b5f, then w(0, k(page), true).
 */
public class ScrollToPageCoroutine(
    private val pagerState: b5f,
    private val page: Int
) : suspend (n8i) -> Unit {

    override suspend fun invoke(scope: n8i) {
        pagerState.i()
        pagerState.w(0.0f, pagerState.k(page), true)
    }
}
