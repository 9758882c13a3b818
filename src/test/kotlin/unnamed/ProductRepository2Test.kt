/*
 * Runs ProductRepository2, taken from the Koin global context, against the shared local backend
 * and checks how replies map to ApiOutcome: a normal reply becomes Success, and an HTTP status
 * forced through the server's failures map becomes a Failure of a matching ErrorType.
 */
package unnamed

import backend.BackendServer
import com.ralverex.popchillapp.data.models.product.FilterBrand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The product repository against the backend stand-in: an answer becomes Success, an HTTP error a Failure of its kind. */
@RunWith(RobolectricTestRunner::class)
class ProductRepository2Test {
    private val server = BackendServer.shared

    /**
     * Lazy, so the Koin context is read only when a test first uses the repository.
     */
    private val repository: ProductRepository2 by lazy { GlobalContext.get().get() }

    @Test
    fun theBrandListComesBackAsSuccess() {
        val result = runBlocking { repository.getBrandsForFilter() } as ApiOutcome.Success
        val brands = result.data as List<*>
        assertTrue(brands.isNotEmpty() && brands.all { it is FilterBrand })
    }

    @Test
    fun anHttpErrorBecomesAFailureOfItsKind() {
        try {
            // The server answers this path with the set status before any route runs, so the
            // repository sees a 401.
            server.failures["checkUserFirstUploadProduct"] = 401
            assertEquals(ApiOutcome.Failure(ErrorType.Unauthorized, null), runBlocking { repository.checkUserFirstUploadProduct() })
            server.failures["checkUserFirstUploadProduct"] = 500
            // A 500 is expected to map to NetworkError with the status as its message, while the
            // 401 carries no message.
            assertEquals(ApiOutcome.Failure(ErrorType.NetworkError, "HTTP 500"), runBlocking { repository.checkUserFirstUploadProduct() })
        } finally {
            // Cleared in finally because the server is shared by the whole JVM, so an entry left
            // behind would fail later calls to this path.
            server.failures.remove("checkUserFirstUploadProduct")
        }
    }
}
