/*
 * get always returns the shared ConstantValueState.INSTANCE; DEFAULT is a static int set to 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public class ConstantProvider implements ValueProvider3 {
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
  }

  @Override
  public final MutableState get() {
    return ConstantValueState.INSTANCE;
  }
}
