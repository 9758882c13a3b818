// The backend stand-in, not the real API server nor the payment provider: the payment account
// onboarding page that the app opens in its web view. The provider is not rebuilt: the page reports
// the account not activated unless a test's own call activates it.
package backend

import java.util.Collections

/**
 * The onboarding page "stripe/onboarding/{user_id}" answers what its script hands to the app's
 * "Android" interface (toAppProduct): status 0 when the user's account is activated, else status 1
 * with the message that the result screen shows.
 */
class PayArea : Area {
    val activated: MutableSet<Int> = Collections.synchronizedSet(HashSet())

    override fun routes() = listOf(
        Route("GET", "stripe/onboarding/{user_id}") { call ->
            val user = call.path["user_id"]?.toIntOrNull() ?: return@Route Reply.error(404, "Unknown user.")
            Reply(200, if (user in activated) mapOf("status" to 0, "message" to "The payment account is activated.")
                else mapOf("status" to 1, "message" to "The payment account is not activated."))
        },
    )
}
