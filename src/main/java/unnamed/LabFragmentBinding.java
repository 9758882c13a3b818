/*
 * Inflates the lab screen's layout and keeps typed references to its root CoordinatorLayout, the
 * recycler view of demo rows and the switch that shows or hides them. The private constructor
 * leaves inflate as the only way to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralverex.popchillapp.R;

/**
 * View binding of the lab's demo list (fragment_lab).
 */
public final class LabFragmentBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final SwitchMaterial toggle;

    private LabFragmentBinding(CoordinatorLayout rootView, RecyclerView recyclerView, SwitchMaterial toggle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toggle = toggle;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static LabFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_lab, parent, attachToParent);
        // The root is cast to CoordinatorLayout, so the layout's top element must be one. An id
        // the layout lacks leaves its field null, since findViewById returns null.
        return new LabFragmentBinding((CoordinatorLayout) root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.toggle));
    }
}
