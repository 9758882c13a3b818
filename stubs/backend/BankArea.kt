// The backend stand-in, not the real API server: the SMS check of the signed-in user's phone before
// a bank account is added (a code sent to the phone of UserArea's user, then the code checked).
package backend

import kotlin.random.Random

class BankArea : Area {
    /** The code sent to each user's phone for a bank account: user id to code. */
    val codes: MutableMap<Int, String> = java.util.Collections.synchronizedMap(HashMap())

    /** Seconds a sent code holds. */
    var countDown = 300

    private val random = Random(20261217)

    override fun routes() = listOf(
        Route("POST", "sendVerifyCode") { call ->
            val user = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            if ((call.body as? Map<*, *>)?.get("type") != "bank_account") return@Route Reply.code(1, "Unknown type.")
            val phone = call.server.area<UserArea>().users[user]?.phone ?: return@Route Reply.code(1, "No phone number.")
            codes[user] = random.nextInt(0, 1_000_000).toString().padStart(6, '0')
            Reply.ok(mapOf("countdown" to countDown, "phone" to phone))
        },
    )

    /** "verifyPhone" with a type (EntryArea routes it here): the code last sent to the user's phone serves once. */
    fun verifyCode(call: Call): Reply {
        val user = call.userId ?: return Reply.error(401, "Unauthenticated.")
        val body = call.body as? Map<*, *> ?: return Reply.error(400, "no body")
        if (body["type"] != "bank_account" || codes[user] == null || codes[user] != body["verification_code"]) {
            return Reply(200, mapOf("code" to 2, "message" to "驗證碼錯誤", "data" to null, "errors" to mapOf("verification_code" to listOf("驗證碼錯誤"))))
        }
        codes.remove(user)
        return Reply.ok(mapOf("success" to true, "message" to "Verified."))
    }
}
