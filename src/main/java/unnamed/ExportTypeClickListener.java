/*
 * On click, hands the fragment's selected export type back to the previous navigation destination
 * through that entry's saved state, stored under the key "select export type". It then dismisses
 * the fragment.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.NavBackStackEntry;
import android.view.View;

import com.ralverex.popchillapp.ui.order.views.SelectExportTypeFragment;

public final class ExportTypeClickListener implements View.OnClickListener {
    public final SelectExportTypeFragment fragment;

    public ExportTypeClickListener(SelectExportTypeFragment selectExportTypeFragment) {
        this.fragment = selectExportTypeFragment;
    }

    @Override
    public final void onClick(View view) {
        SelectExportTypeFragment selectExportTypeFragment = this.fragment;
        NavController findNavController = FragmentKt.findNavController(selectExportTypeFragment);
        NavBackStackEntry entry = findNavController.getPreviousBackStackEntry();
        // With no previous back-stack entry the value is not handed back, but the fragment is
        // still dismissed.
        if (entry != null) {
            SavedStateHandle handle = entry.getSavedStateHandle();
            if (handle != null) {
                // The receiving destination must read this exact key string to get the value.
                handle.set("select export type", selectExportTypeFragment.selectedType);
            }
        }
        selectExportTypeFragment.dismiss();
    }
}
