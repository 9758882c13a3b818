/*
 * Abstract matcher that decides whether a request applies and which continuations it carries.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class RequestFilter<F> {

    abstract fun matches(request: FilterRequest): Boolean

    abstract fun getContinuations(request: FilterRequest): Array<Continuation<*>>

}
