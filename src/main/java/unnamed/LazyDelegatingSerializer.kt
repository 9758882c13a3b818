/*
 * EdgeInsets whose four sides all forward to a replaceable delegate. The no-argument constructor
 * starts from DefaultInsets.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class LazyDelegatingSerializer(insets: EdgeInsets) : EdgeInsets {
    /**
     * Held in Compose state, so readers of any side are notified when the delegate is swapped.
     */
    val delegate = mutableStateOf(insets)

    constructor() : this(DefaultInsets())

    override fun getTop(density: ScreenDensity): Int = delegate.value.getTop(density)
    override fun getLeft(density: ScreenDensity, layoutDirection: ImageSource): Int =
        delegate.value.getLeft(density, layoutDirection)
    override fun getBottom(density: ScreenDensity): Int = delegate.value.getBottom(density)
    override fun getRight(density: ScreenDensity, layoutDirection: ImageSource): Int =
        delegate.value.getRight(density, layoutDirection)
}
