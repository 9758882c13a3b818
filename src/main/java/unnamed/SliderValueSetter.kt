package unnamed

/**
 * Sets the progress range information, with a value from [valueProvider] in the range 0..1.
 */
class SliderValueSetter(@JvmField val valueProvider: () -> Float) : LambdaBase(1), (Any?) -> Any? {

    override fun invoke(target: Any?): Any? {
        val receiver = target as SemanticsReceiver
        // The range is fixed at 0 to 1, so the provider's value must already be scaled to it. The
        // provider is read on every call.
        val rangeInfo = ProgressRangeInfo(valueProvider(), ClosedFloatInterval(0.0f, 1.0f))
        val key = SemanticsKeys.progressRange
        receiver.set(key, rangeInfo)
        return Unit
    }
}
