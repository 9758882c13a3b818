/*
 * Builds underscore-joined keys from a string, an int and an optional number, and holds two
 * prebuilt shared values.
 */
package unnamed

object CacheKeys {
  /**
   * Example: ("a", 3, null) gives "a_3", and ("a", 3, 1.5) gives "a_3_1.5".
   */
  fun buildKey(string: String, int: Int, float: Number?): String {
    if (float == null) {
      return string + "_" + int
    } else {
      return string + "_" + int + "_" + float
    }
  }

  public final val defaultSpec: ComposableLambda = ComposableLambda(-59717527, false, DefaultSpecContent())
  public final val sharedState: IndexedFunction1 = IndexedFunction1(1)
}
