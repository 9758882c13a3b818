/*
 * Abstract base of a home screen binding: the constructor stores the views it receives, and
 * setVariable routes the view model variable to setViewModel, which subclasses implement.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of a home screen: the content (a coordinator layout with its list) and a progress bar
 * shown instead while the home view model loads. The view model is data binding variable 140.
 */
public abstract class HomeScreenBindingBase extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final ImageButton imageButton;
    public final CoordinatorLayout contentView;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;
    public final TextView textView;
    public HomeViewModel viewModel;

    public HomeScreenBindingBase(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout,
            ImageView imageView, ImageButton imageButton, CoordinatorLayout contentView, RecyclerView recyclerView,
            ProgressBar loadingView, TextView textView) {
        // The 1 is ViewDataBinding's local field count, so this binding can track one observed
        // field, where the web view binding passes 0.
        super(bindingComponent, view, 1);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.imageButton = imageButton;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.textView = textView;
    }

    /**
     * Subclasses decide how the model feeds the views; setVariable is its only caller here.
     */
    public abstract void setViewModel(HomeViewModel viewModel);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, meaning this binding lacks that variable; for 140 the cast
        // lets null through but throws ClassCastException for another type.
        if (variableId != 140) {
            return false;
        }
        setViewModel((HomeViewModel) variable);
        return true;
    }
}
