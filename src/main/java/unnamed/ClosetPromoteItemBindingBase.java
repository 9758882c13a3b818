/*
 * Data binding base for a closet promotion row. It holds the row's image, list and two text views,
 * and receives a ClosetPromote through the generic variable setter, which passes variable id 27 to
 * the subclass's setClosetPromote.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.home.ClosetPromote;

/**
 * Binding of a closet promotion item: the promoted closet's image, its name and title, and a list.
 * The closet promotion is data binding variable 27.
 */
public abstract class ClosetPromoteItemBindingBase extends ViewDataBinding {
    public final ShapeableImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView nameText;
    public final TextView titleText;
    public ClosetPromote closetPromote;

    public ClosetPromoteItemBindingBase(DataBindingComponent bindingComponent, View view, ShapeableImageView imageView,
            RecyclerView recyclerView, TextView nameText, TextView titleText) {
        // The 0 is ViewDataBinding's count of observed local fields, so this layout observes none.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    public abstract void setClosetPromote(ClosetPromote closetPromote);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false so the caller knows this layout does not take them; a value for
        // 27 that is not a ClosetPromote throws at the cast.
        if (variableId != 27) {
            return false;
        }
        setClosetPromote((ClosetPromote) variable);
        return true;
    }
}
