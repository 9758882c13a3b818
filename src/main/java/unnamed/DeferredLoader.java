/*
 * Runnable that does no loading itself: each run schedules a new BundleLoadTask for its
 * ServiceBundle on that bundle's clock.
 */
package unnamed;

public final class DeferredLoader implements Runnable {
   public final ServiceBundle loader;

   public DeferredLoader(ServiceBundle loader) {
      this.loader = loader;
   }

   @Override
   public final void run() {
      ServiceBundle loader = this.loader;
      loader.clock.schedule(new BundleLoadTask(loader));
   }
}
