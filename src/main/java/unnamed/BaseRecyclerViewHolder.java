/*
 * Abstract view-holder base that stores a recycler list, a BottomSheetViewModel, a progress
 * indicator and a text label handed in by subclasses, and keeps them for subclasses to use.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class BaseRecyclerViewHolder extends BaseViewHolder2 {
    /**
     * Set once to 0 in the static block below and never changed.
     */
    public static final int DEFAULT_TYPE;
    public final RecyclerView recyclerView;
    public final BottomSheetViewModel adapterHelper;
    public final CircularProgressIndicator progressIndicator;
    public final TextView label;

    static {
        DEFAULT_TYPE = 0;
    }

    public BaseRecyclerViewHolder(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, BottomSheetViewModel adapterHelper, CircularProgressIndicator circularProgressIndicator, TextView textView) {
        // The root view, the constant 1 and the binding component are forwarded unchanged to
        // BaseViewHolder2.
        super(view, 1, dataBindingComponent);
        this.recyclerView = recyclerView;
        this.adapterHelper = adapterHelper;
        this.progressIndicator = circularProgressIndicator;
        this.label = textView;
    }
}
