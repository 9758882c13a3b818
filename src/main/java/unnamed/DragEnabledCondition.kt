/*
 * True when forced, or when drag progress is strictly above 0.5.
 */
package unnamed

class DragEnabledCondition(
    val forceEnabled: Boolean,
    val state: DragState
) : () -> Boolean {
    override fun invoke(): Boolean =
        forceEnabled || state.progress.currentValue() > 0.5f
}
