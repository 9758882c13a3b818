/*
 * Makes the pool usable from several threads by holding one shared lock around each acquire and
 * release.
 */
package unnamed

public class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
  @JvmField
  public val lock: Any = Any()

  public override fun release(instance: T): Boolean = synchronized(lock) {
      super.release(instance)
  }

  public override fun acquire(): T? = synchronized(lock) {
      super.acquire()
  }
}
