/*
 * One-argument callback whose behaviour is chosen by kind at construction; a fragment and an extra
 * argument are captured with it. Kind 0 treats the input as a message on a document form and shows
 * it as a toast. Every other kind treats the input as a Boolean and, when it is true, shows a
 * product-deleted snackbar on a profile screen. Both paths return Unit.
 */
package unnamed;

import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;
import com.ralverex.popchillapp.ui.recognize.KycDocumentFormFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class FormActionCallback implements Function1 {
    /**
     * Selects the branch in invoke. The casts there assume target and argument were passed with
     * the types that branch expects; otherwise invoke throws ClassCastException.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object argument;
    public final /* synthetic */ BaseBindingFragment target;

    public /* synthetic */ FormActionCallback(BaseBindingFragment baseBindingFragment, Object obj, int kind) {
        this.kind = kind;
        this.target = baseBindingFragment;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        int kind = this.kind;
        Object obj2 = this.argument;
        BaseBindingFragment baseBindingFragment = this.target;
        switch (kind) {
            case 0:
                String str = (String) obj;
                KycDocumentFormFragment kycDocumentFormFragment = (KycDocumentFormFragment) baseBindingFragment;
                WalletRecognizeViewModel walletRecognizeViewModel = (WalletRecognizeViewModel) obj2;
                // An empty message shows nothing. After a non-empty message is shown, an empty
                // string is passed to the view model's toastMessage.
                if (str.length() > 0) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(kycDocumentFormFragment.getContext(), str, 0).show();
                    walletRecognizeViewModel.toastMessage.k("");
                }
                return Unit.INSTANCE;
            default:
                MyProfileFragment myProfileFragment = (MyProfileFragment) baseBindingFragment;
                SavedStateHandle savedStateHandle = (SavedStateHandle) obj2;
                if (((Boolean) obj).booleanValue()) {
                    BindingUtils bindingUtils = myProfileFragment.binding;
                    // Calling getClass() on the binding, and on the string below, makes a null
                    // value fail here with a NullPointerException.
                    bindingUtils.getClass();
                    CoordinatorLayout coordinatorLayout = ((MyProfileBinding) bindingUtils).coordinatorLayout;
                    String string = myProfileFragment.getString(R.string.product_deleted);
                    string.getClass();
                    SnackbarHelper.show(coordinatorLayout, string, 12);
                    // The saved-state entry under this key is removed only after the snackbar is
                    // shown; a false input leaves it untouched.
                    savedStateHandle.remove("product deleted successfully");
                    unit = Unit.INSTANCE;
                } else {
                    unit = Unit.INSTANCE;
                }
                return unit;
        }
    }
}
