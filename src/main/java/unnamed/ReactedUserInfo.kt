/*
 * Holds one reacting user's id, nickname, profile image URL and auth flag. The context argument is
 * accepted but not stored.
 */
package unnamed

class ReactedUserInfo(
    val userId: String,
    context: JsonContext,
    var nickname: String,
    var plainProfileImageUrl: String,
    val requireAuth: Boolean
) {

    /**
     * Identity is the userId alone, so records with different nicknames or URLs are still equal
     * and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ReactedUserInfo &&
                this.userId == other.userId
    }

    override fun hashCode(): Int {
        return HashUtils.hashAll(userId)
    }

    /**
     * Builds an inner q1a with the nickname, profile_url and require_auth_for_profile_image
     * fields, then passes it to the outer q1a together with userId.
     */
    fun toJson(): q1a {
        return q1a().apply {
            l(
                userId,
                q1a().apply {
                    r("nickname", nickname)
                    r("profile_url", plainProfileImageUrl)
                    o("require_auth_for_profile_image", requireAuth)
                }
            )
        }
    }

    /**
     * Creates a record with an empty nickname, an empty URL and the auth flag false.
     */
    constructor(userId: String, context: JsonContext) : this(userId, context, "", "", false)

    object ReactedUserInfoParser {
        fun fromJson(
            factory: JsonContext,
            json: q1a?,
            userId: String
        ): ReactedUserInfo {
            // A null json, or any missing field, falls back to an empty string or false.
            return ReactedUserInfo(
                userId,
                factory,
                json?.getString("nickname") ?: "",
                json?.getString("profile_url") ?: "",
                json?.getBoolean("require_auth_for_profile_image") ?: false
            )
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0

        init {
            object : JsonCodec<ReactedUserInfo>(6) {
                override fun fromJson(json: q1a): ReactedUserInfo? {
                    val main = i1j.p(false)
                    // Reads only the first entry of the object, as a userId paired with its
                    // fields. An empty object yields null.
                    val (userId, usersObj) = json.a.entries.firstOrNull() ?: return null
                    return ReactedUserInfoParser.fromJson(
                        FunctionDelegateAdapter(UserInfoFactory(main)),
                        JsonElementUtils.toJsonObject(usersObj),
                        userId
                    )
                }

                override fun toJsonTree(obj: ReactedUserInfo): q1a {
                    return obj.toJson()
                }
            }
        }
    }

    override fun toString(): String {
        return "ReactedUserInfo(userId='$userId', nickname='$nickname', plainProfileImageUrl='$plainProfileImageUrl', requireAuth=$requireAuth)"
    }
}
