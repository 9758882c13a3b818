// The backend stand-in, not the real API server: the change of a signed-in user's phone number
// (an SMS code for the new number, sent and kept by EntryArea, then the code makes it the
// account's), answering from the users of UserArea.
package backend

class PhoneArea : Area {
    /** The new [phone] under the country code of [user]'s country, as EntryArea keeps its codes. */
    private fun number(call: Call, user: Int, phone: Any?): String {
        val country = call.server.area<UserArea>().users[user]?.country
        return "${call.server.area<ConfigArea>().locales.firstOrNull { it["country"] == country }?.get("country_code")}$phone"
    }

    override fun routes() = listOf(
        Route("POST", "checkPhoneUpdate") { call ->
            val user = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val phone = ((call.body as? Map<*, *>)?.get("phone") as? String).orEmpty()
            val users = call.server.area<UserArea>().users.values
            when {
                !Regex("9[0-9]{8}").matches(phone) -> Reply.code(1, "手機號碼格式錯誤")
                users.any { it.phone == phone } -> Reply.code(1, "此手機號碼已註冊")
                else -> {
                    call.server.area<EntryArea>().sendCode(number(call, user, phone))
                    Reply.ok(mapOf("countdown" to call.server.area<EntryArea>().countDown, "phone" to phone))
                }
            }
        },
        Route("POST", "verifyPhoneUpdate") { call ->
            val user = call.userId ?: return@Route Reply.error(401, "Unauthenticated.")
            val body = call.body as? Map<*, *> ?: return@Route Reply.error(400, "no body")
            val codes = call.server.area<EntryArea>().smsCodes
            val number = number(call, user, body["phone"])
            if (codes[number] == null || codes[number] != body["verification_code"]) {
                return@Route Reply(200, mapOf("code" to 2, "message" to "驗證碼錯誤", "data" to null, "errors" to mapOf("verification_code" to listOf("驗證碼錯誤"))))
            }
            call.server.area<UserArea>().users[user]?.phone = body["phone"] as String
            codes.remove(number)
            Reply.ok(null)
        },
    )
}
