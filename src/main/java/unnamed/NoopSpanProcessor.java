package unnamed;

// A span processor that does nothing; both of its checks return false.

public final class NoopSpanProcessor implements jrj {
  /**
   * Single shared instance; it holds no state, so one object serves every caller.
   */
  public static final NoopSpanProcessor a;

  static {
    a = new NoopSpanProcessor();
  }

  @Override
  public final boolean B() {
    return false;
  }

  @Override
  public final String toString() {
    return "NoopSpanProcessor{}";
  }

  @Override
  public final boolean w1() {
    return false;
  }
}
