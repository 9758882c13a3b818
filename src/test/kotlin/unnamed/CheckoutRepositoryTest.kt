package unnamed

import android.app.Application
import android.content.Context
import backend.BackendServer
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Applying a coupon at checkout against the backend stand-in: the repriced total, or the server's refusal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutRepositoryTest {
    private val server = BackendServer.shared
    private val context = RuntimeEnvironment.getApplication()

    private val repository = CheckoutRepository(
        Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()).asLenient())
            .build().create(CouponCheckoutApi::class.java),
        AccountCache(context),
        ConfigCache(context),
    )

    @Before
    fun signIn() {
        context.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE).edit()
            .putInt("KEY_ACCOUNT_USER_ID", 1).putString("KEY_ACCOUNT_ACCESS_TOKEN", "a")
            .putString("KEY_ACCOUNT_REFRESH_TOKEN", "r").putInt("KEY_ACCOUNT_SESSION_ID", 7).commit()
    }

    @Test
    fun aCouponRepricesTheCheckoutWithTheChosenShipment() {
        // 3200 for the coat, 100 off, 60 for store pickup.
        val result = runBlocking { repository.applyPromoCode(101, "SAVE100", "seven", "cod", null) } as ApiOutcome.Success
        assertEquals(3160, result.data.orderAmount.actuallyPayAmount?.value)
        assertEquals(-100, result.data.orderAmount.orderDetails?.single { it.key == "coupon_discount" }?.value)
    }

    @Test
    fun aCouponBelowItsMinimumSpendFailsWithTheServerMessage() {
        val result = runBlocking { repository.applyPromoCode(104, "TENOFF", "delivery", "atm", null) }
        assertEquals(ApiOutcome.Failure(ErrorType.MessageError, "Coupon TENOFF needs a spend of 2000"), result)
    }
}
