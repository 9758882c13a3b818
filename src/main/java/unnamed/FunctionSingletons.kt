/*
 * Holds stateless function objects that ignore their inputs and return null, true or Unit, or
 * return their one argument unchanged. They can be passed where a function value is needed without
 * creating a new lambda each time.
 */
package unnamed

object FunctionSingletons {
    object NullFunction1 : Function1<Any?, Any?> {
        override fun invoke(p1: Any?) = null
    }

    @JvmField
    val truePredicate: TruePredicate = TruePredicate
    @JvmField
    val unitFunction3: UnitFunction3 = UnitFunction3

    object TruePredicate : Function1<Any?, Boolean> {
        override fun invoke(p1: Any?) = true
    }

    object UnitFunction0 : Function1<Any?, Unit> {
        override fun invoke(p1: Any?) = Unit
    }

    object UnitFunction2 : Function2<Any?, Any?, Unit> {
        override fun invoke(p1: Any?, p2: Any?) = Unit
    }

    object Identity : Function1<Any?, Any?> {
        override fun invoke(p1: Any?) = p1
    }

    object UnitFunction3 : TriFunction<Any?, Any?, Any?, Unit> {
        override fun invoke(
            p1: Any?,
            p2: Any?,
            p3: Any?
        ) = Unit
    }
}
