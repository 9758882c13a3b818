package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Обёртка над общей ConcurrentHashMap<Any, Any>.
 */
object ConcurrentRegistry {
    /**
     * One process-wide map shared by all callers; ConcurrentHashMap rejects null keys and values.
     */
    @JvmField
    val cache = ConcurrentHashMap<Any, Any>()
}
