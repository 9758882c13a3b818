package unnamed

import android.app.Application
import backend.BackendServer
import com.ralverex.popchillapp.data.models.bargain.BargainRecord
import com.ralverex.popchillapp.data.models.bargain.ProductBargain
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A bargain through the repository against the stand-in: offers keep to the range, only the other side accepts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BargainsTest {
    private val server = BackendServer.shared

    private fun repository(userId: Int): BargainRepository {
        val token = server.signIn(userId)
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()).asLenient())
            .build().create(BargainApi::class.java)
        return BargainRepository(api, AccountCache(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun theSellerAcceptsTheBuyersOfferWithinTheRange() = runBlocking {
        val buyer = repository(7)
        val seller = repository(1)
        val record = (buyer.createBargain(101) as ApiOutcome.Success).data as BargainRecord
        assertEquals(1600, record.range!!.min)

        assertTrue(buyer.createBargainItem(record.id, 1000) is ApiOutcome.Failure)

        val offer = ((buyer.createBargainItem(record.id, 2000) as ApiOutcome.Success).data as BargainRecord).bargainItems.last()
        assertTrue(buyer.acceptBargain(record.id, offer.id) is ApiOutcome.Failure)

        val accepted = (seller.acceptBargain(record.id, offer.id) as ApiOutcome.Success).data as List<*>
        val bargain = accepted.map { it as ProductBargain }.single { it.id == record.id }
        assertEquals(3 to 2000, bargain.statusCode to bargain.price)
    }

    @Test
    fun theSellersViewModelListsTheBargainsReceivedOnTheirProducts() {
        val bargain = runBlocking { (repository(8).createBargain(102) as ApiOutcome.Success).data as BargainRecord }
        val viewModel = BargainsViewModel(repository(1))
        viewModel.refresh()
        val deadline = System.currentTimeMillis() + 5000
        while ((viewModel.loading.value || viewModel.bargainGroups.value.isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val group = viewModel.receiveBargainsFlow.value.single { it.product.no == 102L }
        assertTrue(group.bargainItems.any { it.id == bargain.id })
        assertEquals(false, viewModel.groupsEmptyFlow.value)
    }
}
