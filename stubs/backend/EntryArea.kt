// The backend stand-in, not the real API server: the entry area (log in with the password, sign up
// with an SMS code, the SMS code for a forgotten password and the new password set with it, the onboarding picks of
// brands and styles, the profile form after sign-up, and the profile that the edit-profile screens
// show and update), answering
// from the users of UserArea.
package backend

import kotlin.random.Random

class EntryArea : Area {
    /** Passwords by user id. */
    val passwords: MutableMap<Int, String> = mutableMapOf(1 to "amy12345")

    /** The SMS codes sent, by "<country code><phone>": the last one for each number. */
    val smsCodes: MutableMap<String, String> = mutableMapOf()

    /** Sends a new code to [number] ("<country code><phone>"), replacing the one it had. */
    fun sendCode(number: String) {
        smsCodes[number] = random.nextInt(0, 1_000_000).toString().padStart(6, '0')
    }

    /** Seconds before another code may be asked for. */
    var countDown = 60

    private val random = Random(20261215)

    /** The brands and styles offered during onboarding. */
    val brandCatalog: MutableList<Map<String, Any?>> = mutableListOf(
        mapOf("id" to 11, "name" to "Maison Aurel", "alias" to "奧瑞"),
        mapOf("id" to 12, "name" to "Verde Atelier", "alias" to "綠坊"),
        mapOf("id" to 13, "name" to "Nord Studio", "alias" to null),
    )
    val styleCatalog: MutableList<Map<String, Any?>> = mutableListOf(
        mapOf("id" to 21, "name" to "Street", "image" to "https://img.example/style/21.png"),
        mapOf("id" to 22, "name" to "Minimal", "image" to "https://img.example/style/22.png"),
        mapOf("id" to 23, "name" to "Vintage", "image" to "https://img.example/style/23.png"),
    )

    /** The self-introduction (bio) each user wrote. */
    val bios: MutableMap<Int, String> = mutableMapOf()

    /** The member type and bag count (their places in the form's lists, from 1) each user gave. */
    val memberTypes: MutableMap<Int, Int> = mutableMapOf()
    val boutiqueCounts: MutableMap<Int, Int> = mutableMapOf()

    /** The brand ids and style ids each user picked during onboarding. */
    val pickedBrands: MutableMap<Int, List<Int>> = mutableMapOf()
    val pickedStyles: MutableMap<Int, List<Int>> = mutableMapOf()

    override fun routes() = listOf(
        Route("POST", "login") { call -> login(call) },
        Route("POST", "forgotPassword") { call ->
            val body = call.body as? Map<*, *> ?: return@Route Reply.error(400, "no body")
            val countryCode = body["country_code"] as? String
            val phone = body["phone"] as? String
            findUser(call.server, countryCode, phone) ?: return@Route fieldError("phone", "此手機號碼尚未註冊")
            sendCode("$countryCode$phone")
            Reply(200, mapOf("code" to 0, "message" to "", "errors" to null, "data" to mapOf("countdown" to countDown, "phone" to phone)))
        },
        Route("POST", "resetPassword") { call -> resetPassword(call) },
        // The same path checks the SMS code of a bank account (a body with a type); BankArea answers that.
        Route("POST", "verifyPhone") { call -> if ((call.body as? Map<*, *>)?.get("type") != null) call.server.area<BankArea>().verifyCode(call) else verifyPhone(call) },
        Route("POST", "verifyRegister") { call -> verifyRegister(call) },
        Route("GET", "editProfile") { call -> withUser(call) { user -> Reply.ok(editProfile(call.server, user)) } },
        Route("POST", "updateProfile") { call -> withUser(call) { user -> updateProfile(call, user) } },
        Route("GET", "getInterestBrands") { call -> withUser(call) { Reply.ok(brandCatalog) } },
        Route("GET", "getInterestStyles") { call -> withUser(call) { Reply.ok(styleCatalog) } },
        Route("POST", "updateInterestBrands") { call ->
            withUser(call) { user -> pick(call, "brands", brandCatalog, call.server.area<ConfigArea>().minBrands) { ids ->
                pickedBrands[user.id] = ids
                // The styles come next unless they were picked already.
                user.next = if (pickedStyles[user.id] == null) "interestStyle" else ""
            } }
        },
        Route("POST", "updateInterestStyles") { call ->
            withUser(call) { user -> pick(call, "styles", styleCatalog, call.server.area<ConfigArea>().minStyles) { ids ->
                pickedStyles[user.id] = ids
                user.next = if (pickedBrands[user.id] == null) "interestBrand" else ""
            } }
        },
    )

