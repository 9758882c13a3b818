/*
 * Data-binding class for a shipment method row that shows the method's icon, title and selection
 * mark and reports clicks on the title. Each setter records which input changed in dirtyFlags, bit
 * 1 for the method and bit 2 for the callback, and requests a rebind. executeBindings takes and
 * clears those flags under the object's lock and redraws the views when bit 1, or the bit 4 set by
 * invalidateAll, is present. The callback is read only when a click arrives, so changing it needs
 * no view update.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod;

public final class ShipmentMethodItemBinding extends ViewDataBindingBase2 implements ClickListener.ClickHandler {
    public final ClickListener clickListener;
    public long dirtyFlags = -1L;

    public ShipmentMethodItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingUtils.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ShipmentMethodItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the LinearLayout root, slot 1 the icon and slot 2 the title view.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setCallback(ShipmentMethodAdapter.ShipmentCallback newCallback) {
        callback = newCallback;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void setShipmentMethod(ShipmentMethod method) {
        shipmentMethod = method;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        ShipmentMethod method = shipmentMethod;
        ShipmentMethodAdapter.ShipmentCallback currentCallback = callback;
        if (currentCallback != null) {
            // A click with no callback is dropped, and the method passed may be null if none was
            // set.
            currentCallback.onSelected.invoke(method);
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ShipmentMethod method = shipmentMethod;
        // Bit 1 or 4 triggers view work: dirty 4 after invalidateAll gives 4, while dirty 2 from
        // setCallback gives 0 and skips every view.
        long methodDirty = dirty & 5;
        boolean selectedState = false;
        String title;
        Drawable selectionDrawable;
        Drawable typeDrawable;
        if (methodDirty != 0) {
            boolean selected;
            String value;
            // A null method binds as unselected, with no title and no value, which leads to the
            // non-delivery icon.
            if (method != null) {
                title = method.getTitle();
                selected = method.isSelected();
                value = method.getValue();
            } else {
                selected = false;
                value = null;
                title = null;
            }
            if (methodDirty != 0) {
                if (selected) {
                    dirty = dirty | 16;
                } else {
                    dirty = dirty | 8;
                }
            }
            // The selection drawable depends only on selected and is drawn at the end of the
            // title.
            selectionDrawable = ContextDrawables.getDrawable(titleView.getContext(), selected ? 2131231268 : 2131231270);
            boolean isDelivery = false;
            if (value != null) {
                // Only the exact, case-sensitive value "delivery" picks the delivery icon, and a
                // null value counts as not delivery.
                isDelivery = value.equals("delivery");
            }
            if ((dirty & 5) != 0) {
                if (isDelivery) {
                    dirty = dirty | 64;
                } else {
                    dirty = dirty | 32;
                }
            }
            typeDrawable = ContextDrawables.getDrawable(iconView.getContext(), isDelivery ? 2131231127 : 2131231075);
            selectedState = selected;
        } else {
            typeDrawable = null;
            selectionDrawable = null;
            title = null;
        }

        if ((5 & dirty) != 0L) {
            iconView.setImageDrawable(typeDrawable);
            TextBindingAdapter.setText(titleView, title);
            SelectedStateAdapter.setSelected(titleView, selectedState);
            TextView titleText = titleView;
            titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, selectionDrawable, null);
        }

        // The click listener is attached only on a full invalidate, because the final
        // clickListener field never changes.
        if ((dirty & 4) != 0L) {
            titleView.setOnClickListener(clickListener);
        }
    }
}
