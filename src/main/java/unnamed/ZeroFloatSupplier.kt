/*
 * Returns the constant 0f on every call and keeps no state.
 */
package unnamed

object ZeroFloatSupplier : Function0<Float> {
        override fun invoke(): Float {
            return 0f
        }
    }
