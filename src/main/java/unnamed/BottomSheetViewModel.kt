package unnamed

import android.view.View
import android.widget.Button
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** A listing sheet's bottom bar: the dismiss view and the done button. */
class BottomSheetViewModel(private val rootView: View) : ViewBinding {
    val dismissView: View = rootView.findViewById(R.id.dismissView)
    val doneButton: Button = rootView.findViewById(R.id.doneButton)

    override fun getRoot(): View = rootView
}
