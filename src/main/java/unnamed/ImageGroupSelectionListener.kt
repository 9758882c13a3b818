/*
 * Listens for checks in a RadioImageGroup on the video trimming screen and records whether the 4K
 * option is the checked one.
 */
package unnamed

import android.widget.Button
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageGroup
import com.ralverex.popchillapp.ui.listing.views.VideoTrimmingFragment

class ImageGroupSelectionListener(
    private val button: Button,
    private val fragment: VideoTrimmingFragment,
    private val selectionState: BooleanHolder2
) : RadioImageGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioImageGroup?, checkedId: Int) {
        // Every change first resets the button to its default state, with its label taken from a
        // string resource, and then updates the flag.
        TextViews.applyDefaultButtonState(
            button,
            ButtonState.DEFAULT,
            fragment.getString(2132017248)
        )
        selectionState.value = checkedId == R.id.fourKImageButton
    }
}
