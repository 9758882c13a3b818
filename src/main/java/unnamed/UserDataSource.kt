package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Data source for users: an in-memory deduplication cache plus database persistence.
 */
class UserDataSource(
    val api: AppContext,
    val store: MediaCodecFactory
) : BaseDataSource2<UserCacheParams, UserDao>(store) {

    override val cacheHolder: AppContext get() = api
    override val dao: LocalDatabase get() = store.status
    override val dbStatus: MediaCodecFactory get() = store
    override fun getMigratableChannels() = DeleteParamEntries.INSTANCE

    // Cached entries keyed by the user's serialized id
    val memCache = ConcurrentHashMap<Any?, UserCacheParams>()
    /**
     * Makes the read and write of memCache one step, so two callers cannot both treat the same
     * user as new.
     */
    val lock = ReentrantLock()

    fun clearDb2(): Boolean {
        Logger2.d(">> UserDataSource::clearDb()")
        return addDbJobForced2(true, true, ClearDbJob()) as Boolean
    }

    fun upsertUsersToDb2(list: ArrayList<Any?>): kotlin.collections.List<Any?> {
        Logger2.d(">> UserDataSource::upsertUsersToDb()")
        return filterValidEntries(list).let { valid ->
            if (valid.isEmpty()) return@let EmptyList.INSTANCE
            addDbJob2(EmptyList.INSTANCE, ListDispatcher(valid)) as kotlin.collections.List<Any?>
        }
    }

    /**
     * Returns the users whose entries are genuinely new/updated:
     * - No cached entry for this user → always a hit (first time seen)
     * - Cached entry exists AND cached updatedAt < new updatedAt AND content hash differs → hit
     * - Everything else → duplicate, skip
     */
    fun upsertUserToMemCache2(list: ArrayList<Any?>): kotlin.collections.List<Any?> {
        Logger2.d(">> UserDataSource::upsertUserToMemCache()")
        val valid = filterValidEntries(list)

        // Empty or fully filtered input returns before taking the lock.
        if (valid.isEmpty()) return EmptyList.INSTANCE

        return lock.withLock {
            valid.mapNotNull { incoming ->
                val user = incoming.user
                val hash = user.data.serializedId
                val cached = memCache[hash]

                when {
                    // Never seen before → new user, take it
                    cached == null -> {
                        memCache[hash] = UserCacheParams.copyWithUser(incoming, UserEntry(user.data))
                        user
                    }
                    // Seen before: update only if incoming is strictly newer
                    // AND content actually changed (hash guard)
                    cached.updatedAt < incoming.updatedAt &&
                            cached.user.computeHash() != user.computeHash() -> {
                        memCache[hash] = UserCacheParams.copyWithUser(incoming, UserEntry(user.data))
                        user
                    }
                    // Otherwise → duplicate, drop it
                    else -> null
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun filterValidEntries(list: ArrayList<*>): ArrayList<UserCacheParams> =
            list.map { it as UserCacheParams }
                .filterTo(ArrayList()) { it.channel is GroupChannel || it.channel is ChannelRecord }
    }

}
