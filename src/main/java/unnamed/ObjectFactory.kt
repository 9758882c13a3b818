/*
 * Creates a new TrackingScheduledExecutor on every call; FACTORY is one shared factory instance.
 */
package unnamed

class ObjectFactoryOnAcquire : Function0<TrackingScheduledExecutor> {

  override fun invoke(): TrackingScheduledExecutor {
    return TrackingScheduledExecutor()
  }

  companion object {
    val FACTORY = ObjectFactoryOnAcquire()
  }
}
