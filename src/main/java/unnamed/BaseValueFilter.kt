/*
 * Base class for constraint controllers that test a Flow2 source's current value; subclasses
 * supply getLimit and the matches test.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow

abstract class BaseValueFilter<T>(private val source: Flow2<T>) : ConstraintController {

    abstract fun getLimit(): Int

    abstract fun matches(value: T): Boolean

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        // Because && short-circuits, readValue runs only when matchesConstraint passes.
        return matchesConstraint(workSpec) && matches(source.readValue())
    }

    override fun track(constraints: Constraints): CallbackFlowImpl<*> {
        return CallbackFlowImpl(FilterFlowProducer(this, null), kotlin.coroutines.EmptyCoroutineContext, -2,
            BufferOverflow.SUSPEND
        )
    }

}
