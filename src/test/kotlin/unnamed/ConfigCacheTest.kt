package unnamed

import android.app.Application
import com.ralverex.popchillapp.data.models.AlertMessage
import com.ralverex.popchillapp.data.models.Config
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

/** The config the API sends, saved and read back through the app's config cache. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class ConfigCacheTest {

    @Test
    fun aConfigWithoutLocalesFallsBackToTheBuiltInOnesAndTaiwan() = runBlocking {
        java.util.Locale.setDefault(java.util.Locale.US)
        val cache = ConfigCache(RuntimeEnvironment.getApplication())
        cache.saveConfig(Config(true, 4, 2, false, null, null, AlertMessage("Be kind")))

        val config = cache.getConfig()
        assertTrue(config.isBeta)
        assertEquals(4, config.minUserSelectedStyles)
        assertEquals(listOf("TW", "HK", "MO"), config.localeList!!.map { it.country })
        assertEquals("Be kind", config.alertMessage!!.chat)
        // No locale matches the device's country (US), so the current locale is Taiwan's.
        assertEquals("TWD", cache.getCurrentLocale()!!.currency)
    }
}
