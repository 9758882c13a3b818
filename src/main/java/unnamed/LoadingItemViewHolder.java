package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holder for a list with a progress indicator and an empty-text view. message is the only field
 * here that is not final and is handled by subclasses through bindMessage.
 */
public abstract class LoadingItemViewHolder extends BaseViewHolder2 {
    public static final int VIEW_TYPE = 0;
    public String message;
    public final RecyclerView recyclerView;
    public final BottomSheetViewModel adapter;
    public final CircularProgressIndicator progressIndicator;
    public final TextView emptyText;

    public LoadingItemViewHolder(BindingComponentHolder component, View view, RecyclerView recyclerView, BottomSheetViewModel adapter, CircularProgressIndicator progressIndicator, TextView emptyText) {
        super(view, 1, component);
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.progressIndicator = progressIndicator;
        this.emptyText = emptyText;
    }

    public abstract void bindMessage(String message);
}
