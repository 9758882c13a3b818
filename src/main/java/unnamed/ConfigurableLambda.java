/*
 * Restart lambda that recomposes the recent-searches section from the arguments captured at
 * construction. Compose calls it with a composer and an int, and it passes all captured values to
 * RecentSearchesSection together with newly computed changed flags.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfigurableLambda implements Function2 {
   public final String $searches;
   public final List $items;
   public final Function1 $onSelect;
   public final Function1 $onChange;
   public final Function0 $onDismiss;
   public final Modifier $callback;

   public ConfigurableLambda(String searches, List items, Function1 onSelect, Function1 onChange, Function0 onDismiss, Modifier callback, int changed) {
      this.$searches = searches;
      this.$items = items;
      this.$onSelect = onSelect;
      this.$onChange = onChange;
      this.$onDismiss = onDismiss;
      this.$callback = callback;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // The flags passed on come from the constant 1 through updateChangedFlags, not from the int
      // that invoke receives; that int is only cast, so a non-Integer argument fails.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      RecentSearchesKt.RecentSearchesSection(this.$searches, this.$items, this.$onSelect, this.$onChange, this.$onDismiss, this.$callback, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
