/*
 * Abstract view holder for a style item. The FrameLayout container and TextView title are fixed at
 * construction, and subclasses implement bindOption and bindStyle. The public mutable fields
 * option and style hold the current click listener and item, and style may be null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralverex.popchillapp.data.models.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StyleViewHolder extends BaseViewHolder2 {

    public StyleViewHolder(
            @Nullable DataBindingComponent bindingComponent,
            @NotNull View view,
            @NotNull FrameLayout container,
            @NotNull TextView title) {
        super(view, 0, bindingComponent);

        this.container = container;
        this.title = title;
    }

    public abstract void bindOption(StyleAdapter.StyleClickListener optionCallbacks);
    public abstract void bindStyle(Style style);

    @NotNull
    public final FrameLayout container;

    @NotNull
    public final TextView title;

    public StyleAdapter.StyleClickListener option;

    @Nullable
    public Style style;

    /**
     * Constant 0 shared by every instance, assigned in the static block below.
     */
    public static final int viewType;

    static {
        viewType = 0;
    }
}
