package unnamed

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.viewbinding.ViewBinding

/**
 * The binding of the KYC guide's content, included in ProgressToolbarHolder's layout (its adapter
 * field): the pages of the guide, the document choice, the agreement box and the next button.
 */
class ProgressAdapter(
    private val rootView: View,
    val swipeView: ViewFlipper,
    val radioGroup: RadioGroup,
    val agreeCheck: CheckBox,
    val serviceTextView: TextView,
    val nextButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
