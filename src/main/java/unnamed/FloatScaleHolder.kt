/*
 * A holder with a protected constructor built on HolderBase(0); loading its companion creates
 * FloatValue(0.0f) and FloatValue(1.0f) and keeps neither.
 */
package unnamed

class FloatScaleHolder<S> protected constructor() : HolderBase(0) {
    companion object {
        init {
            FloatValue(0.0f)
            FloatValue(1.0f)
        }
    }
}
