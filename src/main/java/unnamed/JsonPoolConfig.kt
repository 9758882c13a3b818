package unnamed

internal object JsonPoolConfig {
    /**
     * Pool size, 2097152 by default; can be overridden with the
     * kotlinx.serialization.json.pool.size system property.
     */
    val poolSize: Int = runCatching {
        // A missing or non-numeric property, or a SecurityException, falls back to 1 shl 21.
        System.getProperty("kotlinx.serialization.json.pool.size").toIntOrNull()
    }.getOrNull() ?: (1 shl 21)
}
