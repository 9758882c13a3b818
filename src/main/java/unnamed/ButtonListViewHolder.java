/*
 * Holds the views of an inflated layout: an action button, a list, a divider and a header binding,
 * all looked up by id once at construction. It also holds a title, which bindTitle sets, and a
 * lifecycle owner, which the getter and setter read and write.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralverex.popchillapp.R;

public class ButtonListViewHolder implements ViewBinding {
    public static final int VIEW_TYPE = 0;
    public String title;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerView;
    public final View divider;
    public final BottomsheetHeaderBinding itemAdapter;
    private final View root;
    private LifecycleOwner lifecycleOwner;

    public ButtonListViewHolder(View view) {
        this.root = view;
        this.actionButton = view.findViewById(R.id.action_button);
        this.recyclerView = view.findViewById(R.id.recycler_view);
        this.divider = view.findViewById(R.id.divider);
        // The header view is wrapped in its own binding so that bindTitle can reach the title text
        // through it.
        this.itemAdapter = new BottomsheetHeaderBinding(view.findViewById(R.id.header));
    }

    /**
     * title is the only field here that is not final; it is shown in the header.
     */
    public void bindTitle(String title) {
        this.title = title;
        // The field and the on-screen text are updated together, so after this call title matches
        // what the header shows.
        itemAdapter.getTitle().setText(title);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The value is only stored here, and only the getter reads it back.
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
