package unnamed

/**
 * Holds shared ConverterPair instances, each pairing a wrap function with an unwrap function for
 * one value type. It also provides a helper that connects a PullState's pull and release handlers
 * to a modifier through nested scrolling.
 */
object TouchGesturePairs {
    @JvmField
    val floatConverter = ConverterPair(
        FloatWrapperFunction(),
        FloatUnwrapFunction(),
    )

    @JvmField
    val intConverter = ConverterPair(
        KoinModuleInitializer(1),
        IntUnwrapFunction(),
    )

    @JvmField
    val longConverter = ConverterPair(
        LongWrapFunction(),
        FloatToWrapper(),
    )

    @JvmField
    val intOffsetConverter = ConverterPair(
        IntOffsetWrapFunction(1),
        IntOffsetUnwrapFunction(1),
    )

    @JvmField
    val intSizeConverter = ConverterPair(
        IntSizeWrapFunction(),
        IntSizeUnwrapFunction(),
    )

    @JvmField
    val quadConverter = ConverterPair(
        QuadWrapFunction(1),
        QuadUnwrapFunction(),
    )

    @JvmField
    val rectConverter = ConverterPair(
        ToPointMapper(),
        RectUnwrapFunction(1),
    )

    @JvmField
    val sizeConverter = ConverterPair(
        SizeWrapFunction(1),
        SizeUnwrapFunction(1),
    )

    @JvmField
    val intRectConverter = ConverterPair(
        IntRectWrapFunction(),
        IntRectUnwrapFunction(),
    )

    /**
     * Wraps references to dragState's onPull and onRelease in a PullNestedScrollConnection and
     * attaches it to the modifier, passing null as the third argument.
     */
    @JvmStatic
    fun attachDragGesture(modifier: UiModifier, dragState: PullState): UiModifier {
        // The "(F)F" descriptor marks onPull as taking a float and returning a float.
        val onPull = OverscrollDragFunction(1, dragState, PullState::class.java, "onPull", "onPull\$material_release(F)F", 0)
        // onRelease has the same float-to-float descriptor but is wrapped as a suspend action.
        val onRelease = SuspendFloatAction(2, dragState, PullState::class.java, "onRelease", "onRelease\$material_release(F)F", 4)
        return NestedScrolling.attach(modifier, PullNestedScrollConnection(onPull, onRelease), null)
    }
}
