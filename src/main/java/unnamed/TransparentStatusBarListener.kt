package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * For a screen shown under a transparent status bar: the window's content is laid out from the top
 * of the screen, so the status bar's inset is dropped and the other insets pass on unchanged.
 */
object TransparentStatusBarListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val withoutTop = WindowInsetsCompat.Builder(insets)
            .setInsets(WindowInsetsCompat.Type.systemBars(), androidx.core.graphics.Insets.of(bars.left, 0, bars.right, bars.bottom))
            .build()
        return ViewCompat.onApplyWindowInsets(view, withoutTop)
    }
}
