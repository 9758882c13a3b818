/*
 * Login handler that builds native-app login intents for a request and starts the first one that
 * works, returning its 1-based position. Intents come from NativeLoginActivityResolver, one for
 * each app it lists. A failure while building them is passed to CrashGuard and ends in a result of
 * 0. The class is Parcelable through its Parcel constructor and CREATOR.
 */
package unnamed

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.facebook.FacebookSdk

class KatanaProxyLoginMethod : AppSwitchLoginHandler {
    /**
     * Also returned as this handler's logging name.
     */
    val loginAction = "katana_proxy_auth"

    constructor(loginClient: PlatformLogger) : super(loginClient)

    constructor(source: Parcel) : super(source)

    override fun getNameForLogging(): String {
        return loginAction
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun findHandlingIndex(request: PlatformLogger.RequestIdentifier): Int {
        // True only when the SDK flag is on, an app-switch availability is present and the request
        // code counts as a publish permission.
        val ignoreAppSwitch = FacebookSdk.ignoreAppSwitchToLoggedOut &&
                AppSwitchAvailability.current() != null &&
                isPublishPermission(request.requestCode)

        val e2e = PlatformLogger.newE2e()
        loginClient.activity
        val isRerequest = request.isRerequest()
        // 0 means no audience was set; fall back to 1
        val audience = if (request.audience == 0) 1 else request.audience
        // Derived from the request's auth id and passed into every intent that is built.
        val clientState = clientState(request.authId)
        request.codeChallengeMethod?.name

        var intents: List<Intent>? = null
        // Skipped entirely when CrashGuard already lists the resolver as crashing, which leaves
        // intents null.
        if (!CrashGuard.crashingClasses.contains(NativeLoginActivityResolver::class.java)) {
            try {
                val result = ArrayList<Intent>()
                for (appInfo in NativeLoginActivityResolver.appInfos) {
                    val intent = NativeLoginActivityResolver.createIntent(
                        appInfo,
                        request.applicationId,
                        request.permissions,
                        e2e,
                        isRerequest,
                        audience,
                        clientState,
                        request.authType,
                        ignoreAppSwitch,
                        request.messengerPageId,
                        request.resetMessengerState,
                        1,
                        request.isFamilyLogin,
                        request.shouldSkipAccountDeduplication,
                        request.nonce,
                        request.codeChallenge,
                        request.redirectUri,
                        request.expressLoginAllowed,
                        request.tokenHash
                    )
                    // Apps that yield no intent are left out, so returned positions count only
                    // intents that were built.
                    if (intent != null) {
                        result.add(intent)
                    }
                }
                intents = result
            } catch (e: Throwable) {
                // Any throwable, including one from createIntent, discards every intent built so
                // far.
                CrashGuard.handleThrowable(NativeLoginActivityResolver::class.java, e)
            }
        }
        // e2e is recorded even when no intent is built or started.
        addLoggingExtra("e2e", e2e)

        // Returns the 1-based position of the first intent that could be started, or 0
        var index = 0
        // If intents is null, this returns 0. For example, with three intents where only the
        // second one starts, the result is 2.
        for (intent in intents ?: return 0) {
            index++
            FacebookSdk.getCallbackRequestCodeOffset()
            if (tryIntent(intent)) {
                return index
            }
        }
        return 0
    }

    companion object {
        /**
         * Recreates instances from a Parcel through the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KatanaProxyLoginMethod> =
            object : Parcelable.Creator<KatanaProxyLoginMethod> {
                override fun createFromParcel(source: Parcel): KatanaProxyLoginMethod {
                    return KatanaProxyLoginMethod(source)
                }

                override fun newArray(size: Int): Array<KatanaProxyLoginMethod?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
