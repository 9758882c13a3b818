/*
 * Data binding for a shipment-detail layout. It pushes an OrderDetailsViewModel's receiver,
 * action, shipment and home-delivery live data, plus a hasDiscount flag, into view text and
 * visibility, and it routes three clicks back to the view model. Setters and live-data callbacks
 * only OR bits into dirtyFlags and request a rebind. updateViews later takes and clears those bits
 * under the lock, recomputes only the values whose inputs changed, and writes only the affected
 * views. Bits 1, 2, 4 and 8 track the four live-data slots, 0x10 is hasDiscount, 0x20 is the view
 * model and 0x40 is a full invalidation.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ralverex.popchillapp.data.models.order.details.Action;
import com.ralverex.popchillapp.data.models.order.details.Receiver;
import com.ralverex.popchillapp.data.models.order.details.Shipment;

public final class ShipmentDetailBinding extends BaseDataBinding implements ClickListener.ClickHandler {

    /**
     * Captures views that have no binding expression, keyed by layout id and mapped to their index
     * (18 to 22) in the mapped view array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Every bit starts set, but the constructor's invalidateAll then replaces the value with only
     * the 0x40 bit.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    /**
     * Click listeners are built with ids 3, 1 and 2, and each click comes back through
     * onListenerClick with that id.
     */
    public final ClickListener submitListener;
    public final ClickListener flagListener;
    public final ClickListener copyNumberListener;

    static {
        VIEWS_WITH_IDS.put(R.id.progressLine, 18);
        VIEWS_WITH_IDS.put(R.id.redemptionSubtitle, 19);
        VIEWS_WITH_IDS.put(R.id.expiryText, 20);
        VIEWS_WITH_IDS.put(R.id.backButton, 21);
        VIEWS_WITH_IDS.put(R.id.reason, 22);
    }

    public ShipmentDetailBinding(px4 component, View containerView) {
        // mapBindings collects 23 view slots from the layout, which the private constructor then
        // casts by index.
        this(component, containerView, ViewDataBinding.mapBindings(component, containerView, 23, null, VIEWS_WITH_IDS));
    }

    // The views are mapped once and then handed to the base constructor.
    private ShipmentDetailBinding(px4 component, View containerView, Object[] views) {
        super(component, containerView,
                (Button) views[7], (View) views[21],
                (Group) views[2], (Group) views[1],
                (TextView) views[5], (TextView) views[11], (TextView) views[20],
                (TextView) views[4], (TextView) views[15], (TextView) views[14],
                (TextView) views[12], (TextView) views[13],
                (TextView) views[17], (TextView) views[16], (TextView) views[22], (TextView) views[18],
                (TextView) views[3], (TextView) views[8], (TextView) views[9], (TextView) views[10],
                (TextView) views[19], (TextView) views[6]);

        // Clears the tags that data binding placed on the mapped views.
        this.actionButton.setTag(null);
        this.discountGroup.setTag(null);
        this.shipmentNumberGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.providerText.setTag(null);
        this.modifyShipmentButton.setTag(null);
        this.shipmentNoticeText.setTag(null);
        this.buyerAddressText.setTag(null);
        this.idNumberText.setTag(null);
        this.nameText.setTag(null);
        this.phoneNumberText.setTag(null);
        this.pickupStoreAddressText.setTag(null);
        this.pickupStoreNameText.setTag(null);
        this.infoText.setTag(null);
        this.statusText.setTag(null);
        this.statusUpdatedAtText.setTag(null);
        this.copyNumberButton.setTag(null);
        this.shipmentNumberText.setTag(null);

        setRootTag(containerView);
        this.submitListener = new ClickListener(this, 3);
        this.flagListener = new ClickListener(this, 1);
        this.copyNumberListener = new ClickListener(this, 2);

        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public final void setHasDiscount(Boolean value) {
        this.hasDiscount = value;
        synchronized (this) {
            // Only bit 0x10 is added, so the next pass recomputes just the values that depend on
            // hasDiscount.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public final void setViewModel(OrderDetailsViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            // Bit 0x20 is part of every live-data mask, so a new view model causes all four
            // live-data sources to be re-read and re-registered.
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void onListenerClick(int id) {
        OrderDetailsViewModel vm;
        if (id == 1) {
            vm = this.viewModel;
            if (vm != null) {
                vm.actionButtonClicked.k(Boolean.TRUE);
            }
            return;
        }
        if (id == 2) {
            vm = this.viewModel;
            if (vm != null) {
                MutableLiveData2 shipmentData = vm.shipment;
                if (shipmentData != null) {
                    Shipment shipment = (Shipment) shipmentData.d();
                    if (shipment != null) {
                        // A null shipment number is still passed on to copyShipmentNumber.
                        String shipmentNo = shipment.getNo();
                        vm.copyShipmentNumber.k(shipmentNo);
                    }
                }
            }
        } else if (id == 3) {
            vm = this.viewModel;
            if (vm != null) {
                vm.modifyShipmentClicked.k(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void updateViews() {
        long currentFlags;
        // Reading and clearing the bits in one locked step means a change flagged during this pass
        // waits for the next rebind instead of being lost.
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean hasDiscountValue = this.hasDiscount;
        OrderDetailsViewModel vm = this.viewModel;
        // Visibility values here are View.GONE (8) and View.VISIBLE (0).
        int goneVisibility = 8;

        int actionButtonVisibility;
        int discountGroupVisibility;
        boolean noDiscount;
        boolean discount;
        // 0x7c covers shipment, home delivery, hasDiscount, the view model and full invalidation,
        // which are all the inputs of values derived from hasDiscount. safeUnbox turns a null
        // hasDiscount into false.
        if ((currentFlags & 0x7cL) != 0L) {
            boolean discountValue = ViewDataBinding.safeUnbox(hasDiscountValue);
            long discountDirty = currentFlags & 0x50L;
            if (discountDirty != 0L) {
                if (discountDirty != 0L) {
                    // High bits ORed into the local currentFlags from here on only record which
                    // branch was taken for later checks in this pass. They are never written back
                    // to dirtyFlags.
                    currentFlags |= !discountValue ? 67108864L : 33554432L;
                }
                // With a discount, the action button is hidden and the discount group is shown;
                // without one, it is the reverse.
                if (discountValue) {
                    actionButtonVisibility = 8;
                } else {
                    actionButtonVisibility = 0;
                }
            } else {
                actionButtonVisibility = 0;
            }
            long noDiscountDirty = currentFlags & 0x74L;
            if (noDiscountDirty != 0L) {
                // When there is no discount, marker 0x100000 is set, which tells the later
                // shipment block to compute hasNumber.
                noDiscount = !discountValue;
                if (noDiscountDirty != 0L) {
                    currentFlags |= !discountValue ? 1048576L : 524288L;
                }
            } else {
                noDiscount = false;
            }

            discount = discountValue;

            if ((currentFlags & 0x50L) != 0L) {
                currentFlags |= discount ? 256L : 128L;
            }
            // With a discount, markers 0x4000 and 0x10000000000 request the home-delivery read
            // further down.
            if ((currentFlags & 0x78L) != 0L) {
                if (discount) {
                    currentFlags |= 0x10000004000L;
                } else {
                    currentFlags |= 0x8000002000L;
                }
            }
            // Marker 0x80000000 records the no-discount case, which gates the hasNumber logic and
            // the root-visibility logic below.
            if ((currentFlags & 0x74L) != 0L) {
                if (discount) {
                    currentFlags |= 0x100000000L;
                } else {
                    currentFlags |= 0x80000000L;
                }
            }

            if ((currentFlags & 0x50L) != 0L) {
                discountGroupVisibility = discount ? 0 : 8;
            } else {
                discountGroupVisibility = 0;
            }
        } else {
            discount = false;
            actionButtonVisibility = 0;
            discountGroupVisibility = 0;
            noDiscount = false;
        }

        Boolean homeDeliveryValue = null;
        muc shipmentLiveData = null;
        Shipment shipment = null;
        muc<Boolean> homeDeliveryLiveData = null;
        String phoneNumberDisplay = null;
        String name = null;
        String idNumber = null;
        String pickupStoreName = null;
        String buyerAddress = null;
        String pickupStoreAddress = null;
        String status = null;
        String statusUpdatedAt = null;
        String info = null;
        String provider = null;
        String no = null;
        int modifyVisibility;
        boolean noNumber;
        int providerVisibility;
        int idNumberVisibility;
        boolean notHomeDelivery;

        // 0x6f means any live-data slot, the view model or full invalidation. Each of the four
        // blocks below reads its own source only when its own mask matches.
        if ((currentFlags & 0x6fL) != 0L) {
            long receiverDirty = currentFlags & 0x61L;
            if (receiverDirty != 0L) {
                muc<Receiver> receiverLiveData;
                if (vm != null) {
                    receiverLiveData = vm.receiver;
                } else {
                    receiverLiveData = null;
                }

                // Registers the current receiver source in slot 0, so its changes reach
                // onFieldChange as field 0 and replace any earlier source.
                updateLiveDataRegistration(0, receiverLiveData);

                Receiver receiver;
                if (receiverLiveData != null) {
                    receiver = receiverLiveData.d();
                } else {
                    receiver = null;
                }

                // A null receiver leaves all six texts null, which clears those views.
                if (receiver != null) {
                    name = receiver.getName();
                    idNumber = receiver.getIdNumber();
                    pickupStoreName = receiver.getPickupStoreName();
                    buyerAddress = receiver.getBuyerAddress();
                    pickupStoreAddress = receiver.getPickupStoreAddress();
                    phoneNumberDisplay = receiver.getPhoneNumberDisplay();
                }

                boolean idEmpty = TextUtils.isEmpty(idNumber);
                if (receiverDirty != 0L) {
                    currentFlags |= idEmpty ? 4096L : 2048L;
                }

                // The id number text is hidden when the id is null or empty.
                idNumberVisibility = idEmpty ? 8 : 0;
            } else {
                idNumberVisibility = 0;
            }

            long actionDirty = currentFlags & 0x62L;
            if (actionDirty != 0L) {
                muc<Action> actionLiveData;
                if (vm != null) {
                    actionLiveData = vm.action;
                } else {
                    actionLiveData = null;
                }

                updateLiveDataRegistration(1, actionLiveData);

                Action actionData;
                if (actionLiveData != null) {
                    actionData = actionLiveData.d();
                } else {
                    actionData = null;
                }

                // A missing action counts as not modifiable, which hides the modify button.
                boolean modifiable = actionData != null ? actionData.getModifyShipmentData() : false;
                if (actionDirty != 0L) {
                    currentFlags |= modifiable ? 262144L : 131072L;
                }

                modifyVisibility = !modifiable ? 8 : 0;
            } else {
                modifyVisibility = 0;
            }

            long shipmentDirty = currentFlags & 0x64L;
            if (shipmentDirty != 0L) {
                if (vm != null) {
                    shipmentLiveData = vm.shipment;
                } else {
                    shipmentLiveData = null;
                }

                updateLiveDataRegistration(2, shipmentLiveData);

                if (shipmentLiveData != null) {
                    shipment = (Shipment) shipmentLiveData.d();
                } else {
                    shipment = null;
                }

                if (shipment != null) {
                    status = shipment.getStatus();
                    statusUpdatedAt = shipment.getStatusUpdatedAt();
                    no = shipment.getNo();
                    provider = shipment.getProvider();
                    info = shipment.getInfo();
                }

                // Marker 0x800000 records a non-null number, which later triggers the empty-string
                // check.
                noNumber = no == null;
                if (shipmentDirty != 0L) {
                    if (noNumber) {
                        currentFlags |= 0x1000000L;
                    } else {
                        currentFlags |= 0x800000L;
                    }
                }

                // A null provider keeps providerText visible; only an empty string hides it.
                boolean providerEmpty = (provider != null) ? provider.isEmpty() : false;

                if ((currentFlags & 0x64L) != 0L) {
                    currentFlags |= providerEmpty ? 268435456L : 134217728L;
                }

                providerVisibility = providerEmpty ? 8 : 0;
            } else {
                shipmentLiveData = null;
                shipment = null;
                providerVisibility = 0;
                noNumber = false;
            }

            if ((currentFlags & 0x68L) != 0L) {
                if (vm != null) {
                    homeDeliveryLiveData = vm.isHomeDelivery;
                } else {
                    homeDeliveryLiveData = null;
                }

                updateLiveDataRegistration(3, homeDeliveryLiveData);

                if (homeDeliveryLiveData != null) {
                    homeDeliveryValue = homeDeliveryLiveData.d();
                }

                // A null isHomeDelivery value counts as not home delivery.
                notHomeDelivery = !ViewDataBinding.safeUnbox(homeDeliveryValue);
            } else {
                homeDeliveryValue = null;
                homeDeliveryLiveData = null;
                notHomeDelivery = false;
            }
        } else {
            idNumberVisibility = 0;
            modifyVisibility = 0;
            providerVisibility = 0;
            noNumber = false;
            notHomeDelivery = false;
        }

        boolean hasNumber;
        boolean hideNumber;
        boolean showBuyerAddress;
        boolean numberEmpty;

        // Re-reads the shipment number and home-delivery value when the earlier markers ask for
        // them. This is needed because the block above is skipped when only hasDiscount changed.
        if ((currentFlags & 0x10080904000L) != 0L) {
            if ((currentFlags & 0x80900000L) != 0L) {
                if (vm != null) {
                    shipmentLiveData = vm.shipment;
                }

                updateLiveDataRegistration(2, shipmentLiveData);

                if (shipmentLiveData != null) {
                    shipment = (Shipment) ((MutableLiveData2) shipmentLiveData).d();
                }

                if (shipment != null) {
                    no = shipment.getNo();
                }

                if ((currentFlags & 0x80100000L) != 0L) {
                    // hasNumber is computed only in the no-discount case and is true for a
                    // non-null number. It then sets marker 0x400000000, which enables the
                    // non-empty check further down.
                    hasNumber = no != null;
                    if ((currentFlags & 0x80000000L) != 0L) {
                        currentFlags |= hasNumber ? 17179869184L : 8589934592L;
                    }
                } else {
                    hasNumber = false;
                }

                if ((currentFlags & 0x800000L) != 0L) {
                    // hideNumber starts as "the number is empty"; a null number is folded in later
                    // through noNumber.
                    numberEmpty = (no != null) ? no.isEmpty() : false;
                    hideNumber = numberEmpty;
                } else {
                    numberEmpty = false;
                    hideNumber = false;
                }
            } else {
                numberEmpty = false;
                hideNumber = false;
                hasNumber = false;
            }

            if ((currentFlags & 0x10000004000L) != 0L) {
                if (vm != null) {
                    homeDeliveryLiveData = vm.isHomeDelivery;
                }

                updateLiveDataRegistration(3, homeDeliveryLiveData);

                // If there is no source, the value read earlier (possibly null) is unboxed
                // instead, so missing data counts as not home delivery.
                boolean homeDelivery = ViewDataBinding.safeUnbox(
                        homeDeliveryLiveData != null ? homeDeliveryLiveData.d() : homeDeliveryValue);

                if ((0x4000L & currentFlags) != 0L) {
                    showBuyerAddress = homeDelivery;
                } else {
                    showBuyerAddress = false;
                }

                notHomeDelivery = (currentFlags & 0x10000000000L) != 0L ? !homeDelivery : notHomeDelivery;
            } else {
                showBuyerAddress = false;
            }
        } else {
            numberEmpty = false;
            hideNumber = false;
            showBuyerAddress = false;
            hasNumber = false;
        }

        // Addresses show only with a discount: the buyer address for home delivery, and the pickup
        // store name and address otherwise. For example, discount true and isHomeDelivery false
        // give a GONE buyer address and both pickup store texts VISIBLE.
        long addressDirty = currentFlags & 0x78L;
        int buyerAddressVisibility;
        int pickupStoreVisibility;
        if (addressDirty != 0L) {
            if (!discount) {
                showBuyerAddress = false;
            }

            boolean showPickupStore;
            if (discount) {
                showPickupStore = notHomeDelivery;
            } else {
                showPickupStore = false;
            }

            if (addressDirty != 0L) {
                currentFlags |= showBuyerAddress ? 68719476736L : 34359738368L;
            }

            if ((currentFlags & 0x78L) != 0L) {
                currentFlags |= showPickupStore ? 274877906944L : 137438953472L;
            }

            buyerAddressVisibility = showBuyerAddress ? 0 : 8;
            pickupStoreVisibility = showPickupStore ? 0 : 8;
        } else {
            pickupStoreVisibility = 0;
            buyerAddressVisibility = 0;
        }

        // numberNeeded holds only when there is no discount and the number is non-null. Marker
        // 0x400000 then asks for the non-empty check.
        long numberNeededDirty = currentFlags & 0x74L;
        boolean numberNeeded;
        if (numberNeededDirty != 0L) {
            if (noDiscount) {
                numberNeeded = hasNumber;
            } else {
                numberNeeded = false;
            }

            if (numberNeededDirty != 0L) {
                currentFlags |= numberNeeded ? 4194304L : 2097152L;
            }
        } else {
            numberNeeded = false;
        }

        long numberGroupDirty = currentFlags & 0x64L;
        int numberGroupVisibility;
        if (numberGroupDirty != 0L) {
            // The number group is hidden when the number is null or empty; for example, a shipment
            // with number "" hides it.
            if (noNumber) {
                hideNumber = true;
            }

            if (numberGroupDirty != 0L) {
                currentFlags |= hideNumber ? 1024L : 512L;
            }

            numberGroupVisibility = hideNumber ? 8 : 0;
        } else {
            numberGroupVisibility = 0;
        }

        boolean numberPresent;
        if ((currentFlags & 0x400400000L) != 0L) {
            if (vm != null) {
                shipmentLiveData = vm.shipment;
            }

            updateLiveDataRegistration(2, shipmentLiveData);

            if (shipmentLiveData != null) {
                shipment = (Shipment) shipmentLiveData.d();
            }

            if (shipment != null) {
                no = shipment.getNo();
            }

            // This runs only after a non-null number was found, so numberPresent here means the
            // number is not empty.
            numberPresent = !(no != null ? no.isEmpty() : numberEmpty);
        } else {
            numberPresent = false;
        }

        long noticeDirty = currentFlags & 0x74L;
        int noticeVisibility;
        if (noticeDirty != 0L) {
            boolean showNotice;
            // The shipment notice shows only when there is no discount and the number is
            // non-empty.
            if (numberNeeded) {
                showNotice = numberPresent;
            } else {
                showNotice = false;
            }

            if (noticeDirty != 0L) {
                currentFlags |= showNotice ? 65536L : 32768L;
            }

            if (!showNotice) {
                noticeVisibility = 8;
            } else {
                noticeVisibility = 0;
            }
        } else {
            noticeVisibility = 0;
        }

        // Unless this is the no-discount case with a non-null number, numberPresent is cleared
        // before the root visibility is derived.
        if ((currentFlags & 0x80000000L) == 0L || !hasNumber) {
            numberPresent = false;
        }

        long rootDirty = currentFlags & 0x74L;
        int rootVisibility;
        if (rootDirty != 0L) {
            // The root layout is visible with a discount or with a non-empty number. For example,
            // no discount and number "" hide the whole layout.
            if (discount) {
                numberPresent = true;
            }

            if (rootDirty != 0L) {
                currentFlags |= numberPresent ? 1073741824L : 536870912L;
            }

            rootVisibility = numberPresent ? 0 : goneVisibility;
        } else {
            rootVisibility = 0;
        }

        // Each write below runs only when one of its inputs is dirty, so views whose inputs did
        // not change are left untouched.
        if ((currentFlags & 0x50L) != 0L) {
            this.actionButton.setVisibility(actionButtonVisibility);
            this.discountGroup.setVisibility(discountGroupVisibility);
        }

        if ((currentFlags & 0x68L) != 0L) {
            // Whenever home delivery, the view model or everything changed, d7m.a receives the
            // action button, the id-1 listener and notHomeDelivery.
            d7m.a(this.actionButton, flagListener, notHomeDelivery);
        }

        if ((currentFlags & 0x64L) != 0L) {
            this.shipmentNumberGroup.setVisibility(numberGroupVisibility);
            TextViewBindingAdapter.setText(this.providerText, provider);
            this.providerText.setVisibility(providerVisibility);
            TextViewBindingAdapter.setText(this.infoText, info);
            TextViewBindingAdapter.setText(this.statusText, status);
            TextViewBindingAdapter.setText(this.statusUpdatedAtText, statusUpdatedAt);
            TextViewBindingAdapter.setText(this.shipmentNumberText, no);
        }

        if ((currentFlags & 0x74L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
            this.shipmentNoticeText.setVisibility(noticeVisibility);
        }

        // Click listeners are attached only on full invalidation.
        if ((currentFlags & 0x40L) != 0L) {
            this.modifyShipmentButton.setOnClickListener(submitListener);
            this.copyNumberButton.setOnClickListener(copyNumberListener);
        }

        if ((currentFlags & 0x62L) != 0L) {
            this.modifyShipmentButton.setVisibility(modifyVisibility);
        }

        if ((currentFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.buyerAddressText, buyerAddress);
            TextViewBindingAdapter.setText(this.idNumberText, idNumber);
            this.idNumberText.setVisibility(idNumberVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.phoneNumberText, phoneNumberDisplay);
            TextViewBindingAdapter.setText(this.pickupStoreAddressText, pickupStoreAddress);
            TextViewBindingAdapter.setText(this.pickupStoreNameText, pickupStoreName);
        }

        if ((currentFlags & 0x78L) != 0L) {
            this.buyerAddressText.setVisibility(buyerAddressVisibility);
            this.pickupStoreAddressText.setVisibility(pickupStoreVisibility);
            this.pickupStoreNameText.setVisibility(pickupStoreVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit means a rebind is still pending.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, but it is part of every mask, so the next updateViews recomputes
            // and writes every view.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {

            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        muc liveData = (muc) obj;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                                return true;
                            }
                        }

                    }
                } else {
                    MutableLiveData2 liveData = (MutableLiveData2) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4L;
                            return true;
                        }
                    }

                }
            } else {
                MutableLiveData2 liveData = (MutableLiveData2) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }

            }
        } else {
            MutableLiveData2 liveData = (MutableLiveData2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }

        }
        return false;
    }
}
