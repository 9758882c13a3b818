/*
 * View binding for a layout whose root is a LinearLayout holding an app bar, a toolbar and a
 * fragment container. The static inflate method inflates the layout, looks up the three children
 * by id and hands them with the root to the constructor; getRoot later returns that same root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralverex.popchillapp.R;

public final class AppBarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppBarLayout appBar;
    public final FragmentContainerView fragmentContainer;
    public final MaterialToolbar toolbar;

    public AppBarBinding(LinearLayout linearLayout, AppBarLayout appBarLayout, FragmentContainerView fragmentContainerView, MaterialToolbar materialToolbar) {
        this.rootView = linearLayout;
        this.appBar = appBarLayout;
        this.fragmentContainer = fragmentContainerView;
        this.toolbar = materialToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the lab's host layout (activity_lab). */
    public static AppBarBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must add the returned root
        // to a view hierarchy itself.
        View root = inflater.inflate(R.layout.activity_lab, null, false);
        // The cast assumes the layout's top element is a LinearLayout; findViewById yields null
        // for any id not present in it.
        return new AppBarBinding((LinearLayout) root, root.findViewById(R.id.app_bar),
                root.findViewById(R.id.fragment_container), root.findViewById(R.id.toolbar));
    }
}
