package unnamed;

/**
 * The cast throws ClassCastException if the listener is not an ActionDispatcher4.
 */
public final class TaskDataCallback implements ListenerRegistry.Event {
   // Only verifies that the listener is not null.
   @Override
   public final void invoke(Object listener) {
      ((ActionDispatcher4)listener).getClass();
   }
}
