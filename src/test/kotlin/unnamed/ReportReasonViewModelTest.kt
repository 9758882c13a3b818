package unnamed

import android.app.Application
import android.content.Context
import backend.BackendServer
import backend.ProductArea
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The report sheet's rules against the stand-in: no reason, nothing sent; one report a product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportReasonViewModelTest {
    private val server = BackendServer.shared

    private fun viewModel(): ReportReasonViewModel {
        val context = RuntimeEnvironment.getApplication()
        val token = server.signIn(1)
        context.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE).edit()
            .putString("KEY_ACCOUNT_ACCESS_TOKEN", token).putString("KEY_ACCOUNT_REFRESH_TOKEN", "refresh")
            .putInt("KEY_ACCOUNT_USER_ID", 1).putInt("KEY_ACCOUNT_SESSION_ID", 7).commit()
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val moshi = Moshi.Builder().add(Date::class.java, NullableDateAdapter()).add(KotlinJsonAdapterFactory()).build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl).client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ProductApi::class.java)
        return ReportReasonViewModel(ProductRepository(api, AccountCache(context))).apply {
            productId.value = 102
            displayedReasons.observeForever { }
        }
    }

    @Test
    fun withoutAReasonNothingIsSentAndAProductIsReportedOnce() {
        val reports = server.area<ProductArea>().reports
        reports.removeAll { it.productNo == 102L }
        val first = viewModel()
        waitUntil { first.reasons.value?.status == Response.Status.SUCCESS }
        assertEquals(listOf("Counterfeit", "Prohibited item", "Wrong category"), first.reasons.value?.data?.map { it.name })

        first.submit()
        assertEquals(true, first.isInvalid.value)
        assertEquals(ButtonState.DEFAULT, first.sortOption.value)

        first.selectedReasonId.value = 3
        first.submit()
        waitUntil { first.isSubmitting.value == true }
        assertEquals(listOf(3), reports.filter { it.productNo == 102L }.map { it.reasonId })

        val again = viewModel()
        again.selectedReasonId.value = 1
        again.submit()
        waitUntil { again.errorMessage.value != null }
        assertEquals("You have reported this product", again.errorMessage.value)
        assertEquals(false, again.isSubmitting.value)
        assertEquals(1, reports.count { it.productNo == 102L })
    }
}