    /** Takes the ids under [key] of the body when they are all in [catalog] and at least [minimum]. */
    private fun pick(call: Call, key: String, catalog: List<Map<String, Any?>>, minimum: Int, save: (List<Int>) -> Unit): Reply {
        val ids = ((call.body as? Map<*, *>)?.get(key) as? List<*>)?.map { (it as Number).toInt() }
            ?: return Reply.code(2, "no $key")
        val known = catalog.map { (it["id"] as Number).toInt() }.toSet()
        if (!known.containsAll(ids)) return Reply.code(1, "unknown $key")
        if (ids.distinct().size < minimum) return Reply.code(1, "pick at least $minimum")
        save(ids.distinct())
        return Reply.ok(mapOf("updated_at" to "2026-12-15T00:00:00.000Z"))
    }

    private fun withUser(call: Call, answer: (UserArea.User) -> Reply): Reply {
        val user = call.userId?.let { call.server.area<UserArea>().users[it] } ?: return Reply.error(401, "Unauthenticated.")
        return answer(user)
    }

    private fun login(call: Call): Reply {
        val body = call.body as? Map<*, *> ?: return Reply.error(400, "no body")
        val user = findUser(call.server, body["country_code"] as? String, body["phone"] as? String)
            ?: return fieldError("phone", "此手機號碼尚未註冊")
        if (passwords[user.id] != body["password"]) return fieldError("password", "密碼錯誤")
        return signedIn(call, user)
    }

    /** Signs [user] in: the envelope with the tokens and the step the account still needs. */
    private fun signedIn(call: Call, user: UserArea.User): Reply {
        val token = call.server.signIn(user.id)
        return Reply(200, mapOf(
            "code" to 0, "message" to "", "errors" to null,
            "data" to mapOf(
                "token_type" to "Bearer", "expires_in" to 3600,
                "access_token" to token, "refresh_token" to "refresh-$token",
                "next" to user.next, "user_id" to user.id, "session_id" to call.server.sessions.size,
                "access_token_expires" to 3600, "refresh_token_expires" to 86400,
            ),
        ))
    }

    /**
     * Sign up's first step: sends a code for a phone number that no account holds, under a country
     * the config knows; an invite code must be an existing user's username.
     */
    private fun verifyPhone(call: Call): Reply {
        val body = call.body as? Map<*, *> ?: return Reply.error(400, "no body")
        val countryCode = body["country_code"] as? String
        val phone = body["phone"] as? String ?: ""
        if (call.server.area<ConfigArea>().locales.none { it["country_code"] == countryCode }) return Reply.code(1, "不支援的國碼")
        if (findUser(call.server, countryCode, phone) != null) return fieldError("phone", "此手機號碼已註冊")
        val invite = (body["seeduser_invite_code"] as? String)?.takeIf { it.isNotEmpty() }
        if (invite != null && call.server.area<UserArea>().users.values.none { it.username == invite }) {
            return fieldError("seeduser_invite_code", "邀請碼錯誤")
        }
        sendCode("$countryCode$phone")
        return Reply(200, mapOf("code" to 0, "message" to "", "errors" to null, "data" to mapOf("countdown" to countDown, "phone" to phone)))
    }

    /**
     * Sign up's code check: with the code last sent to the number and a valid password, creates the
     * account (its next step is the profile form) and signs it in; a code serves once.
     */
    private fun verifyRegister(call: Call): Reply {
        val body = call.body as? Map<*, *> ?: return Reply.error(400, "no body")
        val countryCode = body["country_code"] as? String
        val phone = body["phone"] as? String ?: ""
        val key = "$countryCode$phone"
        if (findUser(call.server, countryCode, phone) != null) return fieldError("phone", "此手機號碼已註冊")
        if (smsCodes[key] == null || smsCodes[key] != body["verification_code"]) return fieldError("verification_code", "驗證碼錯誤")
        val password = body["password"] as? String ?: ""
        if (password.length < 8 || password.none { it.isLetter() } || password.none { it.isDigit() }) {
            return fieldError("password", "密碼需至少 8 碼，包含英文字母與數字")
        }
        val users = call.server.area<UserArea>().users
        val country = call.server.area<ConfigArea>().locales.first { it["country_code"] == countryCode }["country"]!!
        val user = UserArea.User((users.keys.maxOrNull() ?: 0) + 1, null, phone, "", phone, country, next = "profile")
        users[user.id] = user
        passwords[user.id] = password
        smsCodes.remove(key)
        return signedIn(call, user)
    }

