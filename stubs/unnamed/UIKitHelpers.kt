// Stand-ins for helpers of the Sendbird UIKit (not served; not the real UIKit): its theme setting
// (the app keeps the light one), its text check and its round icon.
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat

enum class AppTheme { Light }

object ResourceHolder {
    @JvmField
    val instance = AppTheme.Light
}

object StringUtils {
    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?) = text.isNullOrEmpty()
}

object DrawableCompat {
    /** The icon [iconRes] tinted [iconTint] over an oval of [backgroundColor] (colour resources). */
    @JvmStatic
    fun getDrawable(context: Context, backgroundColor: Int, iconRes: Int, iconTint: Int): Drawable {
        val oval = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, backgroundColor))
        }
        val icon = ContextCompat.getDrawable(context, iconRes)!!.mutate().apply { setTint(ContextCompat.getColor(context, iconTint)) }
        return LayerDrawable(arrayOf(oval, icon))
    }
}
