/*
 * A suspend lambda that empties a PreferencesStore. invoke casts its arguments, create builds a
 * new instance that holds the store, and invokeSuspend runs the clearing body once without
 * suspending.
 */
package unnamed

@DebugMetadata(
    c = "com.ralverex.popchillapp.data.repositories.UserPreferencesRepository\$clearUserPreferences\$2",
    f = "UserPreferencesRepository.kt",
    l = [],
    m = "invokeSuspend",
    v = 2
)
class ClearPreferencesCoroutine(
    arity: Int,
    continuation: Continuation<*>?
) : SuspendLambda(arity, continuation), Function2<Any?, Any?, Any?> {
    var preferences: Any? = null

    /**
     * Each call builds a new instance rather than reusing this one, so only the copy that runs
     * holds the store passed in.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val coroutine = ClearPreferencesCoroutine(2, continuation)
        coroutine.preferences = value
        @Suppress("UNCHECKED_CAST")
        return coroutine as Continuation<Unit>
    }

    override fun invoke(store: Any?, continuation: Any?): Any? {
        return (create(store as PreferencesStore, continuation as Continuation<*>) as ClearPreferencesCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val preferences = this.preferences as PreferencesStore
        ResultKt.throwOnFailure(result)
        // checkMutable runs before entries.clear(), so its check applies before any entry is
        // removed.
        preferences.checkMutable()
        preferences.entries.clear()
        return Unit
    }
}
