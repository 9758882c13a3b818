package unnamed

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** The brand step's bar: the back button, the search box and the done button. */
class RecyclerClickCallback(private val rootView: View) : ViewBinding {
    val backButton: View = rootView.findViewById(R.id.backButton)
    val searchEditText: EditText = rootView.findViewById(R.id.searchEditText)
    val doneButton: Button = rootView.findViewById(R.id.doneButton)

    override fun getRoot(): View = rootView
}
