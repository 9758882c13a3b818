package unnamed

import android.app.Application
import backend.BackendServer
import backend.CheckoutArea
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The default invoice for checkout, read from the stand-in's settings for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvoiceRepositoryTest {
    private val server = BackendServer.shared
    private val token = server.signIn(1)

    private val repository = InvoiceRepository(
        Retrofit.Builder().baseUrl(server.baseUrl)
            .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()).asLenient())
            .build().create(InvoiceSettingsApi::class.java),
    )

    @Test
    fun aDonationDefaultTakesTheOrganizationNameFromTheListAndAnUnknownOneFails() {
        val settings = server.area<CheckoutArea>().invoiceSettings
        settings[1] = CheckoutArea.InvoiceSettings(defaultType = "donate", donate = mapOf("donate_organization_id" to 2))
        assertEquals(ApiOutcome.Success(InvoiceSelection.Donation(2, "Food Bank", false)), runBlocking { repository.getDefaultSelection() })
        settings[1] = CheckoutArea.InvoiceSettings(defaultType = "donate", donate = mapOf("donate_organization_id" to 9))
        assertEquals(
            ApiOutcome.Failure(ErrorType.MessageError, "incomplete default invoice: organization 9 not available"),
            runBlocking { repository.getDefaultSelection() },
        )
        settings.remove(1)
    }
}
