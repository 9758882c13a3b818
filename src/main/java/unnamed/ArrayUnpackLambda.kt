package unnamed

object ArrayUnpackLambda : ArityFunction(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Throws ClassCastException unless the argument is a Matrix2.
        val values = (p1 as Matrix2).values
    }
}
