/*
 * An abstract data-binding holder that keeps a step screen's views and its nested summary binding
 * for subclasses. Subclasses implement bind to display a ReportReasonViewModel. The view
 * references are fixed at construction, while the bound item is a mutable field.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProductStepViewHolder extends BaseViewHolder2 {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * This is the only non-final field, and it stays null until it is assigned.
     */
    public ReportReasonViewModel item;
    public final Button actionButton;
    public final View divider;
    public final BottomSheetViewModel summary;
    public final ProgressBar progressBar;
    public final LinearProgressIndicator progressIndicator;
    public final RecyclerView recycler;

    public ProductStepViewHolder(DataBindingComponent bindingComponent, View view, Button actionButton, View divider,
        BottomSheetViewModel summary, ProgressBar progressBar, LinearProgressIndicator progressIndicator,
        RecyclerView recycler) {
        super(view, 4, bindingComponent);
        this.actionButton = actionButton;
        this.divider = divider;
        this.summary = summary;
        this.progressBar = progressBar;
        this.progressIndicator = progressIndicator;
        this.recycler = recycler;
    }

    public abstract void bind(ReportReasonViewModel item);
}
