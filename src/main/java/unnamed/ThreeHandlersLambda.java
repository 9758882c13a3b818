/*
 * Compose restart callback that redraws a coupon ticket list from captured paging items and three
 * item handlers, ignoring its int argument.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThreeHandlersLambda implements Function2 {
  public final LazyPagingItems state;
  public final Function1 onFirst;
  public final Function1 onSecond;
  public final Function1 onThird;

  /**
   * The final int is not stored; invoke always passes ChangedFlags.update(9).
   */
  public ThreeHandlersLambda(
      LazyPagingItems lazyPagingItemsSource,
      Function1 mph$onFirst,
      Function1 mugshotPrice$default$3,
      Function1 phoneTopNavArg1,
      int i) {
    this.state = lazyPagingItemsSource;
    this.onFirst = mph$onFirst;
    this.onSecond = mugshotPrice$default$3;
    this.onThird = phoneTopNavArg1;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    UiComposer composer = (UiComposer) obj;
    ((Number) obj2).intValue();
    // The handlers go in their captured order: onFirst, onSecond, onThird.
    CouponComposables2.CouponTicketList(
        this.state,
        this.onFirst,
        this.onSecond,
        this.onThird,
        composer,
        ChangedFlags.update(9));
    return Unit.INSTANCE;
  }
}
