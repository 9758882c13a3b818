package unnamed

import android.widget.CompoundButton
import com.ralverex.popchillapp.lab.ui.LabFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The lab's switch: on shows the demos, off hides them. */
class LabCheckedListener(private val fragment: LabFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.getViewModel<LabViewModel>().showDemos(isChecked)
    }
}
