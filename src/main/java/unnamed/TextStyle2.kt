package unnamed

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable text style whose non-null fields are applied to a TextView; null fields leave the
 * view's current setting unchanged.
 */
@Serializable
@SerialName("com.sendbird.message.template.model.TextStyle")
data class TextStyle2(
    val size: Int? = null,
    @Serializable(with = ColorSerializer::class)
    val color: Int? = null,
    val weight: TextWeight? = null
) {
    fun applyTo(textView: TextView) {
        // Size is taken in scaled pixels, so it follows the user's font scale.
        size?.let { textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        color?.let { textView.setTextColor(it) }
        weight?.let {
            // Derived from the current typeface so that its family is kept.
            textView.typeface = Typeface.create(textView.typeface, it.weight)
        }
    }

    override fun toString(): String = "TextStyle(size=$size, color=$color, weight=$weight)"
}
