package unnamed

/**
 * A startable component that can report a bad state and recover from it.
 */
interface RecoverableComponent : Startable {
    /** @return `true` if the component is in a bad state. */
    fun isInBadState(): Boolean

    /** Recovers the component from a bad state. */
    fun recover()

    fun recoveryMessage(): String

    override fun start()
}
