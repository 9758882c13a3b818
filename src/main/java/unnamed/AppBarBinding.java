package unnamed;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class AppBarBinding implements LayoutBinding {
    public final AppBarLayout appBar;
    public final FragmentContainerView fragmentContainer;
    public final MaterialToolbar toolbar;

    /**
     * The root LinearLayout argument is accepted but not stored; only the app bar, fragment
     * container and toolbar are kept.
     */
    public AppBarBinding(LinearLayout linearLayout, AppBarLayout appBarLayout, FragmentContainerView fragmentContainerView, MaterialToolbar materialToolbar) {
        this.appBar = appBarLayout;
        this.fragmentContainer = fragmentContainerView;
        this.toolbar = materialToolbar;
    }
}
