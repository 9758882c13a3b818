/*
 * Copies every checked-state change of the compound button into the guide fragment's view model by
 * setting its checked value to the new boolean.
 */
package unnamed;

import android.widget.CompoundButton;

import com.ralverex.popchillapp.ui.recognize.NewebpayGuideFragment;

public final class NewebpayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final NewebpayGuideFragment fragment;

    public NewebpayCheckListener(NewebpayGuideFragment newebpayGuideFragment) {
        this.fragment = newebpayGuideFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getViewModel().checked.setValue(Boolean.valueOf(isChecked));
    }
}
