/*
 * One-argument function whose behaviour is picked by kind. Kind 0 treats the payload as text and
 * the input as a semantics receiver, and sets its description and role. Any other kind treats the
 * payload as a NavController and the input as a Long, and navigates to the sold-products action
 * with that number.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
  public final int  kind;
  public final Object payload;

  public DispatchFunction1(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object input) {
    int kind = this.kind;
    Object payload = this.payload;
    switch (kind) {
      case 0: {
        String text = (String) payload;
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
        SemanticsSetters.setDescription(receiver, text);
        SemanticsSetters.setRole(receiver, 5);
        return Unit.INSTANCE;
      }
      default: {
        NavController navController = (NavController) payload;
        // Narrowing the Long to int keeps only its low 32 bits, so larger values wrap.
        int value = (int) ((Long) input).longValue();
        NavigateSafelyKt.navigateSafely(navController, new ActionToSoldProducts("sold_products", "", "", "", value, "", "", "", "", ""));
        return Unit.INSTANCE;
      }
    }
  }
}
