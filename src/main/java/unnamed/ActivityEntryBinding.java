/*
 * Binds the inflated activity_entry layout to a typed field: inflate loads the layout and passes
 * it to bind, which looks up the toolbar and builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverex.popchillapp.R;

/**
 * View binding of the entry screens' host layout (activity_entry).
 */
public final class ActivityEntryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;

    private ActivityEntryBinding(LinearLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEntryBinding inflate(LayoutInflater inflater) {
        // With a null parent and false for attaching, the caller must put getRoot() into a window
        // or parent itself, for example with setContentView.
        return bind(inflater.inflate(R.layout.activity_entry, null, false));
    }

    public static ActivityEntryBinding bind(View rootView) {
        int id = R.id.toolbar;
        // A layout without the toolbar fails here, with the missing ID's resource name, not later
        // at first use.
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            // The cast assumes the layout's root is a LinearLayout; any other root type throws a
            // ClassCastException.
            return new ActivityEntryBinding((LinearLayout) rootView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
