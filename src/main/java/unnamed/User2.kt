/*
 * Wraps a mutable UserRecord as a user whose identity is its userId: equals and hashCode use only
 * userId, while computeHash covers the profile fields. A user can be built from a record, from
 * JSON through the shared SERIALIZER (whose fromJson gets the app context from ChatSdk), or from
 * bytes through UserDecoder. updateFrom merges the nickname, profile URL and metadata of another
 * user with the same id into this one. Because data is lateinit, the no-argument constructor
 * leaves it unset, and any member that reads it before assignment throws.
 */
package unnamed

open class User2 {

    lateinit var data: UserRecord

    constructor()

    constructor(data: UserRecord) {
        this.data = data
    }

    constructor(appContext: AppContext, message: JsonPayload) {
        this.data = UserRecord(appContext.stateHolder.sessionState, message)
    }

    object UserDecoder {
        fun fromBytes(bytes: ByteArray): User2 {
            return SERIALIZER.decodeBytes(bytes)
        }
    }

    class UserSerializer : BaseSerializer<User2>(
        SERIALIZER
    )

    enum class ConnectionStatus {
        NON_AVAILABLE, ONLINE, OFFLINE
    }

    /**
     * When auth is required, the token is appended as a query parameter. For example, profileUrl
     * "p.png" with token "t" gives "p.png?auth=t".
     */
    fun getUrl(): String {
        val requireAuth = data.requireAuth
        val plainProfileImageUrl = data.profileUrl
        return if (requireAuth) {
            StringBuilder(plainProfileImageUrl)
                .append("?auth=")
                .append(data.authInfo.token)
                .toString()
        } else {
            plainProfileImageUrl
        }
    }

    /**
     * Empty discovery keys, friend names and language lists become null, so empty and absent
     * values hash the same. Metadata is hashed from a toMap snapshot.
     */
    fun computeHash(): Int {
        val requireAuth = data.requireAuth
        return HashUtils.hashAll(
            data.userId,
            data.nickname,
            data.profileUrl,
            data.friendDiscoveryKey?.takeIf { it.isNotEmpty() },
            data.friendName?.takeIf { it.isNotEmpty() },
            data.metaData.toMap(),
            data.preferredLanguages?.takeIf { it.isNotEmpty() },
            requireAuth
        )
    }

    open fun toBytes(): ByteArray {
        return SERIALIZER.encodeValue(this)
    }

    open fun toMessage(): JsonPayload {
        return data.toJsonObject()
    }

    /**
     * Returns false and changes nothing when the ids differ. Metadata is merged with putAll, so
     * keys found only in this user stay. Friend fields, languages and auth data are never copied.
     */
    fun updateFrom(other: User2): Boolean {
        if (data.userId != other.data.userId) {
            return false
        }
        if (data.nickname != other.data.nickname) {
            data.nickname = other.data.nickname
        }
        if (data.profileUrl != other.data.profileUrl) {
            data.profileUrl = other.data.profileUrl
        }
        if (data.metaData != other.data.metaData.toMap()) {
            data.metaData.putAll(other.data.metaData.toMap())
        }
        return true
    }

    /**
     * Comparing exact classes means an instance of a subclass never equals a plain User2. The
     * final modifier stops subclasses from changing that rule.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as User2

        return data.userId == other.data.userId
    }

    final override fun hashCode(): Int {
        return HashUtils.hashAll(data.userId)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("User(")
        sb.append("userId='").append(data.userId).append("', ")
        sb.append("nickname='").append(data.nickname).append("', ")
        sb.append("plainProfileImageUrl='").append(data.profileUrl).append("', ")
        sb.append("friendDiscoveryKey=").append(data.friendDiscoveryKey).append(", ")
        sb.append("friendName='").append(data.friendName).append("', ")
        sb.append("metaData=").append(data.metaData.toMap()).append(", ")
        // The nullable connectionStatus maps true to ONLINE, false to OFFLINE and null to
        // NON_AVAILABLE.
        sb.append("connectionStatus=").append(
            when (data.connectionStatus) {
                true -> ConnectionStatus.ONLINE
                false -> ConnectionStatus.OFFLINE
                null -> ConnectionStatus.NON_AVAILABLE
            }
        ).append(", ")
        sb.append("lastSeenAt=").append(data.lastSeenAt).append(", ")
        sb.append("isActive=").append(data.isActive).append(", ")
            .append("preferredLanguages=").append(data.preferredLanguages).append(", ")
            .append("requireAuth=").append(data.requireAuth).append(")")
        return sb.toString()
    }

    companion object {

        /**
         * fromJson can only build a user when ChatSdk.getChatMain(true) returns an object that
         * supplies appContext.
         */
        val SERIALIZER: BaseCodec<User2> = object : BaseCodec<User2>(6) {
            override fun fromJson(message: JsonPayload): User2 {
                return User2(ChatSdk.getChatMain(true).appContext, message)
            }
            override fun toJsonTree(obj: Any?): JsonPayload = (obj as User2).toMessage()
        }
    }
}
