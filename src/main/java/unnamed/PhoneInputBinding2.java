/*
 * Data binding for a phone-number form that tracks pending work in the dirtyFlags bit mask.
 * bindItem and bindState store the LoginViewModel or ProductStatusViewModel, set bit 32 or 64 and
 * request a rebind, while onFieldChange sets bits 1 to 16 when an observed value changes.
 * executeBindings takes and clears the mask under the lock, reads only the values whose bits are
 * set and updates only the matching views. Typing and the clear button write back through the
 * item's savedStateHandle.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PhoneInputBinding2 extends FormViewHolder implements ClickListener.ClickHandler, PhoneTextListener.Handler {
   /**
    * Maps three view ids to slots 7, 8 and 9 of the 10-entry array built by mapBindings.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 128.
    * The bits are: 1 error message, 2 phone number, 4 error-shown flag, 8 request state, 16
    * prefix, 32 item, 64 uiState, and 128 full refresh including listener setup.
    */
   public long dirtyFlags = -1L;
   public final ClickListener clearClickListener;
   public final PhoneTextListener phoneTextListener;

   static {
      sViewsWithIds.put(2131362821, 7);
      sViewsWithIds.put(2131364334, 8);
      sViewsWithIds.put(2131362931, 9);
   }

   public PhoneInputBinding2(px4 component, View root) {
      this(component, root, BindingUtils.mapBindings(component, root, 10, null, sViewsWithIds));
   }

   // The bound views have to be looked up before the superclass constructor runs.
   private PhoneInputBinding2(px4 component, View root, Object[] bindings) {
      // Slots 1 to 6 go to FormViewHolder as the button, edit text, image, progress bar and two
      // text views; slot 0 is the ConstraintLayout root.
      super(component, root, (Button)bindings[5], (EditText)bindings[2], (ImageView)bindings[3], (ProgressBar)bindings[6], (TextView)bindings[4], (TextView)bindings[1]);
      ImageView imageView = (ImageView)bindings[7];
      LinearLayout linearLayout = (LinearLayout)bindings[9];
      TextView textView = (TextView)bindings[8];
      this.submitButton.setTag(null);
      this.phoneInput.setTag(null);
      this.clearButton.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.progressBar.setTag(null);
      this.errorText.setTag(null);
      this.prefixText.setTag(null);
      this.setRootTag(root);
      this.clearClickListener = new ClickListener(this, 2);
      this.phoneTextListener = new PhoneTextListener(this);
      // With dirtyFlags at 128, the first executeBindings pass binds every view and attaches the
      // listeners.
      this.invalidateAll();
   }

   @Override
   public final void bindItem(LoginViewModel item) {
      this.item = item;
      synchronized(this) {
         // Bit 32 re-reads everything taken from the item: the phone number, with its clear-button
         // visibility, and the prefix.
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(32);
      this.requestRebind();
   }

   @Override
   public final void bindState(ProductStatusViewModel uiState) {
      this.uiState = uiState;
      synchronized(this) {
         // Bit 64 re-reads the error message, the error visibility and the request state.
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(36);
      this.requestRebind();
   }

   @Override
   public final void onTextChanged(CharSequence text) {
      LoginViewModel item = this.item;
      // Nothing is stored while no item is bound or the text is null.
      if (item != null && text != null) {
         text.toString();
         String phoneNo = text.toString();
         phoneNo.getClass();
         item.savedStateHandle.set(phoneNo, "KEY_PHONE_NO");
      }

   }

   @Override
   public final void onClick(int sourceId) {
      LoginViewModel item = this.item;
      if (item != null) {
         // Writes an empty string with the same "KEY_PHONE_NO" argument that onTextChanged uses,
         // whatever source id is passed.
         item.savedStateHandle.set("", "KEY_PHONE_NO");
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      // Reading and zeroing the mask in one locked step means a bit that another thread sets after
      // this point survives for the next pass.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      LoginViewModel item = this.item;
      ProductStatusViewModel uiState = this.uiState;
      // Set when the error is hidden or shown without a message; the error text is then kept
      // invisible.
      int hideError = 1;
      int errorVisibility = 0;
      String phoneNo;
      int clearVisibility;
      String prefix;
      // 0xb2 is bits 2, 16, 32 and 128, covering every input of the phone-number and prefix views;
      // the inner 0xa2 drops bit 16 and so covers only the phone number.
      if ((flags & 0xb2L) != 0L) {
         long phoneFlags = flags & 0xa2L;
         if (phoneFlags != 0L) {
            twh.a phoneNoData;
            if (item != null) {
               phoneNoData = item.phoneNo;
            } else {
               phoneNoData = null;
            }

            // Slot 1 matches localFieldId case 1 in onFieldChange, which sets bit 2, the bit
            // tested here. The other registrations pair the same way: slot 0 with bit 1, 2 with 4,
            // 3 with 8 and 4 with 16.
            this.updateLiveDataRegistration(1, phoneNoData);
            if (phoneNoData != null) {
               phoneNo = (String)phoneNoData.d();
            } else {
               phoneNo = null;
            }

            int hasPhoneNo;
            if ((phoneNo != null ? phoneNo.length() : 0) != 0) {
               hasPhoneNo = 1;
            } else {
               hasPhoneNo = 0;
            }

            if (phoneFlags != 0L) {
               flags |= hasPhoneNo != 0 ? 512L : 256L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE: a phone number "12" shows the clear button,
            // while a null or empty one removes it.
            clearVisibility = hasPhoneNo != 0 ? 0 : 8;
         } else {
            clearVisibility = 0;
            phoneNo = null;
         }

         if ((flags & 0xb0L) != 0L) {
            muc<String> prefixData;
            if (item != null) {
               prefixData = item.prefix;
            } else {
               prefixData = null;
            }

            this.updateLiveDataRegistration(4, prefixData);
            if (prefixData != null) {
               prefix = prefixData.d();
            } else {
               prefix = null;
            }
         } else {
            prefix = null;
         }
      } else {
         clearVisibility = 0;
         prefix = null;
         phoneNo = null;
      }

      muc<String> errorData;
      boolean errorShown;
      RequestState requestState;
      String errorMessage;
      // 0xcd is bits 1, 4, 8, 64 and 128, covering every input of the error and request-state
      // views.
      if ((flags & 0xcdL) != 0L) {
         if ((flags & 0xc1L) != 0L) {
            if (uiState != null) {
               errorData = uiState.errorMessage;
            } else {
               errorData = null;
            }

            this.updateLiveDataRegistration(0, errorData);
            if (errorData != null) {
               errorMessage = errorData.d();
            } else {
               errorMessage = null;
            }
         } else {
            errorData = null;
            errorMessage = null;
         }

         // 0xc5 (bits 1, 4, 64 and 128) drives error visibility, which depends on both the shown
         // flag and the message.
         long shownFlags = flags & 0xc5L;
         if (shownFlags != 0L) {
            muc<Boolean> shownData;
            if (uiState != null) {
               shownData = uiState.errorVisible;
            } else {
               shownData = null;
            }

            this.updateLiveDataRegistration(2, shownData);
            errorShown = BindingUtils.safeUnbox(shownData != null ? shownData.d() : null);
            if (shownFlags != 0L) {
               if (errorShown) {
                  flags |= 0x800L;
               } else {
                  flags |= 0x400L;
               }
            }
         } else {
            errorShown = false;
         }

         if ((flags & 0xc8L) != 0L) {
            muc<RequestState> stateData;
            if (uiState != null) {
               stateData = uiState.requestState;
            } else {
               stateData = null;
            }

            this.updateLiveDataRegistration(3, stateData);
            if (stateData != null) {
               requestState = stateData.d();
            } else {
               requestState = null;
            }
         } else {
            requestState = null;
         }
      } else {
         errorShown = false;
         errorData = null;
         requestState = null;
         errorMessage = null;
      }

      // Reads the message again only when the error is shown. This covers a pass where only bit 4
      // changed, in which the 0xc1 block above did not fetch it.
      if ((flags & 0x800L) != 0L) {
         if (uiState != null) {
            errorData = uiState.errorMessage;
         }

         this.updateLiveDataRegistration(0, errorData);
         if (errorData != null) {
            errorMessage = errorData.d();
         }

         if (errorMessage != null) {
            hideError = 0;
         }
      } else {
         hideError = 0;
      }

      long visibilityFlags = flags & 0xc5L;
      if (visibilityFlags != 0L) {
         if (!errorShown) {
            hideError = 1;
         }

         if (visibilityFlags != 0L) {
            flags |= hideError != 0 ? 8192L : 4096L;
         }

         // 4 is View.INVISIBLE, so a hidden error keeps its space. If the error is shown with the
         // message "Invalid", hideError is 0, errorVisibility becomes 0 and the error appears; if
         // it is shown with a null message, or not shown, errorVisibility becomes 4.
         errorVisibility = hideError != 0 ? 4 : 0;
      }

      if ((flags & 0xc8L) != 0L) {
         Button button = this.submitButton;
         ButtonBindings.bindRequestState(button, 2132017245, button, requestState, null);
         ProgressBindings.bindRequestState(this.progressBar, requestState);
      }

      if ((flags & 0xa2L) != 0L) {
         zrk.b(this.phoneInput, phoneNo);
         this.clearButton.setVisibility(clearVisibility);
      }

      // Only the 128 bit attaches the text and click listeners, so ordinary data changes do not
      // reattach them.
      if ((flags & 0x80L) != 0L) {
         zrk.c(this.phoneInput, this.phoneTextListener, null);
         this.clearButton.setOnClickListener(this.clearClickListener);
      }

      if ((flags & 0xc1L) != 0L) {
         zrk.b(this.errorText, errorMessage);
      }

      if ((flags & 0xc5L) != 0L) {
         this.errorText.setVisibility(errorVisibility);
      }

      if ((flags & 0xb0L) != 0L) {
         zrk.b(this.prefixText, prefix);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns instead of OR-ing; 128 alone is enough because every update mask in
         // executeBindings includes it.
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Sets the bit for the changed source, in the same slot order as the
      // updateLiveDataRegistration calls. Only fieldId 0 counts; any other returns false, and no
      // rebind is requested from here.
      switch(localFieldId) {
      case 0:
         object = (MutableLiveData2)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
         break;
      case 1:
         object = (muc)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }
         break;
      case 2:
         object = (MutableLiveData2)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
               return true;
            }
         }
         break;
      case 3:
         object = (MutableLiveData2)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
               return true;
            }
         }
         break;
      case 4:
         object = (MutableLiveData2)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
               return true;
            }
         }
      }

      return false;
   }
}
