package unnamed

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

/** The app-events logger of [applicationId] (the app's own when null) that logs a purchase through the Facebook SDK. */
class FacebookEventLogger(context: Context, applicationId: String?) {
    private val logger = AppEventsLogger.newLogger(context, applicationId)

    /** Logs the purchase with its parameters; [isImplicit] and [operationalData] do not change what is sent. */
    fun logPurchase(amount: BigDecimal, currency: Currency, parameters: Bundle, isImplicit: Boolean, operationalData: Any?) {
        logger.logPurchase(amount, currency, parameters)
    }
}
