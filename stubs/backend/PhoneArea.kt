// The backend stand-in, not the real API server: the change of a signed-in user's phone number
// (an SMS code for the new number, then the code makes it the account's), answering from the
// users of UserArea.
package backend

import kotlin.random.Random

class PhoneArea : Area {
    /** The code sent for each user's new number: user id to (number, code). */
    val codes: MutableMap<Int, Pair<String, String>> = mutableMapOf()

    private val random = Random(20261216)

    override fun routes() = listOf(
        Route("POST", "checkPhoneUpdate") { call ->
            val user = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val phone = ((call.body as? Map<*, *>)?.get("phone") as? String).orEmpty()
            val users = call.server.area<UserArea>().users.values
            when {
                !Regex("9[0-9]{8}").matches(phone) -> Reply.code(1, "手機號碼格式錯誤")
                users.any { it.phone == phone } -> Reply.code(1, "此手機號碼已註冊")
                else -> {
                    codes[user] = phone to random.nextInt(0, 1_000_000).toString().padStart(6, '0')
                    Reply.ok(mapOf("countdown" to call.server.area<EntryArea>().countDown, "phone" to phone))
                }
            }
        },
        Route("POST", "verifyPhoneUpdate") { call ->
            val user = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val body = call.body as? Map<*, *> ?: return@Route Reply.error(400, "no body")
            val sent = codes[user]
            if (sent == null || sent.first != body["phone"] || sent.second != body["verification_code"]) {
                return@Route Reply(200, mapOf("code" to 2, "message" to "驗證碼錯誤", "data" to null, "errors" to mapOf("verification_code" to listOf("驗證碼錯誤"))))
            }
            call.server.area<UserArea>().users[user]?.phone = sent.first
            codes.remove(user)
            Reply.ok(null)
        },
    )
}
