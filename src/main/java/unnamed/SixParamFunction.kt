package unnamed

/** A function that takes six arguments. */
interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> : Outcome<R> {
    /**
     * The arguments are taken in declared order. R is also the Outcome type.
     */
    fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5, arg6: P6): R
}
