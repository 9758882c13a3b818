/*
 * Factory that returns a new ErrorUiState with both arguments zero on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZeroSizeFactory implements Function0 {
  @Override
  public final Object invoke() {
    return new ErrorUiState(0, 0);
  }
}
