/*
 * Abstract data-binding holder for a section with a title, a subtitle, an action button and a
 * nested RecyclerView of OpeningClosetContent. The constructor keeps the views it is given, and
 * subclasses implement the four setters that push title, subtitle, items and a ResultPair state
 * into the layout.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralverex.popchillapp.data.models.feed.unboxing.OpeningClosetContent;

import java.util.List;

public abstract class ClosetSectionViewHolder extends BaseViewHolder2 {
    public static final int NO_POSITION = 0;
    /**
     * These four mutable fields are not assigned anywhere in this class; they hold only what the
     * setters below store.
     */
    public String subtitle;
    public List<OpeningClosetContent> items;
    public ResultPair uiState;
    public String title;
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * The view arguments are kept as final fields, so each holder stays tied to the one layout it
     * was built with.
     */
    public ClosetSectionViewHolder(DataBindingComponent bindingComponent, View root, MaterialButton actionButton2, ConstraintLayout container1, RecyclerView recyclerView1, TextView titleView1, TextView subtitleView1) {
        super(root, 0, bindingComponent);
        this.actionButton = actionButton2;
        this.container = container1;
        this.recyclerView = recyclerView1;
        this.titleView = titleView1;
        this.subtitleView = subtitleView1;
    }

    /**
     * This class places no rule on a null or empty list; that is left to each implementation.
     */
    public abstract void bindItems(List<OpeningClosetContent> items);

    public abstract void setUiState(ResultPair uiState);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
