package unnamed;

// Process-wide slot for a shared client instance.

public final class ClientHolder {
  /**
   * Volatile, so a value written by one thread is visible to readers on other threads.
   */
  public static volatile MainThreadExecutor client;
}
