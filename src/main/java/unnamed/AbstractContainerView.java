package unnamed;

import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractContainerView extends BindingUtils {
    public final Object container;

    /**
     * super gets 1 for the view-model form and 0 for the ViewGroup form. container holds whichever
     * object was passed.
     */
    public AbstractContainerView(BindingComponentProvider component, View view, BottomSheetViewModel bottomSheetViewModel) {
        super(view, 1, component);
        this.container = bottomSheetViewModel;
    }

    public AbstractContainerView(BindingComponentProvider component, View view, ViewGroup viewGroup) {
        super(view, 0, component);
        this.container = viewGroup;
    }
}
