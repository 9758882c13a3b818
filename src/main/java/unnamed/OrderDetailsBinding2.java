/*
 * Data binding for a form made of six edit texts, eight picker text views and a button, fed from a
 * BankAccountViewModel. Setting the view model, or a change in any of its fourteen observed live
 * values, sets bits in mDirtyFlags. executeBindings takes and clears those bits under the lock,
 * re-reads only the values whose own bit, view-model bit or full-rebind bit is set, and writes
 * them into the matching views. invalidateAll sets only the full-rebind bit, which also runs
 * one-time icon and clickability setup for the pickers.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds no view references of its own; the views and the viewModel field come from
 * OrderDetailsBinding.
 */
public final class OrderDetailsBinding2 extends OrderDetailsBinding {
    /**
     * Static table that maps four layout view IDs to view indexes 16 to 19, filled once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits, read and written only under the instance lock. Bit n (0 to 13) marks a
     * change in observed slot n, 0x8000 marks a new view model, and 0x10000 marks a full rebind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363899, 16);
        sViewsWithIds.put(2131363536, 17);
        sViewsWithIds.put(2131364233, 18);
        sViewsWithIds.put(2131362700, 19);
    }

    /**
     * Only forwards the component, root and views to OrderDetailsBinding; mDirtyFlags starts at 0.
     */
    public OrderDetailsBinding2(DataBindingComponent bindingComponent, View root, Button button, EditText editText1,
                                EditText editText2, EditText editText3, EditText editText4, EditText editText5,
                                EditText editText6, MaterialToolbar toolbar, TextView textView1, TextView textView2,
                                TextView textView3, TextView textView4, TextView textView5, TextView textView6,
                                TextView textView7, TextView textView8) {
        super(bindingComponent, root, button, editText1, editText2, editText3, editText4, editText5, editText6,
                toolbar, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
    }

    /**
     * Stores the new model and marks 0x8000, so the next executeBindings re-reads all fourteen
     * values from it. It then notifies property listeners and requests a rebind.
     */
    @Override
    public final void setViewModel(BankAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR instead of assignment keeps any single-field bits that are already pending.
            this.mDirtyFlags |= 0x8000L;
        }

        this.notifyPropertyChanged(140);
        // The rebind is requested last, so the pass it triggers sees both the new model and the
        // new bit.
        this.requestRebind();
    }

