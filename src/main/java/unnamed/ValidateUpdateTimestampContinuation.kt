package unnamed

import kotlinx.coroutines.withContext
import java.util.Date
import kotlin.time.Duration.Companion.microseconds

internal suspend fun validateUpdateTimestamp(repository: ConfigRepository): Boolean {
    val now = Date().time
    val configStore = repository.configStore
    // The stored timestamp is read on wa5.c, not on the caller's dispatcher.
    val lastCheckedAt = withContext(wa5.c) { configStore.getLastCheckedTimestamp() }
    val diff = (now - lastCheckedAt).microseconds
    val days = diff.inWholeDays
    // inWholeDays truncates, so a diff of 13.9 days counts as 13 and returns false.
    return (days >= 14L)
}
