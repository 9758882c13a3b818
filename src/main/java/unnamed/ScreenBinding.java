/*
 * Abstract view binding for a screen with an app bar, a RecyclerView, a circular progress
 * indicator, a frame container, a toolbar and an empty-state text view. The views are stored as
 * given, and the class has no logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ScreenBinding extends BindingUtils {
    public static final int NO_FLAGS;
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final CircularProgressIndicator progressIndicator;
    public final FrameLayout container;
    public final MaterialToolbar toolbar;
    public final TextView emptyText;

    public ScreenBinding(BindingComponent component, View view, AppBarLayout appBar, RecyclerView recyclerView,
                         CircularProgressIndicator progressIndicator, FrameLayout container, MaterialToolbar toolbar, TextView emptyText) {
        // Unlike ListScreenBinding, it passes 0 rather than 3 to BindingUtils, along with the root
        // view and the component.
        super(view, 0, component);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.container = container;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    static {
        NO_FLAGS = 0;
    }
}
