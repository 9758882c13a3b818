/*
 * Keeps an address form's views in step with a SellerListingViewModel. Seven observable values
 * from the view model drive these views: the submit button and loading indicator, the password and
 * phone inputs, the clear button, the toast, the navigation text and the country error text. Text
 * edits flow back through two inverse listeners. Changes are tracked as bits in mDirtyFlags:
 * onFieldChange sets bit n for observed slot n, setViewModel sets 0x80 and invalidateAll sets
 * 0x100. executeBindings takes and clears those bits under the object lock, reads only the values
 * whose bits are set, re-registers each observed value in its slot and then updates only the views
 * whose mask matched.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class AddressFormBinding extends BindingBase implements ClickListener.ClickHandler {
   // Views without a binding expression, keyed by id, with their index in the bindings array.
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Two-way binding: copies the password input back into the view model.
   public final InverseListener passwordInputandroidTe = new InverseListener() {
      @Override
      public final void onChange() {
         // Reads the input's current text; when the view model or its password holder is null, the
         // edit is dropped rather than stored.
         String text = TextViewBindings.getTextString(AddressFormBinding.this.passwordInput);
         SellerListingViewModel viewModel = AddressFormBinding.this.viewModel;
         if(viewModel != null) {
            MutableLiveValue<String> password = viewModel.password;
            if(password != null) {
               password.set(text);
            }
         }
      }
   };
   // Two-way binding: copies the phone input back into the view model.
   public final InverseListener phoneInputandroidTextAtt = new InverseListener() {
      @Override
      public final void onChange() {
         // Same null handling as the password listener: the edit is dropped when the view model or
         // the target holder is null.
         String text = TextViewBindings.getTextString(AddressFormBinding.this.phoneInput);
         SellerListingViewModel viewModel = AddressFormBinding.this.viewModel;
         if(viewModel != null) {
            MutableLiveValue<String> phoneError = viewModel.phoneError;
            if(phoneError != null) {
               phoneError.set(text);
            }
         }
      }
   };
   /**
    * Starts with every bit set, so hasPendingBindings reports true before any pass; the
    * constructor then replaces it with 0x100 through invalidateAll.
    */
   public long mDirtyFlags = -1L;
   /**
    * Single click dispatcher for the clear button, created with source id 1; onClick does not look
    * at the id.
    */
   public final ClickListener mClick;

   static {
      // These entries fill indices 9 to 14 of the 15-slot bindings array; indices 0 to 8 are the
      // root and the bound views cast in the constructor.
      sViewsWithIds.put(2131364334, 9);
      sViewsWithIds.put(2131363488, 10);
      sViewsWithIds.put(2131363474, 11);
      sViewsWithIds.put(2131364116, 12);
      sViewsWithIds.put(2131362213, 13);
      sViewsWithIds.put(2131362821, 14);
   }

   public AddressFormBinding(BindingComponent bindingComponent, View root) {
      // mapBindings builds the 15-slot array that the private constructor unpacks by index, so the
      // indices used there must match this size and the sViewsWithIds entries.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
   }

   private AddressFormBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (Button)bindings[13], (Button)bindings[7], (EditText)bindings[5], (EditText)bindings[2], (ImageView)bindings[3], (ProgressBar)bindings[8], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[12], (TextView)bindings[1]);
      // Tags are cleared only on views at indices 0 to 8; the views found by id (indices 9 to 14)
      // keep theirs.
      this.submitButton.setTag(null);
      this.passwordInput.setTag(null);
      this.phoneInput.setTag(null);
      this.clearButton.setTag(null);
      ((FrameLayout)bindings[0]).setTag(null);
      this.loadingIndicator.setTag(null);
      this.toastView.setTag(null);
      this.navigationView.setTag(null);
      this.countryErrorView.setTag(null);
      this.bindRoot(root);
      // mClick is created before invalidateAll, so it already exists when the first full pass
      // attaches it to the clear button.
      this.mClick = new ClickListener(this, 1);
      // Sets the 0x100 bit, which every update mask in executeBindings includes, so the first pass
      // writes all views and attaches the listeners.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(SellerListingViewModel viewModel) {
      // The field is written before the 0x80 bit is set, so a pass that sees the bit also sees the
      // new view model; 0x80 is part of every value mask, so each value is read again from it.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 0x80L;
      }
      this.notifyPropertyChanged(140);
      this.scheduleRebind();
   }

   @Override
   public final void onClick(int sourceId) {
      SellerListingViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         viewModel.phoneError.set("");
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and reset under the lock: bits set by onFieldChange or setViewModel while this
         // pass runs stay in mDirtyFlags for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SellerListingViewModel viewModel = this.viewModel;
      boolean clearEnabled;
      String navigationText;
      int navigationVisibility;
      String password;
      String countryErrorText;
      RequestState submitState;
      LiveValue<String> phoneErrorValue;
      String toastText;
      int toastVisibility;
      String phoneError;
      // 0x1ff covers bits 0 to 8, every source of change; when none is set, all values keep the
      // defaults in the else branch and no view is touched.
      if((dirtyFlags & 0x1ffL) != 0L) {
         // 0x1a1 is slot 0 (clearEnabled) plus slot 5 (phoneError), the view model bit and the
         // full-rebind bit, because the clear button's visibility depends on both values.
         long clearDirty = dirtyFlags & 0x1a1L;
         if(clearDirty != 0L) {
            LiveValue<Boolean> clearEnabledValue = viewModel != null ? viewModel.clearEnabled : null;
            // Each slot number given to updateRegistration is the localFieldId that onFieldChange
            // later receives, and onFieldChange maps slot n to dirty bit 1 << n.
            this.updateRegistration(0, clearEnabledValue);
            clearEnabled = LayoutBinding.safeUnbox(clearEnabledValue != null ? clearEnabledValue.getValue() : null);
            if(clearDirty != 0L) {
               // Setting 0x4000 when clearEnabled is true makes the later block read phoneError;
               // when it is false, hasPhone stays false and phoneError is not read for the button.
               if(clearEnabled) {
                  dirtyFlags |= 0x4000L;
               } else {
                  dirtyFlags |= 0x2000L;
               }
            }
         } else {
            clearEnabled = false;
         }

         long navigationDirty = dirtyFlags & 0x182L;
         if(navigationDirty != 0L) {
            LiveValue<String> navigationValue = viewModel != null ? viewModel.navigationText : null;
            this.updateRegistration(1, navigationValue);
            navigationText = navigationValue != null ? navigationValue.getValue() : null;
            boolean navigationMissing = navigationText == null;
            if(navigationDirty != 0L) {
               dirtyFlags |= navigationMissing ? 1024L : 512L;
            }
            // A null navigation text makes the view INVISIBLE, so it keeps its space; any non-null
            // text, even an empty one, makes it VISIBLE.
            navigationVisibility = navigationMissing ? View.INVISIBLE : View.VISIBLE;
         } else {
            // These fallback values are never applied: each view update below uses the same mask
            // that guards the read here.
            navigationText = null;
            navigationVisibility = 0;
         }

         if((dirtyFlags & 0x184L) != 0L) {
            LiveValue<String> passwordValue = viewModel != null ? viewModel.password : null;
            this.updateRegistration(2, passwordValue);
            password = passwordValue != null ? passwordValue.getValue() : null;
         } else {
            password = null;
         }

         if((dirtyFlags & 0x188L) != 0L) {
            LiveValue<String> countryErrorValue = viewModel != null ? viewModel.countryErrorText : null;
            this.updateRegistration(3, countryErrorValue);
            countryErrorText = countryErrorValue != null ? countryErrorValue.getValue() : null;
         } else {
            countryErrorText = null;
         }

         if((dirtyFlags & 0x190L) != 0L) {
            LiveValue<RequestState> submitStateValue = viewModel != null ? viewModel.submitState : null;
            this.updateRegistration(4, submitStateValue);
            submitState = submitStateValue != null ? submitStateValue.getValue() : null;
         } else {
            submitState = null;
         }

         if((dirtyFlags & 0x1a0L) != 0L) {
            // phoneErrorValue is declared outside the block so the clear-button step below can
            // reuse it.
            phoneErrorValue = viewModel != null ? viewModel.phoneError : null;
            this.updateRegistration(5, phoneErrorValue);
            phoneError = phoneErrorValue != null ? phoneErrorValue.getValue() : null;
         } else {
            phoneErrorValue = null;
            phoneError = null;
         }

         long toastDirty = dirtyFlags & 0x1c0L;
         if(toastDirty != 0L) {
            LiveValue<String> toastValue = viewModel != null ? viewModel.toastText : null;
            this.updateRegistration(6, toastValue);
            toastText = toastValue != null ? toastValue.getValue() : null;
            boolean toastMissing = toastText == null;
            if(toastDirty != 0L) {
               dirtyFlags |= toastMissing ? 65536L : 32768L;
            }
            // As with navigation, a null toast text hides the view with INVISIBLE, and any
            // non-null text shows it.
            toastVisibility = toastMissing ? View.INVISIBLE : View.VISIBLE;
         } else {
            toastText = null;
            toastVisibility = 0;
         }
      } else {
         password = null;
         toastText = null;
         navigationText = null;
         countryErrorText = null;
         submitState = null;
         phoneErrorValue = null;
         phoneError = null;
         navigationVisibility = 0;
         clearEnabled = false;
         toastVisibility = 0;
      }

      boolean hasPhone;
      // Reached only when clearEnabled was true. If only clearEnabled changed, the phoneError
      // block above was skipped and phoneError is still null, so the holder is fetched and
      // registered here. Example: phoneError "12" has length 2, so hasPhone is true; null or ""
      // gives false.
      if((dirtyFlags & 0x4000L) != 0L) {
         if(viewModel != null) {
            phoneErrorValue = viewModel.phoneError;
         }
         this.updateRegistration(5, phoneErrorValue);
         if(phoneErrorValue != null) {
            phoneError = phoneErrorValue.getValue();
         }
         hasPhone = (phoneError != null ? phoneError.length() : 0) != 0;
      } else {
         hasPhone = false;
      }

      long clearDirty = dirtyFlags & 0x1a1L;
      int clearVisibility;
      if(clearDirty != 0L) {
         // The clear button shows only when clearEnabled is true and phoneError is non-empty;
         // otherwise it is GONE and takes no space.
         if(!clearEnabled) {
            hasPhone = false;
         }
         if(clearDirty != 0L) {
            dirtyFlags |= hasPhone ? 4096L : 2048L;
         }
         clearVisibility = hasPhone ? View.VISIBLE : View.GONE;
      } else {
         clearVisibility = 0;
      }

      if((dirtyFlags & 0x190L) != 0L) {
         Button submitButton = this.submitButton;
         // The submit button and the loading indicator both take submitState, so one slot-4 change
         // updates both.
         ButtonBindings.bindState(submitButton, 2132017243, submitButton, submitState, null);
         ProgressBindings.bindState(this.loadingIndicator, submitState);
      }
      if((dirtyFlags & 0x184L) != 0L) {
         TextViewBindings.setText(this.passwordInput, password);
      }
      // 0x100 marks a full rebind: listeners are attached only then.
      if((dirtyFlags & 0x100L) != 0L) {
         // The watchers feed every text change into the inverse listeners; they are attached only
         // when bit 0x100 is set, which happens after invalidateAll.
         TextViewBindings.setTextWatcher(this.passwordInput, null, this.passwordInputandroidTe);
         TextViewBindings.setTextWatcher(this.phoneInput, null, this.phoneInputandroidTextAtt);
         this.clearButton.setOnClickListener(this.mClick);
      }
      if((dirtyFlags & 0x1a0L) != 0L) {
         TextViewBindings.setText(this.phoneInput, phoneError);
      }
      if((dirtyFlags & 0x1a1L) != 0L) {
         this.clearButton.setVisibility(clearVisibility);
      }
      if((dirtyFlags & 0x1c0L) != 0L) {
         TextViewBindings.setText(this.toastView, toastText);
         this.toastView.setVisibility(toastVisibility);
      }
      if((dirtyFlags & 0x182L) != 0L) {
         TextViewBindings.setText(this.navigationView, navigationText);
         this.navigationView.setVisibility(navigationVisibility);
      }
      if((dirtyFlags & 0x188L) != 0L) {
         TextViewBindings.setText(this.countryErrorView, countryErrorText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // True as long as any bit remains in mDirtyFlags; executeBindings resets it to 0 at the
      // start of a pass.
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs: 0x100 alone already matches every mask, so earlier bits add
         // nothing.
         this.mDirtyFlags = 256L;
      }
      this.scheduleRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object data) {
      // Only fieldId 0 is handled, and it marks bit 1 << slot; for example, slot 4 (submitState)
      // sets 0x10. Any other field id or slot returns false.
      switch(localFieldId) {
      case 0:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
         break;
      case 1:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 2L;
               return true;
            }
         }
         break;
      case 2:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 4L;
               return true;
            }
         }
         break;
      case 3:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 8L;
               return true;
            }
         }
         break;
      case 4:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x10L;
               return true;
            }
         }
         break;
      case 5:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x20L;
               return true;
            }
         }
         break;
      case 6:
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 0x40L;
               return true;
            }
         }
         break;
      default:
         break;
      }
      return false;
   }
}
