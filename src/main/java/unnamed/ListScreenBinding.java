/*
 * Abstract view binding for a list screen. It holds a button, a container, a RecyclerView, a
 * linear progress bar, a toolbar and a currentItem field, and subclasses implement bindItem to
 * bind a ListItem.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ListScreenBinding extends BindingUtils {
    public static final int NO_FLAGS;
    public final Button button;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final LinearProgressIndicator progressBar;
    public final MaterialToolbar toolbar;
    public ListItem currentItem;

    public ListScreenBinding(BindingComponent component, View view, Button button,
            ConstraintLayout container,
            RecyclerView recyclerView, LinearProgressIndicator progressBar,
            MaterialToolbar toolbar) {
        // The root view, the number 3 and the binding component go to BindingUtils, and the views
        // are then stored as given.
        super(view, 3, component);
        this.button = button;
        this.container = container;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void bindItem(ListItem item);

    static {
        NO_FLAGS = 0;
    }
}
