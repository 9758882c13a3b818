/*
 * One-argument callback whose behavior is chosen by kind: 0 handles a string result for a
 * DocumentFormFragment, and any other value forwards a Boolean together with a product's number to
 * a two-argument function. target and argument are cast to different types for each kind, so kind
 * must match what they hold or the casts throw ClassCastException.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.data.models.product.UserProduct;
import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DocumentFormFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DocumentFormFunction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                String str = (String) obj;
                DocumentFormFragment documentFormFragment = (DocumentFormFragment) target;
                WalletRecognizeViewModel walletRecognizeViewModel = (WalletRecognizeViewModel) argument;
                // A null string skips everything; otherwise the page index advances before
                // navigation, and afterwards isPassbookValid is set to false and the view model
                // refreshes.
                if (str != null) {
                    documentFormFragment.getSharedViewModel().onIncrementPageIndex();
                    CoroutineLauncher.launch(FragmentKt.findNavController(documentFormFragment), new CouponRequest(false, str));
                    walletRecognizeViewModel.isPassbookValid.setValue(Boolean.FALSE);
                    walletRecognizeViewModel.refresh();
                }
                return Unit.INSTANCE;
            default:
                ((Function2) target).invoke(((UserProduct) argument).getNo(), (Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
