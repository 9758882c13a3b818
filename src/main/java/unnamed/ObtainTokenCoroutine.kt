/*
 * Wraps a suspending block that produces a string result and runs it each time obtainToken is
 * called.
 */
package unnamed

class ObtainTokenCoroutine(
    private val block: suspend () -> ResultWrapper<String>,
) {
    suspend fun obtainToken(): ResultWrapper<String> = block()
}
