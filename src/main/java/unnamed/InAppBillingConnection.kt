/*
 * When the service connects, reflection calls the Stub's asInterface on the binder to get the
 * billing service interface. The result is stored in BillingTracker. Any Throwable is reported to
 * CrashGuard, and once the helper is marked as crashing, the call is skipped. Disconnection does
 * nothing.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.facebook.FacebookSdk

class InAppBillingConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        val applicationContext: Context = FacebookSdk.getApplicationContext()
        var service: Any? = null
        // Skipped once the reflection helper has been marked as crashing
        if (!CrashGuard.crashingObjects.contains(BillingReflection::class.java)) {
            try {
                service =
                        BillingReflection.invokeMethod(
                                applicationContext,
                                "com.android.vending.billing.IInAppBillingService\$Stub",
                                "asInterface",
                                null,
                                binder)
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(BillingReflection::class.java, e)
            }
        }
        // Assigned on every connection, so a skipped or failed lookup stores null in place of any
        // earlier service.
        BillingTracker.inAppBillingService = service
    }

    override fun onServiceDisconnected(name: ComponentName) {}
}
