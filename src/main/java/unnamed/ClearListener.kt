package unnamed

import android.view.View
import android.widget.EditText
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.listing.views.SelectAccessoryFragment

/** The accessory step's clear button: empties the model name box. */
class ClearListener(private val fragment: SelectAccessoryFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireView().findViewById<EditText>(R.id.editText).setText("")
    }
}
