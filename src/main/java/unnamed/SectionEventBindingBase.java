package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.data.models.home.SectionEvent;

/**
 * Binding of a home event section: its title, a "more" view shown when the section has a more
 * link, and the list of its items. The section is data binding variable 27.
 */
public abstract class SectionEventBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView moreView;
    public final TextView titleView;
    public SectionEvent section;

    public SectionEventBindingBase(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView,
            TextView moreView, TextView titleView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.moreView = moreView;
        this.titleView = titleView;
    }

    public abstract void setSection(SectionEvent section);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 27) {
            return false;
        }
        setSection((SectionEvent) variable);
        return true;
    }
}
