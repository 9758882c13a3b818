/*
 * Records a follow action: invoke logs the action string through AppLogger3, then sends it under
 * the "action" key as a "user_follow" Analytics event.
 */
package unnamed

import unnamed.Analytics as AnalyticsLogger2

import android.os.Bundle

class UserFollowLogger(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : CameraPropertyFunction(arity, receiver, owner, name, signature, flags), Function1<String, Unit> {
    override fun invoke(s: String) {
        AppLogger3.instance.log("logUserFollow-> action: $s")
        val bundle = Bundle()
        bundle.putString("action", s)
        AnalyticsLogger2.firebaseAnalytics.a(bundle, "user_follow")
    }
}
