package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.ralverex.popchillapp.ui.common.widgets.priceinput.PriceInputView

/** The keyboard's done action on a price field: the field lets go of focus and the keyboard closes. */
class PriceInputEditorListener(private val context: Context, private val priceInputView: PriceInputView) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        view.clearFocus()
        context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(priceInputView.windowToken, 0)
        return true
    }
}
