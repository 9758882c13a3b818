/*
 * Picks an animation spec for a Boolean transition segment: TimedAnimationSpec(150, 100, ...) when
 * isTransitioningTo(false, true) holds, otherwise the result of lt.d. The choice sits between the
 * p2.K and p2.E calls.
 */
package unnamed

class SpecFactory(arity: Int) : LambdaBase(arity), TriFunction<ComposeState.Segment<Boolean>, rx3, Int, Any> {

    override fun invoke(p1: ComposeState.Segment<Boolean>, p2: rx3, p3: Int): Any {
        p2.K(-899623535)
        val spec: TimedAnimationSpec<Any?> =
            if (p1.isTransitioningTo(false, true))
                TimedAnimationSpec(150, 100, Easings.defaultEasing)
            else
                lt.d(100, 2, Easings.defaultEasing)
        p2.E()
        return spec
    }

    companion object {
        @JvmField
        val instance = SpecFactory(3)
    }
}
