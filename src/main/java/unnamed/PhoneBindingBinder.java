/*
 * Data-binding glue for a phone and otp entry screen that draws on two sources. A
 * RegisterViewModel held as uiState supplies the loading flag, headline, visibility flag, hint,
 * error text and button state. A LoginViewModel held as viewModel supplies the login error, otp
 * code and phone number. Setters and live-value callbacks mark bits in dirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits, re-reads the affected values,
 * re-registers their observers and writes the views whose masks match. Edits flow back: otp text
 * goes into viewModel.otpCode and phone text into the saved state under KEY_PHONE_NO.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Implements both handler interfaces, so the ClickListener and PhoneFocusListener instances made
 * in the constructor call back into onIntentClick and onPhoneTextChanged on this object.
 */
public final class PhoneBindingBinder extends PhoneBinding implements ClickListener.ClickHandler, PhoneFocusListener.PhoneFocusHandler {
   // Maps view ids without binding expressions to their index in the bindings array.
   public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
   // Two-way binding: pushes the edited code text back into the view model.
   public final AttrChangeListener phoneTextUpdater = new AttrChangeListener() {
      // Does nothing when no viewModel or no otpCode is set, so edits made before setViewModel are
      // not stored anywhere.
      @Override
      public final void onChange() {
         PhoneBinding binding = PhoneBindingBinder.this;
         String text = TextBindings.getText(binding.otpInput);
         LoginViewModel viewModel = binding.viewModel;
         if (viewModel != null) {
            MutableLiveValue otpCode = viewModel.otpCode;
            if (otpCode != null) {
               otpCode.setValue(text);
            }
         }
      }
   };
   /**
    * Bits 0 to 8 mark live values that changed and match local field ids 0 to 8 in onFieldChange.
    * Bit 9 (512) marks a new uiState, bit 10 (1024) a new viewModel and bit 11 (2048) a full
    * refresh. The field starts at -1, with every bit set, until the constructor's invalidateAll
    * narrows it to 2048. Higher bits, from 0x4000 up, are set only on the local copy inside
    * executeBindings to record which branch a value took; they are never written back to this
    * field.
    */
   public long dirtyFlags = -1L;
   public final Group group;
   public final ClickListener onClearClick;
   public final PhoneFocusListener onPhoneFocus;
   public final ClickListener onSendClick;

   static {
      // Fills slots 11 to 23 of the 24-slot array that mapBindings builds; the constructor takes
      // slots 17, 19, 20, 21 and 23 from these entries.
      VIEW_ID_TO_INDEX.put(2131362821, 11);
      VIEW_ID_TO_INDEX.put(2131362754, 12);
      VIEW_ID_TO_INDEX.put(2131362750, 13);
      VIEW_ID_TO_INDEX.put(2131364334, 14);
      VIEW_ID_TO_INDEX.put(2131364322, 15);
      VIEW_ID_TO_INDEX.put(2131363093, 16);
      VIEW_ID_TO_INDEX.put(2131362489, 17);
      VIEW_ID_TO_INDEX.put(2131363076, 18);
      VIEW_ID_TO_INDEX.put(2131362483, 19);
      VIEW_ID_TO_INDEX.put(2131364171, 20);
      VIEW_ID_TO_INDEX.put(2131363988, 21);
      VIEW_ID_TO_INDEX.put(2131364157, 22);
      VIEW_ID_TO_INDEX.put(2131362227, 23);
   }

   public PhoneBindingBinder(BindingComponent bindingComponent, View root) {
      // Builds the bindings array with 24 slots, the highest index used being 23, and passes it to
      // the private constructor.
      this(bindingComponent, root, DataBinder.mapBindings(bindingComponent, root, 24, null, VIEW_ID_TO_INDEX));
   }