    /**
     * Works in two passes over one snapshot of the flags. First it reads each live value whose
     * mask matches and re-registers that value's observer slot, then it writes the values into
     * views. A field whose mask does not match keeps null in its local, but its view is left
     * alone, because the write step tests the same mask.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock: a change that arrives during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // May be null; every read below then yields null, and the matched views are bound with
        // null.
        BankAccountViewModel viewModel = this.viewModel;
        String inputText5Value;
        String inputText6Value;
        String inputText3Value;
        String pickerText3Value;
        String inputText4Value;
        String pickerText5Value;
        String inputText1Value;
        ButtonState buttonStateValue;
        String pickerText1Value;
        String pickerText2Value;
        String inputText2Value;
        String pickerText6Value;
        String pickerText8Value;
        String pickerText7Value;
        // 0x1bfff covers bits 0 to 13, 0x8000 and 0x10000; when none of these is set, every value
        // stays null and no view below is touched.
        if ((0x1bfffL & dirtyFlags) != 0L) {
            // Each field tests its own bit ORed with 0x18000, so a new view model or a full rebind
            // re-reads every field. Example: dirtyFlags 0x1 (inputText5 changed) matches 0x18001
            // here but not 0x18002 below.
            if ((dirtyFlags & 0x18001L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.inputText5;
                } else {
                    liveValue = null;
                }
                // Slot 0 pairs with case 0 of onFieldChange, which sets bit 0 on a later change;
                // with no view model, null is registered.
                updateLiveDataRegistration(0, liveValue);
                if (liveValue != null) {
                    inputText5Value = liveValue.getValue();
                } else {
                    inputText5Value = null;
                }
            } else {
                inputText5Value = null;
            }
            // Bit 1: inputText6, shown in editText6.
            if ((dirtyFlags & 0x18002L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.inputText6;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(1, liveValue);
                if (liveValue != null) {
                    inputText6Value = liveValue.getValue();
                } else {
                    inputText6Value = null;
                }
            } else {
                inputText6Value = null;
            }
            // Bit 2: inputText3, shown in editText3.
            if ((dirtyFlags & 0x18004L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.inputText3;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(2, liveValue);
                if (liveValue != null) {
                    inputText3Value = liveValue.getValue();
                } else {
                    inputText3Value = null;
                }
            } else {
                inputText3Value = null;
            }
            // Bit 3: pickerText3, shown in textView3.
            if ((dirtyFlags & 0x18008L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.pickerText3;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(3, liveValue);
                if (liveValue != null) {
                    pickerText3Value = liveValue.getValue();
                } else {
                    pickerText3Value = null;
                }
            } else {
                pickerText3Value = null;
            }
            // Bit 4 (0x10): inputText4, shown in editText4.
            if ((dirtyFlags & 0x18010L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.inputText4;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(4, liveValue);
                if (liveValue != null) {
                    inputText4Value = liveValue.getValue();
                } else {
                    inputText4Value = null;
                }
            } else {
                inputText4Value = null;
            }
            // Bit 5 (0x20): pickerText5, shown in textView5.
            if ((dirtyFlags & 0x18020L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.pickerText5;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(5, liveValue);
                if (liveValue != null) {
                    pickerText5Value = liveValue.getValue();
                } else {
                    pickerText5Value = null;
                }
            } else {
                pickerText5Value = null;
            }
            // Bit 6 (0x40): inputText1, shown in editText1.
            if ((dirtyFlags & 0x18040L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.inputText1;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(6, liveValue);
                if (liveValue != null) {
                    inputText1Value = liveValue.getValue();
                } else {
                    inputText1Value = null;
                }
            } else {
                inputText1Value = null;
            }
            // Bit 7 (0x80): buttonState, the only value that is not a string, used for the
            // button's state binding.
            if ((dirtyFlags & 0x18080L) != 0L) {
                MutableLiveValue<ButtonState> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.buttonState;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(7, liveValue);
                if (liveValue != null) {
                    buttonStateValue = liveValue.getValue();
                } else {
                    buttonStateValue = null;
                }
            } else {
                buttonStateValue = null;
            }
            // Bit 8 (0x100): pickerText1, shown in textView1.
            if ((dirtyFlags & 0x18100L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.pickerText1;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(8, liveValue);
                if (liveValue != null) {
                    pickerText1Value = liveValue.getValue();
                } else {
                    pickerText1Value = null;
                }
            } else {
                pickerText1Value = null;
            }
            // Bit 9 (0x200): pickerText2, shown in textView2.
            if ((dirtyFlags & 0x18200L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.pickerText2;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(9, liveValue);
                if (liveValue != null) {
                    pickerText2Value = liveValue.getValue();
                } else {
                    pickerText2Value = null;
                }
            } else {
                pickerText2Value = null;
            }
            // Bit 10 (0x400): pickerText8, shown in textView8.
            if ((dirtyFlags & 0x18400L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.pickerText8;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(10, liveValue);
                if (liveValue != null) {
                    pickerText8Value = liveValue.getValue();
                } else {
                    pickerText8Value = null;
                }
            } else {
                pickerText8Value = null;
            }
            // Bit 11 (0x800): pickerText7, shown in textView7.
            if ((dirtyFlags & 0x18800L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.pickerText7;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(11, liveValue);
                if (liveValue != null) {
                    pickerText7Value = liveValue.getValue();
                } else {
                    pickerText7Value = null;
                }
            } else {
                pickerText7Value = null;
            }
            // Bit 12 (0x1000): inputText2, shown in editText2; 0x19000 is 0x1000 plus 0x18000.
            if ((dirtyFlags & 0x19000L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.inputText2;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(12, liveValue);
                if (liveValue != null) {
                    inputText2Value = liveValue.getValue();
                } else {
                    inputText2Value = null;
                }
            } else {
                inputText2Value = null;
            }
            // Bit 13 (0x2000): pickerText6, shown in textView6; 0x1a000 is 0x2000 plus 0x18000.
            if ((dirtyFlags & 0x1a000L) != 0L) {
                MutableLiveValue<String> liveValue;
                if (viewModel != null) {
                    liveValue = viewModel.pickerText6;
                } else {
                    liveValue = null;
                }
                updateLiveDataRegistration(13, liveValue);
                if (liveValue != null) {
                    pickerText6Value = liveValue.getValue();
                } else {
                    pickerText6Value = null;
                }
            } else {
                pickerText6Value = null;
            }
        } else {
            // These nulls never reach a view, because every write below needs one of the bits that
            // were just found clear.
            pickerText6Value = null;
            pickerText7Value = null;
            inputText2Value = null;
            pickerText1Value = null;
            pickerText2Value = null;
            inputText5Value = null;
            pickerText8Value = null;
            inputText6Value = null;
            inputText3Value = null;
            pickerText3Value = null;
            inputText4Value = null;
            pickerText5Value = null;
            inputText1Value = null;
            buttonStateValue = null;
        }
        // Each write reuses its field's read mask, so a view is updated exactly when its value was
        // re-read above.
        if ((dirtyFlags & 0x18080L) != 0L) {
            Button button = this.button;
            // Passes the button twice, a fixed resource id and the current state; a null state is
            // passed through unchanged.
            ButtonBindings.bindState(button, 2132017289, button, buttonStateValue, null);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            TextBindings.setText(this.editText1, inputText1Value);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            TextBindings.setText(editText2, inputText2Value);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextBindings.setText(editText3, inputText3Value);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextBindings.setText(editText4, inputText4Value);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextBindings.setText(editText5, inputText5Value);
        }
        if ((dirtyFlags & 0x18002L) != 0L) {
            TextBindings.setText(editText6, inputText6Value);
        }
        // One-time setup on a full rebind: end icons and clickability of the picker fields.
        if ((dirtyFlags & 0x10000L) != 0L) {
            // Each picker gets a right-hand drawable and is made clickable. textView1, 2, 6, 7 and
            // 8 share one drawable, and textView3 and 5 share another.
            TextView selector1 = textView1;
            selector1.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceDrawables.getDrawable(selector1.getContext(), 2131231281), null);
            textView1.setClickable(true);
            TextView selector2 = textView2;
            selector2.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceDrawables.getDrawable(selector2.getContext(), 2131231281), null);
            textView2.setClickable(true);
            TextView selector3 = textView3;
            selector3.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceDrawables.getDrawable(selector3.getContext(), 2131231093), null);
            textView3.setClickable(true);
            // textView4 gets no drawable, is made non-clickable and has no text binding in this
            // class.
            textView4.setClickable(false);
            TextView selector5 = textView5;
            selector5.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceDrawables.getDrawable(selector5.getContext(), 2131231093), null);
            textView5.setClickable(true);
            TextView selector6 = textView6;
            selector6.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceDrawables.getDrawable(selector6.getContext(), 2131231281), null);
            textView6.setClickable(true);
            TextView selector7 = textView7;
            selector7.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceDrawables.getDrawable(selector7.getContext(), 2131231281), null);
            textView7.setClickable(true);
            TextView selector8 = textView8;
            selector8.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceDrawables.getDrawable(selector8.getContext(), 2131231281), null);
            textView8.setClickable(true);
        }
        // Picker text is written only when the same mask matched for its read above.
        if ((dirtyFlags & 0x18100L) != 0L) {
            TextBindings.setText(textView1, pickerText1Value);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            TextBindings.setText(textView2, pickerText2Value);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            TextBindings.setText(textView3, pickerText3Value);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            TextBindings.setText(textView5, pickerText5Value);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            TextBindings.setText(textView6, pickerText6Value);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            TextBindings.setText(textView7, pickerText7Value);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            TextBindings.setText(textView8, pickerText8Value);
        }
    }

    /**
     * True while any bit is set, including bits added after the last snapshot in executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Assigns the flags instead of ORing them, which drops pending single-field bits. This does no
     * harm, because 0x10000 alone matches every field mask; for example, 0x10000 & 0x18040 is
     * non-zero, so editText1 is rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x10000L;
        }

        // The rebind is requested after the lock is released.
        this.requestRebind();
    }

    /**
     * A change in observed slot localFieldId (0 to 13) becomes dirty bit 1 << localFieldId, for
     * example slot 4 sets 0x10. Only fieldId 0 counts as a change and returns true.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch(localFieldId) {
            case 0: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                // Slot 7 (buttonState) is cast to LiveValue rather than MutableLiveValue; the bit
                // logic is the same.
                LiveValue liveValue = (LiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            case 8: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            }
            case 9: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            }
            case 10: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            }
            case 11: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x800L;
                        return true;
                    }
                }
                break;
            }
            case 12: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                break;
            }
            case 13: {
                MutableLiveValue liveValue = (MutableLiveValue) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 0x2000L;
                        return true;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
        // Reached for a non-zero fieldId or a slot outside 0 to 13; the flags are left unchanged.
        return false;
    }
}
