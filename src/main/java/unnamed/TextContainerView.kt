/*
 * A ContainerView that wraps its content and holds one AppCompatTextView that fills it, with
 * overflowing text ending in an ellipsis.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

class TextContainerView(context: Context) : ContainerView(context, true) {

    val textView: AppCompatTextView

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val view = AppCompatTextView(context)
        view.ellipsize = TextUtils.TruncateAt.END
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // The val is assigned here in init, after it is configured and before it is added as a
        // child.
        textView = view
        addView(textView)
    }

    /**
     * Applies a text appearance style resource id to the inner text view.
     */
    fun setTextAppearance(id: Int) = textView.setTextAppearance(id)

}
