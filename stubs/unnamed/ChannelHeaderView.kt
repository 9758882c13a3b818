// A stand-in for the Sendbird UIKit's channel header widget and its button listeners (not served;
// not the real UIKit): a left button, the channel's cover, its title over a description line, and
// a right button.
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.sendbird.uikit.internal.ui.channels.ChannelCoverView

class ChannelHeaderView(context: Context) : LinearLayout(context) {
    private val leftButton = ImageButton(context)
    private val rightButton = ImageButton(context)
    val profileView = ChannelCoverView(context)
    val titleTextView = TextView(context)
    val descriptionTextView = TextView(context)

    init {
        addView(leftButton)
        addView(profileView, LayoutParams(96, 96))
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleTextView)
            addView(descriptionTextView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightButton)
    }

    fun setUseLeftButton(use: Boolean) { leftButton.visibility = if (use) View.VISIBLE else View.GONE }
    fun setUseRightButton(use: Boolean) { rightButton.visibility = if (use) View.VISIBLE else View.GONE }
    fun setLeftButtonImageDrawable(drawable: Drawable) = leftButton.setImageDrawable(drawable)
    fun setLeftButtonTint(tint: ColorStateList) { leftButton.imageTintList = tint }
    fun setRightButtonImageDrawable(drawable: Drawable) = rightButton.setImageDrawable(drawable)
    fun setRightButtonTint(tint: ColorStateList) { rightButton.imageTintList = tint }
    fun setOnLeftButtonClickListener(listener: View.OnClickListener) = leftButton.setOnClickListener(listener)
    fun setOnRightButtonClickListener(listener: View.OnClickListener) = rightButton.setOnClickListener(listener)
}

/** The header's left button: the controller's left listener, when one is set, hears the click. */
class LeftButtonClickListener(val controller: HeaderController, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) { controller.leftButtonListener?.onClick(view) }
}

/** The header's right button: the controller's right listener, when one is set, hears the click. */
class RightButtonClickListener(val controller: HeaderController, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) { controller.rightButtonListener?.onClick(view) }
}
