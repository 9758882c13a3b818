/*
 * Abstract holder for a chat cell layout. Its view references and BottomSheetViewModel are fixed
 * at construction, and the root, the constant 1 and the component go to the base class. Three
 * mutable nullable values (text, selected, visible) are declared here, while their setters are
 * left to subclasses.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ChatCellHolder extends BaseViewHolder2 {

    public static final int NO_TYPE = 0;
    public final RecyclerView recyclerView;
    public final View contentView;
    public final View badgeView;
    public final Group contentGroup;
    public final BottomSheetViewModel binding;
    public final LinearLayout actionRow;
    public final TextView titleView;
    public final TextView subtitleView;
    public final MaterialButton button;
    /**
     * Boxed rather than primitive, so this and visible can hold null as well as true or false.
     */
    public Boolean selected;
    public Boolean visible;
    public String text;

    public ChatCellHolder(DataBindingComponent component, View root, MaterialButton button, RecyclerView recyclerView, View contentView, View badgeView, Group contentGroup, BottomSheetViewModel binding, LinearLayout actionRow, TextView titleView, TextView subtitleView) {
        super(root, 1, component);
        this.button = button;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.badgeView = badgeView;
        this.contentGroup = contentGroup;
        this.binding = binding;
        this.actionRow = actionRow;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * The constructor never writes text, selected or visible, so they stay null until a subclass
     * setter assigns them.
     */
    public abstract void setText(String text);

    public abstract void setSelected(Boolean selected);

    public abstract void setVisible(Boolean visible);
}
