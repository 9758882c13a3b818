package unnamed

/**
 * Something that can be started and stopped.
 */
public interface Controllable {
  /**
   * Starts the implementing class.
   */
  public fun start()

  /**
   * Stops the implementing class.
   */
  public fun stop()
}
