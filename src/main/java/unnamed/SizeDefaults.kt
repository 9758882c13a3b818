/*
 * minTouchTarget is a composition local key whose default is Dp2(48f); TrueProvider supplies true
 * to a local made during initialisation.
 */
package unnamed

object SizeDefaults {
    init {
        // The created local is not kept.
        CompositionLocals.localOf(TrueProvider)
    }

    @JvmField
    val minTouchTarget = CompositionLocalKey(MinTouchSizeProvider)

    object TrueProvider : LambdaBase(0), () -> Any? {
        override fun invoke(): Any? = true
    }

    object MinTouchSizeProvider : LambdaBase(0), () -> Any? {
        override fun invoke(): Any? = Dp2(48f)
    }
}
