/*
 * Keeps a style row's TextView together with the style and listener set on it. The setters only
 * store values, and executePendingBindings copies the name and selection onto the view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Style

/** Binding of one style to pick (item_interest_brand): its name, whether it is picked, and the tap. */
class ItemStyleBinding private constructor(private val name: TextView) : ViewBinding {
    private var style: Style? = null
    private var listener: StyleListener? = null

    init {
        // Wired once. It reads style and listener at tap time, so it reports the style set last
        // and ignores taps while either is null.
        name.setOnClickListener { style?.let { listener?.onClick?.invoke(it) } }
    }

    override fun getRoot(): TextView = name

    fun setStyle(style: Style?) {
        this.style = style
    }

    fun setListener(listener: StyleListener?) {
        this.listener = listener
    }

    fun executePendingBindings() {
        name.text = style?.styleName
        name.isSelected = style?.isSelected == true
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemStyleBinding =
            ItemStyleBinding(inflater.inflate(R.layout.item_interest_brand, parent, attachToParent) as TextView)
    }
}
