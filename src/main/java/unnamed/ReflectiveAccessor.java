package unnamed;

// Property reference that passes its receiver, owner, name, signature and flags to its superclass.

public class ReflectiveAccessor extends bvc {
  /**
   * All arguments pass through unchanged; this class adds no state.
   */
  public ReflectiveAccessor(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }
}
