package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A form's error line: hidden until [show] puts a message in it. */
class ErrorTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun show(message: String) {
        text = message
        visibility = View.VISIBLE
    }
}
