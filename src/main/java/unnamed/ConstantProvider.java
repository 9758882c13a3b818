package unnamed;

public class ConstantProvider implements ValueProvider3 {
  public static final int DEFAULT;

  static {
    DEFAULT = 0;
  }

  @Override
  public final ValueState get() {
    return ConstantValueState.INSTANCE;
  }
}
