/*
 * Abstract view holder for a section row that keeps a nested RecyclerView and a title view.
 * Subclasses implement bind to fill the row from a section event.
 */
package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.data.models.home.SectionEvent;

public abstract class SectionViewHolder2 extends BaseViewHolder2 {
    public static final int VIEW_TYPE;
    /**
     * Starts null and is not assigned in this class, unlike the two view fields, which are fixed
     * at construction.
     */
    public SectionEvent sectionEvent;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    static {
        VIEW_TYPE = 0;
    }

    public SectionViewHolder2(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, TextView titleView) {
        super(view, 0, dataBindingComponent);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void bind(SectionEvent sectionEvent);
}
