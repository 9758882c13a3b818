package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppConfigRepository as ConfigRepository
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun validateUpdateTimestamp(repository: ConfigRepository): Boolean {
    val now = Date().time
    val configStore = repository.configStore
    // The stored timestamp is read on the IO dispatcher, not on the caller's dispatcher.
    val lastCheckedAt = withContext(Dispatchers.IO) { configStore.getLastCheckedTimestamp() }
    val diff = (now - lastCheckedAt).milliseconds
    val days = diff.inWholeDays
    // inWholeDays truncates, so a diff of 13.9 days counts as 13 and returns false.
    return (days >= 14L)
}
