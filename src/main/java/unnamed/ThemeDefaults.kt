package unnamed

object ThemeDefaults {
    /**
     * Reading NO_VALUE is inlined as a constant and never runs init.
     */
    const val NO_VALUE = 0

    init {
        // Results are discarded; the calls run only for their side effects.
        ColorUtils.color(4284900966L)
        DimensionFactory.create(0.0f, 0.0f, 3)
    }
}
