/*
 * Data-binding class for a seller receiving-info layout. It captures views from the inflated root
 * and tracks pending changes in a dirty bit mask. executeBindings reads the view model's LiveData
 * values to fill the name, address and phone texts and to set the visibility of the root, info
 * view, modify button and address text. Setters and LiveData change callbacks only set bits and
 * request a rebind. executeBindings takes a snapshot of the mask and clears it under the lock,
 * then recomputes only the parts whose bits are set. Clicking the modify button writes the
 * selected id into the view model's editReceivingId.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.order.details.Action;
import com.ralverex.popchillapp.data.models.order.details.Aqr;
import com.ralverex.popchillapp.data.models.order.details.SellerReceiving;

public final class ReceivingInfoBinding extends BuyerObservable implements ClickListener.ClickHandler {
    /**
     * Extra view-id-to-slot entries passed to mapBindings; the only entry puts
     * seller_receiver_title in slot 6.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Bits 1, 2, 4 and 8 stand for the observed values sellerReceiving, action, aqr and isDelivery
     * (local ids 0 to 3). Bits 16, 32 and 64 stand for selectedId, isEditable and viewModel, and
     * 128 means rebind everything. The initial -1 is replaced by 128 when the constructor calls
     * invalidateAll.
     */
    public long dirty = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * A single listener with source id 1; it is attached to modifyButton only on a pass where bit
     * 128 is set.
     */
    public final ClickListener clickHandler;

    static {
        viewIdToIndex.put(R.id.seller_receiver_title, 6);
    }

    public ReceivingInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root, slots 1 to 5 are the five views handed to the
        // superclass, and slot 6 comes from the static id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }

    private ReceivingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4]);

        // Clears the tags of the captured views once they have been mapped.
        this.infoView.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.modifyButton.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);

        this.setRootTag(root);
        // Click source 1 routes modifyButton clicks to onClick.
        this.clickHandler = new ClickListener(this, 1);
        // Sets bit 128, so the first executeBindings fills every view and attaches the click
        // listener.
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        // selectedId is read at click time, so setSelectedId needs no rebind work. With a null
        // view model the click does nothing, and sourceId is not inspected.
        Long selectedId = this.selectedId;
        OrderDetailsViewModel vm = this.viewModel;
        if (vm != null) {
            vm.editReceivingId.setValue(selectedId);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 128 alone is included in every mask in
            // executeBindings.
            this.dirty = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirty != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each localFieldId matches the id passed to updateLiveDataRegistration for that LiveData.
        // The method returns true only when it set a bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSellerReceiving((LiveData) observable, fieldId);
            case 1:
                return onChangeViewModelAction((LiveData) observable, fieldId);
            case 2:
                return onChangeViewModelAqrMix((LiveData) observable, fieldId);
            case 3:
                return onChangeViewModelIsDelivery((MutableLiveData) observable, fieldId);
            default:
                break;
        }
        return false;
    }

    private boolean onChangeViewModelSellerReceiving(LiveData data, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false. The three handlers below follow
        // the same rule for bits 2, 4 and 8.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAction(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAqrMix(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDelivery(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setIsEditable(Boolean isEditable) {
        // Each setter stores its value before setting its bit under the lock and requesting a
        // rebind, so the next pass reads the new value.
        this.isEditable = isEditable;
        synchronized (this) {
            this.dirty |= 32L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setSelectedId(Long selectedId) {
        this.selectedId = selectedId;
        synchronized (this) {
            // Bit 16 is in no executeBindings mask, so this setter only notifies and schedules a
            // pass that changes nothing.
            this.dirty |= 16L;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirty |= 64L;
        }
        this.notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 53, 84 and 140 are the ids the setters notify with; any other id returns false
        // without storing anything.
        if (53 == variableId) {
            setIsEditable((Boolean) variable);
        } else if (84 == variableId) {
            setSelectedId((Long) variable);
        } else if (140 == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long currentDirty;
        synchronized (this) {
            // Snapshot and clear under the lock. Changes made while the views are being updated
            // set bits for the next pass instead of being lost.
            currentDirty = this.dirty;
            this.dirty = 0L;
        }
        // Each bit of currentDirty marks a changed variable or observed value; branch bits are added below.
        Boolean isEditable = this.isEditable;
        OrderDetailsViewModel vm = this.viewModel;
        // 0xe5 covers bits 1, 4, 32, 64 and 128, the inputs to root visibility. 0xe4 drops bit 1
        // and drives the info view.
        long editableDirty = currentDirty & 0xe5L;
        int rootVisibility = View.VISIBLE;
        boolean notEditable;
        if (editableDirty != 0L) {
            boolean editable = safeUnbox(isEditable);
            notEditable = !editable;
            if (editableDirty != 0L) {
                // 0x8000 or 0x4000 records not-editable or editable for the receiving check;
                // 0x200000 or 0x100000 does the same for the shipment check.
                if (!editable) {
                    currentDirty |= 0x8000L;
                } else {
                    currentDirty |= 0x4000L;
                }
            }
            if ((currentDirty & 0xe4L) != 0L) {
                if (!editable) {
                    currentDirty |= 0x200000L;
                } else {
                    currentDirty |= 0x100000L;
                }
            }
        } else {
            notEditable = false;
        }
        // Starts at 1 and is cleared by each failed condition below, so the root stays visible
        // only if every condition holds.
        int rootShown = 1;
        MutableLiveData<SellerReceiving> sellerReceivingData;
        SellerReceiving sellerReceiving;
        int modifyVisibility;
        int addressVisibility;
        String name;
        String address;
        String phone;
        // 0xcb groups the reads that need the view model: the receiving texts (0xc1), the action
        // (0xc2) and the delivery flag (0xc8).
        if ((currentDirty & 0xcbL) != 0L) {
            if ((currentDirty & 0xc1L) != 0L) {
                if (vm != null) {
                    sellerReceivingData = vm.sellerReceiving;
                } else {
                    sellerReceivingData = null;
                }
                // Registering with local id 0 routes later sellerReceiving changes to case 0 of
                // onFieldChange.
                updateLiveDataRegistration(0, sellerReceivingData);
                if (sellerReceivingData != null) {
                    sellerReceiving = sellerReceivingData.getValue();
                } else {
                    sellerReceiving = null;
                }
                // A null receiving yields null texts, which the text views are then set to.
                if (sellerReceiving != null) {
                    name = sellerReceiving.getName();
                    address = sellerReceiving.getAddress();
                    phone = sellerReceiving.getPhone();
                } else {
                    name = null;
                    address = null;
                    phone = null;
                }
            } else {
                sellerReceivingData = null;
                sellerReceiving = null;
                name = null;
                address = null;
                phone = null;
            }
            long actionDirty = currentDirty & 0xc2L;
            if (actionDirty != 0L) {
                MutableLiveData<Action> actionData;
                if (vm != null) {
                    actionData = vm.action;
                } else {
                    actionData = null;
                }
                updateLiveDataRegistration(1, actionData);
                Action action;
                if (actionData != null) {
                    action = actionData.getValue();
                } else {
                    action = null;
                }
                int canModify;
                // A null action counts as false, so the modify button is GONE until an action
                // allowing modification is loaded.
                if (action != null ? action.getModifyReceivingInfo() : false) {
                    canModify = 1;
                } else {
                    canModify = 0;
                }
                if (actionDirty != 0L) {
                    currentDirty |= canModify != 0 ? 131072L : 65536L;
                }
                if (canModify == 0) {
                    modifyVisibility = View.GONE;
                } else {
                    modifyVisibility = View.VISIBLE;
                }
            } else {
                modifyVisibility = View.VISIBLE;
            }
            long deliveryDirty = currentDirty & 0xc8L;
            if (deliveryDirty != 0L) {
                MutableLiveData<Boolean> isDeliveryData;
                if (vm != null) {
                    isDeliveryData = vm.isDelivery;
                } else {
                    isDeliveryData = null;
                }
                updateLiveDataRegistration(3, isDeliveryData);
                int showAddress;
                // The flag goes through safeUnbox even when it is null; a false result hides the
                // address text.
                if (safeUnbox(isDeliveryData != null ? isDeliveryData.getValue() : null)) {
                    showAddress = 1;
                } else {
                    showAddress = 0;
                }
                if (deliveryDirty != 0L) {
                    currentDirty |= showAddress != 0 ? 8192L : 4096L;
                }
                if (showAddress == 0) {
                    addressVisibility = View.GONE;
                } else {
                    addressVisibility = View.VISIBLE;
                }
            } else {
                addressVisibility = View.VISIBLE;
            }
        } else {
            modifyVisibility = View.VISIBLE;
            addressVisibility = View.VISIBLE;
            sellerReceivingData = null;
            name = null;
            address = null;
            phone = null;
            sellerReceiving = null;
        }
        int hasReceiving;
        MutableLiveData<Aqr> aqrData;
        Aqr aqr;
        int showShipment;
        // Runs when not editable (0x8000) or when the shipment check applies (0x200000). The
        // receiving is read again because the first block may have been skipped.
        if ((currentDirty & 0x208000L) != 0L) {
            if ((currentDirty & 0x8000L) != 0L) {
                if (vm != null) {
                    sellerReceivingData = vm.sellerReceiving;
                }
                updateLiveDataRegistration(0, sellerReceivingData);
                if (sellerReceivingData != null) {
                    sellerReceiving = sellerReceivingData.getValue();
                }
                if (sellerReceiving != null) {
                    hasReceiving = 1;
                } else {
                    hasReceiving = 0;
                }
            } else {
                hasReceiving = 0;
            }
            if ((currentDirty & 0x200000L) != 0L) {
                if (vm != null) {
                    aqrData = vm.aqr;
                } else {
                    aqrData = null;
                }
                updateLiveDataRegistration(2, aqrData);
                if (aqrData != null) {
                    aqr = aqrData.getValue();
                } else {
                    aqr = null;
                }
                // A null aqr counts as not showing shipment info.
                if (aqr != null ? aqr.getShowShipmentInfo() : false) {
                    showShipment = 1;
                } else {
                    showShipment = 0;
                }
            } else {
                showShipment = 0;
                aqrData = null;
                aqr = null;
            }
        } else {
            hasReceiving = 0;
            showShipment = 0;
            aqrData = null;
            aqr = null;
        }
        long receivingDirty = currentDirty & 0xe5L;
        if (receivingDirty != 0L) {
            // When editable, hasReceiving is forced to 0, which hides the root. Otherwise 0x80000
            // marks a present receiving for the id check.
            if (!notEditable) {
                hasReceiving = 0;
            }
            if (receivingDirty != 0L) {
                if (hasReceiving != 0) {
                    currentDirty |= 0x80000L;
                } else {
                    currentDirty |= 0x40000L;
                }
            }
        } else {
            hasReceiving = 0;
        }
        long shipmentDirty = currentDirty & 0xe4L;
        int infoVisibility;
        if (shipmentDirty != 0L) {
            // Editable also forces showShipment to 0. E.g. isEditable false with showShipmentInfo
            // true gives GONE, while isEditable true always gives VISIBLE.
            if (!notEditable) {
                showShipment = 0;
            }
            if (shipmentDirty != 0L) {
                currentDirty |= showShipment != 0 ? 8388608L : 4194304L;
            }
            if (showShipment != 0) {
                infoVisibility = View.GONE;
            } else {
                infoVisibility = View.VISIBLE;
            }
        } else {
            infoVisibility = View.VISIBLE;
        }
        int hasReceivingId;
        if ((currentDirty & 0x80000L) != 0L) {
            if (vm != null) {
                sellerReceivingData = vm.sellerReceiving;
            }
            updateLiveDataRegistration(0, sellerReceivingData);
            if (sellerReceivingData != null) {
                sellerReceiving = sellerReceivingData.getValue();
            }
            // An id of 0, or no receiving at all, counts as having no id.
            if ((sellerReceiving != null ? sellerReceiving.getId() : 0) != 0) {
                hasReceivingId = 1;
            } else {
                hasReceivingId = 0;
            }
        } else {
            hasReceivingId = 0;
        }
        long idDirty = currentDirty & 0xe5L;
        if (idDirty != 0L) {
            // The id check counts only when hasReceiving passed; 0x800 then triggers the logistics
            // check.
            if (hasReceiving == 0) {
                hasReceivingId = 0;
            }
            if (idDirty != 0L) {
                if (hasReceivingId != 0) {
                    currentDirty |= 0x800L;
                } else {
                    currentDirty |= 0x400L;
                }
            }
        } else {
            hasReceivingId = 0;
        }
        if ((currentDirty & 0x800L) != 0L) {
            if (vm != null) {
                aqrData = vm.aqr;
            }
            updateLiveDataRegistration(2, aqrData);
            if (aqrData != null) {
                aqr = aqrData.getValue();
            }
            // The root also needs takeToLogisticsBySeller to unbox to exactly 1.
            if (safeUnbox(aqr != null ? aqr.getTakeToLogisticsBySeller() : null) != 1) {
                rootShown = 0;
            }
        } else {
            rootShown = 0;
        }
        long visibilityDirty = currentDirty & 0xe5L;
        if (visibilityDirty != 0L) {
            // Trace: not editable, a receiving with id 5 and takeToLogisticsBySeller 1 keep
            // rootShown at 1 and the root VISIBLE; any failed step gives GONE.
            if (hasReceivingId == 0) {
                rootShown = 0;
            }
            if (visibilityDirty != 0L) {
                currentDirty |= rootShown != 0 ? 512L : 256L;
            }
            if (rootShown == 0) {
                rootVisibility = View.GONE;
            }
        }
        // Each view is written only when one of its input bits is in the snapshot; e.g. a change
        // to action alone (bit 2) updates only the modify button's visibility.
        if ((currentDirty & 0xe4L) != 0L) {
            infoView.setVisibility(infoVisibility);
        }
        if ((currentDirty & 0xe5L) != 0L) {
            rootLayout.setVisibility(rootVisibility);
        }
        if ((currentDirty & 128L) != 0L) {
            // The listener is attached only on a full rebind, such as the first one after
            // construction.
            modifyButton.setOnClickListener(clickHandler);
        }
        if ((currentDirty & 194L) != 0L) {
            modifyButton.setVisibility(modifyVisibility);
        }
        if ((currentDirty & 193L) != 0L) {
            addressText.setText(address);
            nameText.setText(name);
            phoneText.setText(phone);
        }
        if ((currentDirty & 200L) != 0L) {
            addressText.setVisibility(addressVisibility);
        }
    }
}
