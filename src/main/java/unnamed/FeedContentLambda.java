/*
 * Restart lambda that redraws the channel settings content. It keeps the channel id, the string,
 * the callbacks, the view model and the modifier captured at construction, and passes them to
 * ChannelSettingsContent when Compose calls it with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedContentLambda implements Function2 {
   public final long $channel;
   public final String $viewModel;
   public final CheckoutCouponNavigationCallbacks $state;
   public final CouponListViewModel $onClick;
   public final Modifier $callback;

   public FeedContentLambda(long channel, String viewModel, CheckoutCouponNavigationCallbacks state, CouponListViewModel onClick, Modifier callback, int changed) {
      this.$channel = channel;
      this.$viewModel = viewModel;
      this.$state = state;
      this.$onClick = onClick;
      this.$callback = callback;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // The flags come from the constant 1; the int argument is only cast, so a non-Integer
      // argument throws ClassCastException.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      ChannelSettingsScreenKt.ChannelSettingsContent(this.$channel, this.$viewModel, this.$state, this.$onClick, this.$callback, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
