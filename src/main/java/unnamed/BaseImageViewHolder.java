/*
 * inflate looks up the container frame and image view by id. The constructor makes taps on the
 * frame call the listener's onClick, and bind can replace that listener at any time. The
 * data-binding hooks are all no-ops because the binding has no variables or observed fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralverex.popchillapp.R;

/**
 * Binding of item_add_photo, the add placeholder of the selected photos: a tap on it calls the
 * listener.
 */
public class BaseImageViewHolder
extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final FrameLayout container;
    public final ImageView imageView;
    public SelectedPhotosAdapter.AddPhotoViewHolder.AddClickListener listener;

    public BaseImageViewHolder(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, ImageView imageView) {
        // The 0 is the count of observed local fields, matching onFieldChange always returning
        // false.
        super(dataBindingComponent, view, 0);
        this.container = frameLayout;
        this.imageView = imageView;
        // The listener is read at tap time, so a later bind takes effect, and taps before bind do
        // nothing.
        frameLayout.setOnClickListener(v -> {
            if (listener != null) listener.getOnClick().invoke();
        });
    }

    public static BaseImageViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_photo, parent, attachToParent);
        // No DataBindingComponent is given; views come from findViewById on the inflated root.
        return new BaseImageViewHolder(null, root, root.findViewById(R.id.container), root.findViewById(R.id.imageView));
    }

    public void bind(SelectedPhotosAdapter.AddPhotoViewHolder.AddClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
