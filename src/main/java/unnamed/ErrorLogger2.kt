package unnamed

/** Fails with a message joined from [parts] (a screen opened without the arguments it needs). */
object ErrorLogger2 {
    fun fail(vararg parts: Any?): Nothing = throw IllegalStateException(parts.joinToString(""))
}
