package unnamed

import java.util.Random

/** Supplies a [Random] kept separately for each thread. */
class ThreadLocalRandomProvider : Random2(0) {
  val randomThreadLocal = RandomThreadLocal()

  /**
   * Each thread gets its own Random, so no single instance is shared across threads.
   */
  override val javaRandom: Random
    get() = randomThreadLocal.get()
}
