/*
 * Content for one order tab in a lazy list. It reads the tab at the given index, gets or creates a
 * paging flow in the KeyedCache keyed by the refresh flag and the order type, collects that flow
 * as lazy paging items, and renders the orders state with an error handler bound to the cache that
 * is remembered across recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagingItemLambda implements Function4 {
   public final List $items;
   public final KeyedCache $pagingSource;
   public final boolean $isRefresh;
   public final OrderTabsNavigationCallbacks $state;

   public PagingItemLambda(List items, KeyedCache pagingSource, boolean isRefresh, OrderTabsNavigationCallbacks state) {
      this.$items = items;
      this.$pagingSource = pagingSource;
      this.$isRefresh = isRefresh;
      this.$state = state;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2, Object o3) {
      ItemScope scope = (ItemScope) o;
      int index = (Integer) o1;
      Composer composer = (Composer) o2;
      ((Integer) o3).getClass();
      scope.getClass();
      // The index must be within $items; otherwise List.get throws IndexOutOfBoundsException.
      OrderTabSpec tab = (OrderTabSpec) this.$items.get(index);
      int orderType = tab.orderType;
      KeyedCache cache = this.$pagingSource;
      cache.getClass();
      boolean isRefresh = this.$isRefresh;
      // For example, isRefresh true and orderType 2 give the key "true-2", so refresh and
      // non-refresh lists of the same type keep separate flows.
      String key = isRefresh + "-" + orderType;
      LinkedHashMap entries = cache.entries;
      Object flow = entries.get(key);
      // one cached paging flow per refresh flag and order type
      if (flow == null) {
         KeyedCacheLoader loader = new KeyedCacheLoader(cache, isRefresh, orderType, null);
         // The flow is cached in the cache's view model scope, so it outlives this composition and
         // is reused whenever the same key is built again.
         flow = CachedFlows.cachedIn(new LambdaFlow<>(loader), KeyedCacheKt.getViewModelScope(cache));
         entries.put(key, flow);
      }

      PagingItems pagingItems = CollectAsLazyPagingItemsKt.collectAsLazyPagingItems((PagingFlow) flow, composer);
      boolean alreadyPaid = tab.alreadyPaid;
      NavigationAction onNavigate = this.$state.onNavigateToOrderDetails;
      boolean changed = composer.changed(cache);
      Object remembered = composer.rememberedValue();
      // The handler reference is rebuilt only when the cache instance changes or nothing has been
      // remembered yet, so recompositions keep the same function object.
      if (changed || remembered == Composer.Companion.Empty) {
         // A bound reference to the cache's handlePagingError(Throwable), used as a one-argument
         // function.
         HandlePagingErrorReference reference = new HandlePagingErrorReference(1, cache, KeyedCache.class, "handlePagingError", "handlePagingError(Ljava/lang/Throwable;)V", 0);
         composer.updateRememberedValue(reference);
         remembered = reference;
      }

      OrderComposablesKt.renderOrdersState(pagingItems, isRefresh, alreadyPaid, onNavigate, (Function1) (CallableFunction) remembered, null, composer, 8);
      return Unit.INSTANCE;
   }
}
