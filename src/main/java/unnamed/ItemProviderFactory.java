/*
 * Builds a fresh ItemProviderImpl on each invoke, stores it in the shared LazyPrefetchState and
 * returns a PrefetchedItemProvider over that state; the scope argument is unused.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemProviderFactory implements Function1 {
   public final LazyPrefetchState holder;
   public final ItemRepository repository;
   public final SubcomposeState api;
   public final EventDispatcher dispatcher;

   public ItemProviderFactory(LazyPrefetchState holder, ItemRepository repository, SubcomposeState api, EventDispatcher dispatcher) {
      this.holder = holder;
      this.repository = repository;
      this.api = api;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invoke(Object scope) {
      ItemProviderImpl provider = new ItemProviderImpl(this.repository, this.api, this.dispatcher);
      LazyPrefetchState holder = this.holder;
      // The holder is changed before it is wrapped, so the returned provider, and any other code
      // holding this state, sees the newest provider.
      holder.itemProvider = provider;
      return new PrefetchedItemProvider(holder);
   }
}
