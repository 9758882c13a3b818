/*
 * Two-argument callback whose behaviour is picked by variant. Variant 0 treats the receiver as an
 * event sink and turns a user name and page into a HomeEvent.UserClicked. Every other variant
 * treats the receiver as a SelectPaymentFragment and acts as the composable body of its payment
 * picker. It reads the payment methods and selected id from the fragment's nav args, builds or
 * reuses four listeners bound to the fragment, and hands all of them to PaymentSelectScreen.show.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.checkout.PaymentMethod;
import com.ralverex.popchillapp.ui.checkout.views.SelectPaymentFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction22 implements Function2 {
   public final int variant;
   public final Object receiver;

   /**
    * The receiver's required type depends on variant, so a mismatched pair fails with
    * ClassCastException on the first invoke.
    */
   public DispatchFunction22(Object receiver, int variant) {
      this.variant = variant;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.variant;
      Object receiver = this.receiver;
      switch(variant) {
      case 0: {
         Function1 onEvent = (Function1)receiver;
         String userName = (String)first;
         Integer page = (Integer)second;
         // Throws NullPointerException for a null name; page is passed on unchecked.
         userName.getClass();
         onEvent.invoke(new HomeEvent.UserClicked(userName, page));
         return Unit.INSTANCE;
      }
      default: {
         SelectPaymentFragment fragment = (SelectPaymentFragment)receiver;
         ArgsLazy navArgs = fragment.navArgs;
         ComposerHandle composer = (ComposerHandle)first;
         int changed = (Integer)second;
         // The composer decides from the change mask whether this body must run; when it says no,
         // only composer.skip() is called.
         if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            PaymentMethod[] methods = ((PaymentUiState)navArgs.getValue()).methods;
            List methodList;
            // A null methods array or a null conversion result falls back to EmptyItems, so the
            // screen always gets a list.
            if (methods == null || (methodList = ArrayConversions.toList(methods)) == null) {
               methodList = EmptyItems.INSTANCE;
            }

            String selectedId = ((PaymentUiState)navArgs.getValue()).selectedId;
            boolean selectChanged = composer.changedInstance(fragment);
            Object selectListener = composer.rememberedValue();
            ComposerHandle.Companion.Empty empty = ComposerHandle.Companion.EMPTY;
            // A stored listener is reused unless changedInstance reports a different fragment or
            // the slot still holds EMPTY, in which case a new one is built and stored; the same
            // test guards the next three handlers.
            if (selectChanged || selectListener == empty) {
               selectListener = new PaymentSelectListener(fragment, 1);
               composer.updateRememberedValue(selectListener);
            }

            Function1 onSelect = (Function1)selectListener;
            boolean selectedChanged = composer.changedInstance(fragment);
            Object selectedHandler = composer.rememberedValue();
            if (selectedChanged || selectedHandler == empty) {
               selectedHandler = new PaymentMethodSelectedHandler(fragment);
               composer.updateRememberedValue(selectedHandler);
            }

            Function1 onMethodSelected = (Function1)selectedHandler;
            boolean addChanged = composer.changedInstance(fragment);
            Object addListener = composer.rememberedValue();
            if (addChanged || addListener == empty) {
               addListener = new PaymentAddListener(fragment, 1);
               composer.updateRememberedValue(addListener);
            }

            Function1 onAdd = (Function1)addListener;
            boolean closeChanged = composer.changedInstance(fragment);
            Object closeListener = composer.rememberedValue();
            if (closeChanged || closeListener == empty) {
               closeListener = new PaymentCloseListener(fragment, 1);
               composer.updateRememberedValue(closeListener);
            }

            PaymentSelectScreen.show(methodList, selectedId, onSelect, onMethodSelected, onAdd, (Function0)closeListener, composer, 0);
         } else {
            composer.skip();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
