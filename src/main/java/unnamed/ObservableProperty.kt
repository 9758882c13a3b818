/*
 * Holds a value whose setValue refuses changes while options.readOnly is true.
 */
package unnamed

import kotlin.reflect.KProperty

class ObservableProperty<T>(
    @JvmField var value: T,
    @JvmField val options: DescriptorOptions,
) {
    fun setValue(
        property: KProperty<*>,
        value: T,
    ) {
        // error throws IllegalStateException before the assignment, so the value is left
        // unchanged.
        if (this.options.readOnly) {
            error("Cannot modify readonly DescriptorRendererOptions")
        }
        this.value = value
    }

    override fun toString(): String = "ObservableProperty(value=${this.value})"
}
