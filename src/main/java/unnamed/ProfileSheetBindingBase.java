/*
 * A data binding base that holds the sheet layout's six views as final fields, each set once by
 * the constructor that the concrete subclass calls.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of a profile sheet: a clickable area, the sheet's drag handle, its list, a loading
 * indicator, a description and a row of dots. It has no bound variables.
 */
public abstract class ProfileSheetBindingBase extends ViewDataBinding {
    /**
     * These views are public so screens can reach them straight from the binding, and they are
     * never reassigned after construction.
     */
    public final Button clickableArea;
    public final RecyclerView profileSheetList;
    public final CircularProgressIndicator profileSheetLoading;
    public final FrameLayout profileSheetDrag;
    public final TextView profileSheetDesc;
    public final LinearLayout profileSheetDots;

    public ProfileSheetBindingBase(DataBindingComponent bindingComponent, View view, Button clickableArea,
            RecyclerView profileSheetList, CircularProgressIndicator profileSheetLoading, FrameLayout profileSheetDrag,
            TextView profileSheetDesc, LinearLayout profileSheetDots) {
        // The final 0 is the count of observed local fields, so this binding registers no LiveData
        // or Observable and never rebinds on data changes.
        super(bindingComponent, view, 0);
        this.clickableArea = clickableArea;
        this.profileSheetList = profileSheetList;
        this.profileSheetLoading = profileSheetLoading;
        this.profileSheetDrag = profileSheetDrag;
        this.profileSheetDesc = profileSheetDesc;
        this.profileSheetDots = profileSheetDots;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false, so passing any variable through the generic
        // setter leaves the binding unchanged.
        return false;
    }
}
