/*
 * Binding for a profile sheet layout with no bound expressions, so its dirty-flag handling has
 * nothing to push to the views. executeBindings only clears the flag. invalidateAll sets it to 1
 * and asks for a rebind, and onFieldChange always answers false because nothing is observed. The
 * views themselves are handed to the base class through the constructor.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralverex.popchillapp.R;

public final class ProfileSectionBinding extends ProfileSheetBindingBase {
    /**
     * Maps six view ids to slots 1 to 6 of the bindings array.
     */
    public static final SparseIntArray idToViewIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets it.
     */
    public long dirtyFlags;

    static {
        idToViewIds.put(R.id.clickable_area, 1);
        idToViewIds.put(R.id.profile_sheet_drag, 2);
        idToViewIds.put(R.id.profile_sheet_list, 3);
        idToViewIds.put(R.id.profile_sheet_loading, 4);
        idToViewIds.put(R.id.profile_sheet_desc, 5);
        idToViewIds.put(R.id.profile_sheet_dots, 6);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a binding pass does, which ends the pending state that
        // invalidateAll started.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because there is only one state to mark, with nothing yet
            // run.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    public ProfileSectionBinding(DataBindingComponent bindingComponent, View view, Button button, RecyclerView recyclerView, CircularProgressIndicator circularProgressIndicator, FrameLayout frameLayout, TextView textView, LinearLayout linearLayout) {
        super(bindingComponent, view, button, recyclerView, circularProgressIndicator, frameLayout, textView, linearLayout);
    }
}
