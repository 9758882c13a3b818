/*
 * Declares what a disk-backed CacheStorage has to provide: reads and deletes by key that may throw
 * IOException, restoring an index, key-to-name-pair mapping, and queries by RowKey that may throw
 * SendbirdException. It also declares per-entry sizing and bulk counting and removal over
 * ExercisePayload lists. No behaviour is defined here.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import java.io.IOException

interface DiskCacheStorage : CacheStorage {

  fun listFiles(): List<BaseChannel>

  @Throws(IOException::class)
  fun get(key: String): BaseChannel?

  fun restoreIndex(index: LinkedHashMap<*, *>)

  @Throws(IOException::class)
  fun deleteFile(key: String)


  fun resolveNames(key: List<String>): List<Pair<String, String>>


  @Throws(SendbirdException::class)
  fun fetchMessages(key: RowKey, query: xc8): List<BaseChannel>
  fun sizeOf(message: BaseChannel): Long

  fun countFiles(files: ArrayList<ExercisePayload?>): Int
  fun removeFiles(files: ArrayList<ExercisePayload?>): Boolean

}
