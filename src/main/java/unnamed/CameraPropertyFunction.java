/*
 * Constructors that pass arity, receiver, owner class, name, descriptor and flags on to
 * FunctionReferenceBase. The first two constructors use CallableReference.NO_RECEIVER as the
 * receiver.
 */
package unnamed;

public class CameraPropertyFunction extends FunctionReferenceBase {
  public CameraPropertyFunction(int arity, KClassRef owner, String name, String desc) {
    // The owner is unwrapped through ClassProvider.getTargetClass. flags becomes 0 when owner is a
    // KClass and 1 otherwise.
    super(arity, CallableReference.NO_RECEIVER, ((ClassProvider) owner).getTargetClass(), name, desc, !(owner instanceof KClass) ? 1 : 0);
  }

  public CameraPropertyFunction(int arity, Class owner, String name, String desc, int flags) {
    super(arity, CallableReference.NO_RECEIVER, owner, name, desc, flags);
  }

  public CameraPropertyFunction(int arity, Object receiver, Class owner, String name, String desc, int flags) {
    super(arity, receiver, owner, name, desc, flags);
  }
}
