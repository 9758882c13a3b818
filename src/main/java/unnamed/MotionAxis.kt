/*
 * Wraps an integer axis value, and toString reports a longer type name.
 */
package unnamed

data class MotionAxis(val value: Int) {
    override fun toString(): String = "IndirectPointerEventPrimaryDirectionalMotionAxis(value=$value)"
}
