/*
 * A hand-written coroutine continuation for ProductRepository2.getBrandsForFilter. The suppression
 * lets it extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetFilterBrandContinuation(
    val repository: ProductRepository2,
    continuation: ContinuationImpl?
) :
    ContinuationImpl(continuation) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(`object`: Result<Any?>): Any? {
        this.result = `object`

        // Sets the sign bit of the label on each resume, then re-enters getBrandsForFilter with
        // this continuation carrying the stored result.
        this.label = this.label or Integer.MIN_VALUE

        return repository.getBrandsForFilter(this)
    }
}
