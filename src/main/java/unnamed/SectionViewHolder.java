/*
 * Abstract holder for a section row that shows a title, a subtitle and a nested RecyclerView.
 * Subclasses fill these views from a SectionEvent in bind. The views come from the constructor and
 * never change afterwards.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.data.models.home.SectionEvent;

public abstract class SectionViewHolder extends BaseViewHolder2 {
    public static final int VIEW_TYPE_SECTION;
    /**
     * Not assigned here; it is mutable, unlike the view fields.
     */
    public SectionEvent sectionEvent;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        VIEW_TYPE_SECTION = 0;
    }

    public SectionViewHolder(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView titleView, TextView subtitleView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void bind(SectionEvent sectionEvent);
}