    /**
     * Sets the new password when the code is the last one sent to the number (a code serves once)
     * and the password has at least 8 characters with both letters and digits.
     */
    private fun resetPassword(call: Call): Reply {
        val body = call.body as? Map<*, *> ?: return Reply.error(400, "no body")
        val key = "${body["country_code"]}${body["phone"]}"
        val user = findUser(call.server, body["country_code"] as? String, body["phone"] as? String)
            ?: return Reply.code(1, "此手機號碼尚未註冊")
        if (smsCodes[key] == null || smsCodes[key] != body["verification_code"]) return fieldError("verification_code", "驗證碼錯誤")
        val password = body["password"] as? String ?: ""
        if (password.length < 8 || password.none { it.isLetter() } || password.none { it.isDigit() }) {
            return fieldError("password", "密碼需至少 8 碼，包含英文字母與數字")
        }
        passwords[user.id] = password
        smsCodes.remove(key)
        return Reply.ok(mapOf("phone" to user.phone))
    }

    private fun editProfile(server: BackendServer, user: UserArea.User): Map<String, Any?> = mapOf(
        "id" to user.id.toString(), "username" to (user.username ?: ""), "display_name" to user.displayName,
        "email" to user.email, "phone" to user.phone, "bio" to (bios[user.id] ?: ""),
        "country_code" to (server.area<ConfigArea>().locales.firstOrNull { it["country"] == user.country }?.get("country_code") ?: ""),
    )

    /** Sets the one field that the column query names, from the body's key of the same name. */
    private fun updateProfile(call: Call, user: UserArea.User): Reply {
        val column = call.query["column"] ?: return Reply.code(1, "no column")
        if (column == "profile") return createProfile(call, user)
        val value = ((call.body as? Map<*, *>)?.get(column) as? String)?.trim() ?: return fieldError(column, "請輸入$column")
        when (column) {
            "display_name" -> if (value.isEmpty()) return fieldError(column, "暱稱不可空白") else user.displayName = value
            "email" -> if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(value)) return fieldError(column, "電子郵件格式錯誤") else user.email = value
            "bio" -> bios[user.id] = value
            else -> return Reply.code(1, "unknown column $column")
        }
        return Reply.ok(emptyMap<String, Any?>())
    }

    /**
     * The profile form after sign-up: a username no one else has, a display name, an email and the
     * two picks; the brands come next. Each refused field gets its message.
     */
    private fun createProfile(call: Call, user: UserArea.User): Reply {
        val body = call.body as? Map<*, *> ?: return Reply.error(400, "no body")
        val (username, displayName, email) = listOf("username", "display_name", "email").map { (body[it] as? String)?.trim().orEmpty() }
        val errors = mutableMapOf<String, List<String>>()
        if (!Regex("[\\w.]{3,30}").matches(username)) errors["username"] = listOf("帳號格式錯誤")
        else if (call.server.area<UserArea>().users.values.any { it.id != user.id && it.username == username }) errors["username"] = listOf("此帳號已被使用")
        if (displayName.isEmpty() || displayName.length > 30) errors["display_name"] = listOf("暱稱需為 1 到 30 個字")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) errors["email"] = listOf("電子郵件格式錯誤")
        if (errors.isNotEmpty()) return Reply(200, mapOf("code" to 2, "message" to errors.values.first().first(), "data" to null, "errors" to errors))
        user.username = username
        user.displayName = displayName
        user.email = email
        memberTypes[user.id] = (body["member_type"] as? Number)?.toInt() ?: 0
        boutiqueCounts[user.id] = (body["boutique_count_type"] as? Number)?.toInt() ?: 0
        user.next = "interestBrand"
        return Reply.ok(emptyMap<String, Any?>())
    }

    /** The user whose phone and whose country's code match. */
    fun findUser(server: BackendServer, countryCode: String?, phone: String?): UserArea.User? {
        val country = server.area<ConfigArea>().locales.firstOrNull { it["country_code"] == countryCode }?.get("country")
        return server.area<UserArea>().users.values.firstOrNull { it.phone == phone && it.country == country }
    }

    private fun fieldError(field: String, message: String) =
        Reply(200, mapOf("code" to 2, "message" to message, "data" to null, "errors" to mapOf(field to listOf(message))))
}
