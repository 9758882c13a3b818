/*
 * Abstract FrameLayout base for message views. Subclasses return their root view from getLayout
 * and their binding object from getBinding. Callers may set messageUIConfig to a ThemeDrawables,
 * and it stays null until they do.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class BaseMessageView : FrameLayout {
    var messageUIConfig: ThemeDrawables? = null

    /**
     * Passes 0 as defStyleAttr to the three-argument constructor.
     */
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    )

    constructor(
        context: Context?, attr: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attr, defStyleAttr)

    abstract fun getLayout(): View
    abstract fun getBinding() : c7m
}
