/*
 * A protobuf enum of application process states with wire numbers 0 to 3. forNumber maps numbers
 * back to constants, and a shared verifier range-checks them.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ProcessState implements Internal.EnumLite {
  APPLICATION_PROCESS_STATE_UNKNOWN(0),

  FOREGROUND(1),

  BACKGROUND(2),

  FOREGROUND_BACKGROUND(3);

  public final int number;

  ProcessState(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }

  /**
   * Any number outside 0 to 3 gives null rather than an exception; for example, forNumber(4)
   * returns null.
   */
  public static ProcessState forNumber(int v) {
    switch (v) {
      case 0:
        return APPLICATION_PROCESS_STATE_UNKNOWN;
      case 1:
        return FOREGROUND;
      case 2:
        return BACKGROUND;
      case 3:
        return FOREGROUND_BACKGROUND;
      default:
        return null;
    }
  }

  /**
   * isInRange is true exactly when forNumber finds a constant.
   */
  public static final class ProcessStateVerifier implements Internal.EnumVerifier {
    public static final ProcessStateVerifier INSTANCE = new ProcessStateVerifier();

    @Override
    public final boolean isInRange(int number) {
      return ProcessState.forNumber(number) != null;
    }
  }

}
