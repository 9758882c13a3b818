/*
 * One-argument function that ignores its argument and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
  @Override
  public final Object invoke(Object value) {
    return null;
  }
}
