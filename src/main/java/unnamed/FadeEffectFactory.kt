/*
 * Creates effects that share this factory's enabled flag, threshold and time. createEffect wraps
 * the time in a ColorHolder whose produce returns it, then passes the given config, the flag, the
 * threshold and that holder to a new LayoutHost. equals compares all three settings, using helper
 * comparisons for the float and the long, and hashCode mixes in the same three values.
 */
package unnamed

class FadeEffectFactory(
    val enabled: Boolean,
    val threshold: Float,
    val timeMillis: Long
) : EffectFactory {
    override fun createEffect(config: IndicationConfig) : ScreenCallbacks {
        val animation: ColorHolder = object : ColorHolder {
            override fun produce() : Long {
                return this@FadeEffectFactory.timeMillis
            }
        }
        return LayoutHost(config, this.enabled, this.threshold, animation)
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        } else if (other !is FadeEffectFactory) {
            return false
        } else {
            val that = other
            if (this.enabled != that.enabled) {
                return false
            } else if (!DpValue.floatEquals(this.threshold, that.threshold)) {
                return false
            } else {
                if (!ColorValue.areEqual(this.timeMillis, that.timeMillis)) {
                    return false
                }
                return true
            }
        }
    }

    override fun hashCode() : Int {
        var result = this.enabled.hashCode() * 31
        result = FloatHashing.combine(this.threshold, result, 961)
        val stable = ColorValue.stable
        val companion = PackedValue.Companion
        result = java.lang.Long.hashCode(this.timeMillis) + result
        return result
    }
}
