/*
 * Data binding for one order item row that maps a selected flag and an OrderDetailsViewModel onto
 * the row's views. Setters and LiveData change callbacks set bits in dirtyFlags under the instance
 * lock and request a rebind; executeBindings then takes and clears those bits in one step and
 * updates only the views whose inputs changed. The view model's counterparty, seller coupon and
 * products LiveData are registered as observed slots 0, 1 and 2, and their changes return through
 * onFieldChange. Two click callbacks write back into the view model: one publishes the product
 * number, the other the counterparty's username.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.checkout.OrderDetail;
import com.ralverex.popchillapp.data.models.order.common.User;
import com.ralverex.popchillapp.data.models.order.details.Product;

public final class OrderItemBinding extends ProductViewHolder2 implements ClickListener.ClickHandler {
    /**
     * Maps layout view ids to binding array slots 13 to 22 so mapBindings can locate those views
     * by id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // Bits 0-2: observed counterparty, seller coupon and products; 3: selected; 4: view model; 5: full rebind.
    public long dirtyFlags = -1L;
    /**
     * callback2 carries source id 2, the product click, and callback1 source id 1, the
     * counterparty click; both route to onClick.
     */
    public final ClickListener callback2;
    public final ClickListener callback1;

    static {
        VIEW_IDS.put(R.id.order_item_start_guideline, 13);
        VIEW_IDS.put(R.id.order_item_end_guideline, 14);
        VIEW_IDS.put(R.id.image, 15);
        VIEW_IDS.put(R.id.order_item_text, 16);
        VIEW_IDS.put(R.id.order_item_action_row, 17);
        VIEW_IDS.put(R.id.order_item_price_row, 18);
        VIEW_IDS.put(R.id.order_amount_rows, 19);
        VIEW_IDS.put(R.id.order_other_amount_rows, 20);
        VIEW_IDS.put(R.id.seller_coupon_title, 21);
        VIEW_IDS.put(R.id.seller_coupon_value, 22);
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the root and its child views into an array of 23 slots, using VIEW_IDS for the
        // id-mapped ones, and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index selects the view passed for one base-class parameter; slot 0 holds the
        // root layout.
        super(bindingComponent, root, (View) bindings[18], (View) bindings[9], (View) bindings[10], (View) bindings[17],
                (ShapeableImageView) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[19], (LinearLayout) bindings[20],
                (ConstraintLayout) bindings[11], (TextView) bindings[2], (TextView) bindings[22], (TextView) bindings[12],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3], (View) bindings[6],
                (View) bindings[4]);
        // Clears the tags that were used to find these views during mapBindings.
        this.nameRow.setTag(null);
        this.root.setTag(null);
        this.photo.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.badgeRow.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.expiryText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        this.callback2 = new ClickListener(this, 2);
        this.callback1 = new ClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings sets every view and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Stores the flag, marks dirty bit 3 (8) under the lock, notifies property id 53 and schedules
     * a rebind; only the name row and detail visibility depend on this bit.
     */
    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    /**
     * Marks dirty bit 4 (0x10); every LiveData mask in executeBindings includes 0x10, so a new
     * view model re-reads and re-registers all three LiveData.
     */
    @Override
    public final void setItem(OrderDetailsViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    /**
     * Source id 2 copies the current product's number into pendingProductNo and source id 1 copies
     * the counterparty's username into clickedUsername; each path stops silently at a null view
     * model, LiveData or value, and any other id does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                OrderDetailsViewModel viewModel = this.mItem;
                if (viewModel != null) {
                    MutableLiveData products = viewModel.products;
                    if (products != null) {
                        Product product = (Product) products.getValue();
                        if (product != null) {
                            long productNo = product.getNo();
                            viewModel.pendingProductNo.setValue(productNo);
                        }
                    }
                }
            }
        } else {
            OrderDetailsViewModel viewModel = this.mItem;
            if (viewModel != null) {
                MutableLiveData counterparty = viewModel.counterparty;
                if (counterparty != null) {
                    User user = (User) counterparty.getValue();
                    if (user != null) {
                        String username = user.getUsername();
                        viewModel.clickedUsername.setValue(username);
                    }
                }
            }
        }
    }

    /**
     * Routes variable id 53 to setSelected and 140 to setItem and returns true, rejecting any
     * other id with false; a value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (53 == variableId) {
            setSelected((Boolean) variable);
        } else if (140 == variableId) {
            setItem((OrderDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The pending bits are read and cleared in one locked step, so changes flagged during this
        // pass wait for the next rebind.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selected = this.mSelected;
        OrderDetailsViewModel viewModel = this.mItem;
        int detailVisibility = View.VISIBLE;
        int nameRowVisibility;
        boolean notSelected;
        // 0x3a covers seller coupon, selected, view model and full rebind, the inputs of the
        // detail visibility; 0x28, selected or full rebind, drives the name row.
        if ((dirty & 0x3aL) != 0L) {
            // safeUnbox turns a null selected into false.
            boolean isSelected = safeUnbox(selected);
            if ((dirty & 0x28L) != 0L) {
                dirty |= isSelected ? 512L : 256L;
            }
            // The name row is gone while selected and visible otherwise.
            nameRowVisibility = (dirty & 0x28L) != 0L && isSelected ? View.GONE : View.VISIBLE;
            notSelected = !isSelected;
            if ((dirty & 0x3aL) != 0L) {
                // Bit 0x800 records the not-selected case and decides below whether the seller
                // coupon is looked up for the detail visibility.
                if (!isSelected) {
                    dirty |= 0x800L;
                } else {
                    dirty |= 0x400L;
                }
            }
        } else {
            nameRowVisibility = View.VISIBLE;
            notSelected = false;
        }
        int showDetail = 1;
        LiveData<OrderDetail> sellerCoupon;
        OrderDetail orderDetail;
        String productTitle;
        int authBadgeVisibility;
        String detailTitle;
        String avatarUrl;
        String username;
        String imageUrl;
        // 0x37 is set when any LiveData bit, the view model or a full rebind is dirty; each inner
        // block re-reads its LiveData only when its own bit, bit 4 or bit 5 is set.
        if ((dirty & 0x37L) != 0L) {
            if ((dirty & 0x31L) != 0L) {
                LiveData<User> counterparty;
                if (viewModel != null) {
                    counterparty = viewModel.counterparty;
                } else {
                    counterparty = null;
                }
                // Registering slot 0 attaches the observer to the current counterparty LiveData,
                // so its later changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, counterparty);
                User user;
                if (counterparty != null) {
                    user = counterparty.getValue();
                } else {
                    user = null;
                }
                // A missing user leaves username and avatar URL null, which the setters below
                // receive as is.
                if (user != null) {
                    username = user.getUsername();
                    avatarUrl = user.getAvatarUrl();
                } else {
                    avatarUrl = null;
                    username = null;
                }
            } else {
                avatarUrl = null;
                username = null;
            }
            if ((dirty & 0x32L) != 0L) {
                if (viewModel != null) {
                    sellerCoupon = viewModel.sellerCoupon;
                } else {
                    sellerCoupon = null;
                }
                updateLiveDataRegistration(1, sellerCoupon);
                if (sellerCoupon != null) {
                    orderDetail = sellerCoupon.getValue();
                } else {
                    orderDetail = null;
                }
                if (orderDetail != null) {
                    detailTitle = orderDetail.getTitle();
                } else {
                    detailTitle = null;
                }
            } else {
                sellerCoupon = null;
                orderDetail = null;
                detailTitle = null;
            }
            long productDirty = dirty & 0x34L;
            if (productDirty != 0L) {
                LiveData<Product> products;
                if (viewModel != null) {
                    products = viewModel.products;
                } else {
                    products = null;
                }
                updateLiveDataRegistration(2, products);
                Product product;
                if (products != null) {
                    product = products.getValue();
                } else {
                    product = null;
                }
                Integer needAuthn;
                if (product != null) {
                    needAuthn = product.getNeedAuthn();
                    imageUrl = product.getImageUrl();
                    productTitle = product.getTitle();
                } else {
                    productTitle = null;
                    needAuthn = null;
                    imageUrl = null;
                }
                int needsAuthentication;
                // A null needAuthn unboxes to 0, so only exactly 1 shows the authentication badge;
                // 2 or null gives GONE.
                if (safeUnbox(needAuthn) == 1) {
                    needsAuthentication = 1;
                } else {
                    needsAuthentication = 0;
                }
                if (productDirty != 0L) {
                    dirty |= needsAuthentication != 0 ? 8192L : 4096L;
                }
                authBadgeVisibility = needsAuthentication != 0 ? View.VISIBLE : View.GONE;
            } else {
                // These defaults never reach a view, since the product views are set only when
                // 0x34 is dirty, which takes the branch above.
                authBadgeVisibility = View.VISIBLE;
                productTitle = null;
                imageUrl = null;
            }
        } else {
            authBadgeVisibility = View.VISIBLE;
            username = null;
            sellerCoupon = null;
            productTitle = null;
            detailTitle = null;
            imageUrl = null;
            avatarUrl = null;
            orderDetail = null;
        }
        // The detail shows only when not selected and the seller coupon holds a value; the coupon
        // is read again because its block above may have been skipped. For example, not selected
        // with a coupon keeps showDetail at 1 and the views VISIBLE, while selected forces GONE.
        if ((dirty & 0x800L) != 0L) {
            if (viewModel != null) {
                sellerCoupon = viewModel.sellerCoupon;
            }
            updateLiveDataRegistration(1, sellerCoupon);
            if ((sellerCoupon != null ? (OrderDetail) sellerCoupon.getValue() : orderDetail) == null) {
                showDetail = 0;
            }
        } else {
            showDetail = 0;
        }
        long detailDirty = dirty & 0x3aL;
        if (detailDirty != 0L) {
            if (!notSelected) {
                showDetail = 0;
            }
            if (detailDirty != 0L) {
                dirty |= showDetail != 0 ? 128L : 64L;
            }
            if (showDetail == 0) {
                detailVisibility = View.GONE;
            }
        }
        // nameRow depends only on selected, while root and badgeRow share the detail visibility.
        if ((dirty & 0x28L) != 0L) {
            this.nameRow.setVisibility(nameRowVisibility);
        }
        if ((dirty & 0x3aL) != 0L) {
            this.root.setVisibility(detailVisibility);
            this.badgeRow.setVisibility(detailVisibility);
        }
        // Counterparty data feeds the rounded avatar in photo, the initial text built from avatar
        // URL and username in titleText, and the username in expiryText.
        if ((dirty & 0x31L) != 0L) {
            TextViews.loadRoundedImage(this.photo, avatarUrl);
            TextViews.setInitialText(this.titleText, avatarUrl, username);
            this.expiryText.setText(username);
        }
        // Product data sets the icon image, the product title in originalPriceText and the badge
        // visibility on discountText.
        if ((dirty & 0x34L) != 0L) {
            TextViews.loadImage(this.icon, imageUrl);
            this.originalPriceText.setText(productTitle);
            this.discountText.setVisibility(authBadgeVisibility);
        }
        if ((dirty & 0x32L) != 0L) {
            this.priceText.setText(detailTitle);
        }
        // Click listeners are attached only on a full rebind because they never change: topDivider
        // gets the product click and bottomDivider the counterparty click.
        if ((dirty & 0x20L) != 0L) {
            this.topDivider.setOnClickListener(this.callback2);
            this.bottomDivider.setOnClickListener(this.callback1);
        }
    }

    /**
     * Any nonzero dirty bit means a rebind is due; the read takes the same lock as the writes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces all pending bits with the full-rebind bit 0x20, which each view-update mask in
     * executeBindings includes.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Maps a LiveData change to its dirty bit: slot 0 counterparty sets 1, slot 1 seller coupon
     * sets 2, slot 2 products sets 4. Only fieldId 0 counts; the result is true when a bit was
     * marked and false otherwise, for example slot 3 or a nonzero fieldId.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    MutableLiveData products = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                MutableLiveData sellerCoupon = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            MutableLiveData counterparty = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
