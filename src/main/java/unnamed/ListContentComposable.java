package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Thin adapter that forwards a two-argument call to a wrapped composable.
//
// Stores an item list, modifier, selection callback, and a changed-bits mask.
// On invoke, composes the product list with the stored params and returns Unit.

public final class ListContentComposable implements Function2 {
  public final int changedFlags;

  public final boc modifier;

  public final Function1 onSelect;

  public final List items;

  /**
   * Items, modifier and callback are captured once, and every invoke passes the same references.
   */
  public ListContentComposable(List items, boc modifier, Function1 onSelect, int flags) {
        this.items = items;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changedFlags = flags;
    }

  @Override
  public final Object invoke(Object s, Object k) {
        // The first argument must be the composer; the second must be an Integer.
        rx3 s2 = (rx3) s;
        int flags = ((Integer) k).intValue();
        // Bit 0 is ORed into the flags captured at construction before they are passed on.
        int a2 = nr.a(this.changedFlags | 1);

        // Compose the product list with the stored items, modifier, and selection callback.
        ProductCardKt.ProductList(this.items, this.modifier, this.onSelect, s2, a2);
        return Unit.INSTANCE;
  }
}
