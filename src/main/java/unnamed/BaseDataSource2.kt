/*
 * Runs DAO jobs against the local cache database only while the database is open and, for the
 * normal path, while caching is on and no logout is in progress, returning a caller-supplied
 * default otherwise. addDbJob and addDbJobForced decide whether and where a job runs, then both go
 * through runWithDao, which executes the job and turns any failure into a call to clearCachedData.
 * That call switches the shared useCaching flag off, so every later addDbJob returns its default
 * until caching is enabled again elsewhere. runManualMigration feeds each migratable channel
 * through addDbJob and records success in a preference flag.
 */
package unnamed

import android.database.sqlite.SQLiteFullException
import android.util.Log
import com.sendbird.android.exception.SendbirdException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException

abstract class BaseDataSource<Dao : ChannelDao>(
    @JvmField val dbStatus: MediaCodecFactory
) {
    /**
     * Executor created per instance; only the forced path of addDbJobForced submits work to it.
     */
    @JvmField
    val dbWorker: ExecutorService = NamedExecutors.create("bds-db")

    abstract fun getCacheHolder(): ChatContext

    abstract fun getDao(): Dao?

    abstract fun getDbStatus(): MediaCodecFactory

    abstract fun getMigratableChannels(): Set<MigratableChannelDao<Dao>>

    /**
     * All three checks must pass for the job to run, and it then runs synchronously on the calling
     * thread; runWithDao can still return defaultValue when the job yields null or throws.
     */
    fun addDbJob(defaultValue: Serializable, job: DaoOperation<Dao, Any?>): Any? {
        AppLogger.debug(
            "BaseDataSource::addDbJob(). useCaching: " + getCacheHolder().useCaching.get() +
                    ", currentUser: " + getCacheHolder().currentUser +
                    ", db opened: " + getDbStatus().isOpened()
        )
        if (getCacheHolder().useCaching.get() && !getCacheHolder().isLoggingOut() && getDbStatus().isOpened()) {
            return runWithDao(job, defaultValue)
        }
        return defaultValue
    }

    /**
     * Unlike addDbJob, this skips the caching and logout checks and only requires an open
     * database; with forced false the job simply runs on the calling thread.
     */
    fun addDbJobForced(defaultValue: Serializable, forced: Boolean, job: DaoOperation<Dao, Any?>): Any? {
        AppLogger.debug("BaseDataSource::addDbJobForced(). db opened: " + getDbStatus().isOpened())
        if (!getDbStatus().isOpened()) {
            return defaultValue
        }
        if (forced) {
            try {
                // The caller blocks on future.get() until the worker finishes; a null future or
                // null result throws, is logged by the catch below, and the job then runs a second
                // time on the calling thread.
                val future = ExecutorUtil.submit(dbWorker) { runWithDao(job, defaultValue) }
                if (future != null) {
                    val result = future.get()
                    if (result != null) {
                        return result
                    }
                }
                throw RejectedExecutionException("dbWorker is not enabled!!")
            } catch (e: Throwable) {
                AppLogger.error(e)
            }
        }
        // Falls back to running on the calling thread when the worker gives no result.
        return runWithDao(job, defaultValue)
    }

    /**
     * Synchronized together with compareAndSet means only the first failure that finds caching on
     * disables it and may clear the cache; later calls only log the stack trace.
     */
    @Synchronized
    fun clearCachedData(e: Throwable, clearDb: Boolean) {
        AppLogger.warn(Log.getStackTraceString(e))
        if (getCacheHolder().useCaching.compareAndSet(true, false)) {
            AppLogger.debug("clearCachedData: $clearDb")
            if (clearDb) {
                val error: SendbirdException? = ChatCacheManager.clearCache(getCacheHolder().params.context, null)
                AppLogger.info("++ clearing cached data finished.")
                AppLogger.debug("++ clearing cached data error: " + Log.getStackTraceString(error))
            }
        }
    }

    /**
     * SQLiteFullException disables caching but leaves stored data in place, while any other
     * Throwable also clears the cache through ChatCacheManager; a null job result falls back to
     * defaultValue, and a non-null one is cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> runWithDao(job: DaoOperation<Dao, T>, defaultValue: T): T {
        try {
            AppLogger.debug("BaseDataSource::run(). db opened: " + getDbStatus().isOpened())
            if (getDbStatus().isOpened()) {
                val dao = getDao()
                if (dao != null) {
                    val result = job.execute(dao)
                    if (result != null) {
                        return result as T
                    }
                }
            }
        } catch (e: SQLiteFullException) {
            clearCachedData(e, false)
        } catch (e: Throwable) {
            clearCachedData(e, true)
        }
        return defaultValue
    }

    /**
     * The preference key is the same for every channel, so once one channel's job returns true the
     * remaining channels are skipped on this and later runs.
     */
    fun runManualMigration() {
        AppLogger.debug(">> ChannelDataSourceImpl::runManualMigration(" + getCacheHolder().useCaching.get() + ")")
        if (getCacheHolder().useCaching.get()) {
            for (migratableChannel in getMigratableChannels()) {
                val prefs = PrefsStore.store
                if (prefs.get("KEY_MIGRATION_MESSAGE_COLUMN_FILL_COMPLETED") == true) {
                    continue
                }
                try {
                    // When addDbJob declines to run, it returns the default false, so the flag
                    // stays unset and the migration is tried again on the next call.
                    if (addDbJob(false, ManualMigrationJob(migratableChannel)) as Boolean) {
                        prefs.putBoolean("KEY_MIGRATION_MESSAGE_COLUMN_FILL_COMPLETED", true)
                    }
                } catch (e: Exception) {
                    AppLogger.print(
                        LogLevel.WARN,
                        AppLogger.tagProvider.tag(),
                        "Failed to run manual migration: $migratableChannel\n" + AppLogger.stackTraceOf(e)
                    )
                }
            }
        }
    }

    /**
     * execute receives the DAO as ChannelDao and returns Any?; runWithDao casts that result to the
     * caller's expected type.
     */
    interface DaoOperation<Dao, out R> {
        @Throws(IOException::class)
        fun execute(dao: ChannelDao): Any?
    }
}
