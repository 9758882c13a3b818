/*
 * Runs a suspending transform on a Preferences value, written as an explicit coroutine state
 * machine, and then marks the result. create stores the input in currentData, and invoke builds a
 * fresh instance before calling invokeSuspend. Step 0 calls the transform and passes
 * COROUTINE_SUSPENDED upward if it suspends; step 1 resumes with the transform's output. The
 * output must be a PreferencesStore, whose guard flag is set to true before it is returned.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
class UpdateDataCoroutine(
    val transform: suspend (t: Preferences) -> Preferences,
    completion: Continuation<in UpdateDataCoroutine>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var label = 0
    /**
     * Holds the input given to create until step 0 reads it.
     */
    var currentData: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = UpdateDataCoroutine(transform, completion as Continuation<in UpdateDataCoroutine>)
        coroutine.currentData = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Preferences, p2 as Continuation<*>) as UpdateDataCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val transformedResult: Any?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val newData = currentData as Preferences
                label = 1
                // The suspend function is called through its continuation-taking form, with this
                // instance as the continuation that receives a later resume.
                transformedResult = (transform as (Preferences, Continuation<Preferences>) -> Any?)
                    .invoke(newData, this as Continuation<Preferences>)
                if (transformedResult === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                transformedResult = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // An output that is not a PreferencesStore fails the cast below with ClassCastException,
        // and the flag is not set.
        val transformedData = transformedResult as Preferences
        (transformedData as PreferencesStore)
            .guard
            .flag
            .set(true)

        return transformedData
    }
}
