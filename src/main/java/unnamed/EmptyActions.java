/*
 * doNothing is a static method with an empty body; calling it has no effect.
 */
package unnamed;

public final class EmptyActions {
  public static void doNothing() {
  }
}
