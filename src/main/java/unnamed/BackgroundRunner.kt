package unnamed

/** A background runner composed of a [backgroundRun] and a [scheduleBackgroundRunIn]. */
interface BackgroundRunner {
    /**
     * This suspends, so it must be called from a coroutine.
     */
    suspend fun backgroundRun()

    val scheduleBackgroundRunIn: Long?
}
