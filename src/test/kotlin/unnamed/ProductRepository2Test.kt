package unnamed

import android.app.Application
import backend.BackendServer
import com.ralverex.popchillapp.data.models.product.FilterBrand
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The product repository against the backend stand-in: an answer becomes Success, an HTTP error a Failure of its kind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductRepository2Test {
    private val server = BackendServer.shared

    /** The API as AppDependencies builds it: its Moshi through the lenient converter. */
    private val repository = ProductRepository2(
        Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).add(Date::class.java, NullableDateAdapter()).build()).asLenient())
            .build().create(ProductService::class.java),
        AccountCache(RuntimeEnvironment.getApplication()),
    )

    @Test
    fun theBrandListComesBackAsSuccess() {
        val result = runBlocking { repository.getBrandsForFilter() } as ApiOutcome.Success
        val brands = result.data as List<*>
        assertTrue(brands.isNotEmpty() && brands.all { it is FilterBrand })
    }

    @Test
    fun anHttpErrorBecomesAFailureOfItsKind() {
        try {
            server.failures["checkUserFirstUploadProduct"] = 401
            assertEquals(ApiOutcome.Failure(ErrorType.Unauthorized, null), runBlocking { repository.checkUserFirstUploadProduct() })
            server.failures["checkUserFirstUploadProduct"] = 500
            assertEquals(ApiOutcome.Failure(ErrorType.NetworkError, "HTTP 500"), runBlocking { repository.checkUserFirstUploadProduct() })
        } finally {
            server.failures.remove("checkUserFirstUploadProduct")
        }
    }
}
