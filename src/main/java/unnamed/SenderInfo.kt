/*
 * User subtype that adds blocked-by-me, role and bot fields read from JSON. toMessage clones the
 * base user data and writes the three fields back into it. The companion codec builds SenderInfo
 * from JSON and serializes it through toMessage. RoleSetter copies a user with a new role by
 * round-tripping through that JSON.
 */
package unnamed

class SenderInfo : User2 {
    val isBlockedByMe: Boolean
    val role: FilterType2
    val isBot: Boolean

    constructor(userData: ke0?, json: q1a) {
        data = userData
        // If a flag key is missing, that flag defaults to false.
        isBlockedByMe = json.getBoolean("is_blocked_by_me", false)
        val s = json.getString("role", "")
        role = FilterType2.fromValue(s)
        isBot = json.getBoolean("is_bot", false)
    }

    override fun toBytes(): ByteArray {
        return f.encodeValue(this)
    }

    public override fun toMessage(): q1a {
        // Requires data to be set; when data is null, this line throws NullPointerException.
        val json = data!!.clone().i()
        json.o("is_blocked_by_me", isBlockedByMe)
        json.r("role", role.value)
        json.o("is_bot", isBot)
        return json
    }

    override fun toString(): String {
        return super.toString() + ", Sender(isBlockedByMe=" + isBlockedByMe + ", role=" + role + ")"
    }

    class RoleSetter {
        companion object {
            @JvmStatic
            fun withRole(user: User2?, newRole: FilterType2): SenderInfo? {
                if (user != null) {
                    val json = user.toMessage()
                    json.r("role", newRole.value)
                    return SenderInfo(user.data, json)
                }
                return null
            }
        }
    }

    class SenderCreator : CodecWrapper<SenderInfo>(f) {
    }

    companion object {
        @JvmField
        val f: BaseCodec<SenderInfo> = object : BaseCodec<SenderInfo>(6) {
            override fun fromJson(json: q1a): SenderInfo? {
                val d = i1j.h().d
                val userData = ke0(d, json)
                return SenderInfo(userData, json)
            }

            override fun toJsonTree(o: SenderInfo): q1a {
                return o.toMessage()
            }
        }
    }
}
