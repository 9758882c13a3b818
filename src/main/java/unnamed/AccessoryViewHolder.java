/*
 * Abstract view holder for an accessory row. The LinearLayout container is fixed at construction,
 * and subclasses implement bindOption and bindAccessory. The public mutable fields option and
 * accessory hold the current callbacks and item, and accessory may be null.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import com.ralverex.popchillapp.data.models.product.Accessory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AccessoryViewHolder extends BaseViewHolder2 {

    public AccessoryViewHolder(@Nullable DataBindingComponent bindingComponent, @NotNull View view, @NotNull LinearLayout container) {
        super(view, 0, bindingComponent);
        this.container = container;
    }

    public abstract void bindOption(ProductAccessoryAdapter.AccessoryCallbacks optionCallbacks);
    public abstract void bindAccessory(Accessory accessory);

    @NotNull
    public final LinearLayout container;

    public ProductAccessoryAdapter.AccessoryCallbacks option;

    @Nullable
    public Accessory accessory;

    /**
     * Constant 0 shared by every instance, assigned in the static block below.
     */
    public static final int viewType;

    static {
        viewType = 0;
    }
}
