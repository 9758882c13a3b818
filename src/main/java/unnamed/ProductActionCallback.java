package unnamed;

import com.ralverex.popchillapp.ui.product.ProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Provides a zero-arity callback for product interactions.
//
// {@code kind=0}: {@code target} is a {@code Function1}; invoking calls it with a fixed link and
// returns {@code Unit}.
// Other kinds: {@code target} is a {@code ProductFragment}; invoking returns a new
// {@code ChatController} built from the fragment, its view model and its arguments.

public final class ProductActionCallback implements Function0 {
  public final Object target;
  public final int kind;

  public ProductActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

  @Override
  public final Object invoke() {
        // Only kind 0 returns Unit; every other kind returns a new ChatController, so callers must
        // not assume a Unit result.
        switch (kind) {
            case 0:
                Function1 onSelect = (Function1) this.target;
                onSelect.invoke(
                        "https://short-link.example/share");
                return Unit.INSTANCE;
            default:
                ProductFragment fragment = (ProductFragment) this.target;
                // Reading the lazy creates the view model on first access, so this runs only when
                // the fragment can supply it.
                ChatSession b = (ChatSession) fragment.productViewModelLazy.getValue();
                return new ChatController(fragment, b, fragment.getArgs());
        }
    }
}