   private PhoneBindingBinder(BindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (MaterialButton)bindings[23], (Button)bindings[9], (View)bindings[19], (View)bindings[17], (EditText)bindings[6], (EditText)bindings[3], (ImageView)bindings[7], (ImageView)bindings[4], (CircularProgressIndicator)bindings[10], (TextView)bindings[21], (TextView)bindings[8], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[20]);
      // Resets the tags that mapBindings read on each bound view, including the root FrameLayout.
      this.actionButton.setTag(null);
      this.otpInput.setTag(null);
      this.phoneInput.setTag(null);
      this.clearOtpButton.setTag(null);
      this.clearPhoneButton.setTag(null);
      ((FrameLayout)bindings[0]).setTag(null);
      this.group = (Group)bindings[1];
      this.group.setTag(null);
      this.progressIndicator.setTag(null);
      this.errorTextView.setTag(null);
      this.hintTextView.setTag(null);
      this.headlineTextView.setTag(null);
      this.setRootTag(root);
      // These listener ids are what onIntentClick switches on: 3 clears the otp code and 2 clears
      // the phone number.
      this.onClearClick = new ClickListener(this, 3);
      this.onPhoneFocus = new PhoneFocusListener(this);
      this.onSendClick = new ClickListener(this, 2);
      // Must come after the listeners are built: it sets bit 11, and executeBindings attaches
      // these listeners only when that bit is set.
      this.invalidateAll();
   }

   /**
    * Stores the new LoginViewModel, then marks bit 10 under the lock so every viewModel-derived
    * view is recomputed, notifies property observers and asks for a rebind. A null viewModel is
    * accepted: its views then get null text, and the error group is GONE.
    */
   @Override
   public final void setViewModel(LoginViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(32);
      this.requestRebind();
   }

   /**
    * Same pattern for the RegisterViewModel on bit 9; with a null uiState, booleans read as false
    * and strings as null.
    */
   @Override
   public final void setUiState(RegisterViewModel uiState) {
      this.uiState = uiState;
      synchronized(this) {
         this.dirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(101);
      this.requestRebind();
   }

   /**
    * True while any bit, including the full-refresh bit, is still waiting for executeBindings.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   /**
    * Assigns rather than ORs. Every view mask in executeBindings includes 0x800, so bit 11 alone
    * refreshes every view, and the changed-value bits it drops would add nothing.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2048L;
      }

      this.requestRebind();
   }

   /**
    * localFieldId is the index passed to updateLiveDataRegistration in executeBindings. Ids 0
    * isLoading, 2 headline, 3 isVisible, 4 hint, 6 errorText and 7 buttonState are read from
    * uiState; ids 1 loginError, 5 otpCode and 8 phoneNumberFlow are read from viewModel. Each id
    * sets dirty bit 1 << localFieldId, and unknown ids return false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelIsLoading((MutableLiveValue)object, fieldId);
      case 1:
         return this.onChangeViewModelLoginError((MutableLiveValue)object, fieldId);
      case 2:
         return this.onChangeUiStateHeadline((MutableLiveValue)object, fieldId);
      case 3:
         return this.onChangeUiStateIsVisible((MutableLiveValue)object, fieldId);
      case 4:
         return this.onChangeUiStateHint((MutableLiveValue)object, fieldId);
      case 5:
         return this.onChangeViewModelOtpCode((LiveValue)object, fieldId);
      case 6:
         return this.onChangeUiStateErrorText((MutableLiveValue)object, fieldId);
      case 7:
         return this.onChangeUiStateButtonState((MutableLiveValue)object, fieldId);
      case 8:
         return this.onChangeViewModelPhoneNumberFlow((LiveValue)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Only fieldId 0, a change of the whole value, marks the bit and returns true; any other field
    * id leaves the flags alone and returns false. The handlers below follow the same rule for
    * their own bits.
    */
   private boolean onChangeViewModelIsLoading(MutableLiveValue ViewModelIsLoading, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelLoginError(MutableLiveValue ViewModelLoginError, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeUiStateHeadline(MutableLiveValue UiStateHeadline, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeUiStateIsVisible(MutableLiveValue UiStateIsVisible, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeUiStateHint(MutableLiveValue UiStateHint, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelOtpCode(LiveValue ViewModelOtpCode, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeUiStateErrorText(MutableLiveValue UiStateErrorText, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeUiStateButtonState(MutableLiveValue UiStateButtonState, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
            return true;
         }
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelPhoneNumberFlow(LiveValue ViewModelPhoneNumberFlow, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 256L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Ignores a null sequence or a missing viewModel; otherwise it stores the text in the
    * viewModel's saved state under KEY_PHONE_NO.
    */
   @Override
   public final void onPhoneTextChanged(CharSequence s) {
      LoginViewModel viewModel = this.viewModel;
      if (viewModel != null && s != null) {
         s.toString();
         String phone = s.toString();
         viewModel.savedState.set(phone, "KEY_PHONE_NO");
      }

   }

   /**
    * Id 2 (clearPhoneButton) empties the saved phone number and id 3 (clearOtpButton) sets otpCode
    * to an empty string; other ids and a null viewModel do nothing.
    */
   @Override
   public final void onIntentClick(int clickActionId) {
      LoginViewModel viewModel;
      if (clickActionId != 2) {
         if (clickActionId == 3) {
            viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.otpCode.setValue("");
            }
         }
      } else {
         viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.savedState.set("", "KEY_PHONE_NO");
         }
      }

   }

   /**
    * Copies and zeroes dirtyFlags inside the lock, so changes that arrive during binding set fresh
    * bits for the next pass instead of being lost.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RegisterViewModel uiState = this.uiState;
      LoginViewModel viewModel = this.viewModel;
      boolean isLoadingValue;
      String headlineValue;
      boolean isVisibleValue;
      String hintValue;
      int hintVisibility;
      String errorTextValue;
      ButtonState buttonStateValue;
      int errorTextVisibility;
      // 0xffd is every base bit except loginError (bit 1); when none of them is set, all
      // uiState-derived values take the defaults in the else branch.
      if ((0xffdL & dirtyFlags) != 0L) {
         // 0xf01 covers isLoading, phoneNumberFlow, both model swaps and full refresh, because the
         // clear-phone button's visibility depends on isLoading and the phone text together.
         long isLoadingFlags = dirtyFlags & 0xf01L;
         if (isLoadingFlags != 0L) {
            LiveValue<Boolean> isLoading;
            if (uiState != null) {
               isLoading = uiState.isLoading;
            } else {
               isLoading = null;
            }

            this.updateLiveDataRegistration(0, isLoading);
            isLoadingValue = DataBinder.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            if (isLoadingFlags != 0L) {
               // Records which branch was taken, 0x8000 for true and 0x4000 for false; the block
               // guarded by 0x28000 reads 0x8000 to decide whether the phone text is read.
               if (isLoadingValue) {
                  dirtyFlags |= 0x8000L;
               } else {
                  dirtyFlags |= 0x4000L;
               }
            }
         } else {
            isLoadingValue = false;
         }

         if ((dirtyFlags & 0xa04L) != 0L) {
            LiveValue<String> headline;
            if (uiState != null) {
               headline = uiState.headline;
            } else {
               headline = null;
            }

            this.updateLiveDataRegistration(2, headline);
            if (headline != null) {
               headlineValue = headline.getValue();
            } else {
               headlineValue = null;
            }
         } else {
            headlineValue = null;
         }

         long isVisibleFlags = dirtyFlags & 0xe28L;
         if (isVisibleFlags != 0L) {
            LiveValue<Boolean> isVisible;
            if (uiState != null) {
               isVisible = uiState.isVisible;
            } else {
               isVisible = null;
            }

            this.updateLiveDataRegistration(3, isVisible);
            isVisibleValue = DataBinder.safeUnbox(isVisible != null ? isVisible.getValue() : null);
            if (isVisibleFlags != 0L) {
               // Same scheme for isVisible: 0x20000 when true, 0x10000 when false.
               if (isVisibleValue) {
                  dirtyFlags |= 0x20000L;
               } else {
                  dirtyFlags |= 0x10000L;
               }
            }
         } else {
            isVisibleValue = false;
         }

         long hintFlags = dirtyFlags & 0xa10L;
         if (hintFlags != 0L) {
            LiveValue<String> hint;
            if (uiState != null) {
               hint = uiState.hint;
            } else {
               hint = null;
            }

            this.updateLiveDataRegistration(4, hint);
            if (hint != null) {
               hintValue = hint.getValue();
            } else {
               hintValue = null;
            }

            // A null hint makes the hint view INVISIBLE (4) and keeps its space; any non-null
            // hint, even an empty one, shows it (0). errorText follows the same rule below.
            boolean hintMissing = hintValue == null;
            if (hintFlags != 0L) {
               dirtyFlags |= hintMissing ? 524288L : 262144L;
            }

            hintVisibility = hintMissing ? 4 : 0;
         } else {
            hintVisibility = 0;
            hintValue = null;
         }

         long errorTextFlags = dirtyFlags & 0xa40L;
         if (errorTextFlags != 0L) {
            LiveValue<String> errorText;
            if (uiState != null) {
               errorText = uiState.errorText;
            } else {
               errorText = null;
            }

            this.updateLiveDataRegistration(6, errorText);
            if (errorText != null) {
               errorTextValue = errorText.getValue();
            } else {
               errorTextValue = null;
            }

            boolean errorTextMissing = errorTextValue == null;
            if (errorTextFlags != 0L) {
               dirtyFlags |= errorTextMissing ? 2097152L : 1048576L;
            }

            if (errorTextMissing) {
               errorTextVisibility = 4;
            } else {
               errorTextVisibility = 0;
            }
         } else {
            errorTextValue = null;
            errorTextVisibility = 0;
         }

         if ((dirtyFlags & 0xa80L) != 0L) {
            LiveValue<ButtonState> buttonState;
            if (uiState != null) {
               buttonState = uiState.buttonState;
            } else {
               buttonState = null;
            }

            this.updateLiveDataRegistration(7, buttonState);
            if (buttonState != null) {
               buttonStateValue = buttonState.getValue();
            } else {
               buttonStateValue = null;
            }
         } else {
            buttonStateValue = null;
         }
      } else {
         buttonStateValue = null;
         headlineValue = null;
         hintVisibility = 0;
         isLoadingValue = false;
         isVisibleValue = false;
         errorTextValue = null;
         hintValue = null;
         errorTextVisibility = 0;
      }

      int groupVisibility;
      LiveValue<String> otpCode;
      StateStore.SavedValue phoneNumberFlow;
      String phoneNumberValue;
      String otpCodeValue;
      // 0xd22 gathers the viewModel-side bits: loginError, otpCode, phoneNumberFlow, a viewModel
      // swap and full refresh.
      if ((0xd22L & dirtyFlags) != 0L) {
         long loginErrorFlags = dirtyFlags & 0xc02L;
         if (loginErrorFlags != 0L) {
            LiveValue<Boolean> loginError;
            if (viewModel != null) {
               loginError = viewModel.loginError;
            } else {
               loginError = null;
            }

            this.updateLiveDataRegistration(1, loginError);
            boolean loginErrorValue = DataBinder.safeUnbox(loginError != null ? loginError.getValue() : null);
            if (loginErrorFlags != 0L) {
               dirtyFlags |= loginErrorValue ? 8388608L : 4194304L;
            }

            // The group is VISIBLE (0) only when loginError holds true; false or null makes it
            // GONE (8).
            if (!loginErrorValue) {
               groupVisibility = 8;
            } else {
               groupVisibility = 0;
            }
         } else {
            groupVisibility = 0;
         }

         if ((dirtyFlags & 0xc20L) != 0L) {
            if (viewModel != null) {
               otpCode = viewModel.otpCode;
            } else {
               otpCode = null;
            }

            this.updateLiveDataRegistration(5, otpCode);
            if (otpCode != null) {
               otpCodeValue = otpCode.getValue();
            } else {
               otpCodeValue = null;
            }
         } else {
            otpCode = null;
            otpCodeValue = null;
         }

         if ((dirtyFlags & 0xd00L) != 0L) {
            if (viewModel != null) {
               phoneNumberFlow = viewModel.phoneNumberFlow;
            } else {
               phoneNumberFlow = null;
            }

            this.updateLiveDataRegistration(8, phoneNumberFlow);
            if (phoneNumberFlow != null) {
               phoneNumberValue = (String)phoneNumberFlow.getValue();
            } else {
               phoneNumberValue = null;
            }
         } else {
            phoneNumberFlow = null;
            phoneNumberValue = null;
         }
      } else {
         phoneNumberFlow = null;
         groupVisibility = 0;
         otpCode = null;
         phoneNumberValue = null;
         otpCodeValue = null;
      }

      boolean otpHasText;
      int clearOtpVisibility;
      boolean phoneHasText;
      // 0x28000 joins the isVisible-true and isLoading-true bits set above, so the otp and phone
      // text are read here only when they could make a clear button visible.
      if ((dirtyFlags & 0x28000L) != 0L) {
         if ((dirtyFlags & 0x20000L) != 0L) {
            if (viewModel != null) {
               otpCode = viewModel.otpCode;
            }

            this.updateLiveDataRegistration(5, otpCode);
            if (otpCode != null) {
               otpCodeValue = otpCode.getValue();
            }

            otpHasText = (otpCodeValue != null ? otpCodeValue.length() : 0) != 0;
         } else {
            otpHasText = false;
         }

         if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
               phoneNumberFlow = viewModel.phoneNumberFlow;
            }

            // Defaults to GONE (8); the otp block below is the only path that applies VISIBLE.
            clearOtpVisibility = 8;
            this.updateLiveDataRegistration(8, phoneNumberFlow);
            if (phoneNumberFlow != null) {
               phoneNumberValue = (String)phoneNumberFlow.getValue();
            }

            phoneHasText = (phoneNumberValue != null ? phoneNumberValue.length() : 0) != 0;
         } else {
            clearOtpVisibility = 8;
            phoneHasText = false;
         }
      } else {
         clearOtpVisibility = 8;
         otpHasText = false;
         phoneHasText = false;
      }

      // The clear-phone button is VISIBLE only when isLoading is true and the phone text is
      // non-empty. Example: isLoading true with a four-character phone sets 0x8000, phoneHasText
      // becomes true and visibility 0; isLoading false forces phoneHasText false and visibility 8.
      // When this mask is clear, the 0 default is never applied, because the setVisibility call
      // below checks the same mask.
      long clearPhoneFlags = dirtyFlags & 0xf01L;
      int clearPhoneVisibility;
      if (clearPhoneFlags != 0L) {
         if (!isLoadingValue) {
            phoneHasText = false;
         }

         if (clearPhoneFlags != 0L) {
            dirtyFlags |= phoneHasText ? 33554432L : 16777216L;
         }

         if (!phoneHasText) {
            clearPhoneVisibility = 8;
         } else {
            clearPhoneVisibility = 0;
         }
      } else {
         clearPhoneVisibility = 0;
      }

      // Likewise the clear-otp button shows only when isVisible is true and otpCode holds text;
      // otherwise it keeps the GONE default.
      long clearOtpFlags = dirtyFlags & 0xe28L;
      if (clearOtpFlags != 0L) {
         if (!isVisibleValue) {
            otpHasText = false;
         }

         if (clearOtpFlags != 0L) {
            dirtyFlags |= otpHasText ? 8192L : 4096L;
         }

         if (otpHasText) {
            clearOtpVisibility = 0;
         }
      } else {
         clearOtpVisibility = 0;
      }

      // From here each view is written only when its mask matches the one used to compute its
      // value above, so an unrelated change leaves it untouched.
      if ((dirtyFlags & 0xa80L) != 0L) {
         Button actionButton = this.actionButton;
         ButtonBindings.bindState(actionButton, 2132017245, actionButton, buttonStateValue, null);
         TextViews.setLoadingVisibility(this.progressIndicator, buttonStateValue);
      }

      if ((dirtyFlags & 0xc20L) != 0L) {
         TextBindings.setText(this.otpInput, otpCodeValue);
      }

      // Listeners and text watchers are attached only on a full refresh (bit 11), which
      // invalidateAll sets from the constructor.
      if ((dirtyFlags & 0x800L) != 0L) {
         TextBindings.bindListeners(this.otpInput, null, this.phoneTextUpdater);
         TextBindings.bindListeners(this.phoneInput, this.onPhoneFocus, null);
         this.clearOtpButton.setOnClickListener(this.onClearClick);
         // The clear-phone button gets the id-2 listener, which empties the saved phone number.
         this.clearPhoneButton.setOnClickListener(this.onSendClick);
      }

      if ((dirtyFlags & 0xd00L) != 0L) {
         TextBindings.setText(this.phoneInput, phoneNumberValue);
      }

      if ((dirtyFlags & 0xe28L) != 0L) {
         this.clearOtpButton.setVisibility(clearOtpVisibility);
      }

      if ((dirtyFlags & 0xf01L) != 0L) {
         this.clearPhoneButton.setVisibility(clearPhoneVisibility);
      }

      if ((dirtyFlags & 0xc02L) != 0L) {
         this.group.setVisibility(groupVisibility);
      }

      if ((dirtyFlags & 0xa40L) != 0L) {
         TextBindings.setText(this.errorTextView, errorTextValue);
         this.errorTextView.setVisibility(errorTextVisibility);
      }

      // Example: uiState.hint becoming null calls onFieldChange(4, 0), which sets bit 16. Here 16
      // & 0xa10 is non-zero, so the hint view gets null text and INVISIBLE, while views whose
      // masks lack bit 16 are left as they were.
      if ((dirtyFlags & 0xa10L) != 0L) {
         TextBindings.setText(this.hintTextView, hintValue);
         this.hintTextView.setVisibility(hintVisibility);
      }

      if ((dirtyFlags & 0xa04L) != 0L) {
         TextBindings.setText(this.headlineTextView, headlineValue);
      }

   }
}
