/*
 * Keeps listeners in a map keyed by one class token, each listener paired with the Executor it
 * should be called on. addListener uses the executor passed to the constructor. Registration is
 * synchronized on this instance.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ExecutorListenerRegistry implements ListenerRegistry, ExecutorRegistry {

  public final HashMap listenersByType = new HashMap();
  public ArrayDeque pendingListeners = new ArrayDeque();

  public final Executor executor;

  public ExecutorListenerRegistry(Executor executor) {
    this.executor = executor;
  }

  @Override
  public final void addListener(EventListener listener) {
    registerListener(executor, listener);
  }

  @Override
  public final void registerListener(Executor executor, Listener listener) {
    synchronized (this) {
      // getClass() on the executor throws NullPointerException for a null executor before anything
      // is stored.
      executor.getClass();
      // The inner ConcurrentHashMap is created on the first registration; a listener registered
      // twice keeps only its latest executor.
      if (!listenersByType.containsKey(StandardIntegrityProviderFactory.class)) {
        listenersByType.put(
            StandardIntegrityProviderFactory.class, new ConcurrentHashMap());
      }
      ((ConcurrentHashMap)listenersByType.get(StandardIntegrityProviderFactory.class))
          .put(listener, executor);
    }
  }
}
