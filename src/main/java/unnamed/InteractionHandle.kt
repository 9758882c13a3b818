/*
 * Declares a handle with start, stop, finish, cancel and reset controls, plus state queries.
 */
package unnamed

internal interface InteractionHandle {
    fun start()

    fun getState(): KeyedTaskMap

    fun getSource(): InteractionSource

    fun isActive(): Boolean

    fun reset()

    fun getDuration(): Long

    fun finish()

    fun cancel()

    fun stop()
}
