/*
 * Reference to a mutable property that reads through the base class's getter and writes through
 * its setter. The constructors differ only in where the receiver and the owning class come from.
 */
package unnamed;

public class MutablePropertyRef extends MutablePropertyRefBase {
    public MutablePropertyRef(KClassRef kClassRef, String str, String str2) {
        // `kClassRef` must be a `ClassProvider` or the cast throws; the last argument is 1 unless
        // it is a `ReflectedClass`, in which case it is 0.
        super(CallableRef.NO_RECEIVER, ((ClassProvider) kClassRef).getTargetClass(), str, str2, !(kClassRef instanceof ReflectedClass) ? 1 : 0);
    }

    @Override
    public Object get(Object obj) {
        // Delegates to the reflective getter, passing the target object as the call's argument.
        return getGetter().call(obj);
    }

    @Override
    public void set(Object obj, Object obj2) {
        getSetter().call(obj, obj2);
    }

    public MutablePropertyRef(Class cls, String str, String str2, int i) {
        super(CallableRef.NO_RECEIVER, cls, str, str2, i);
    }

    public MutablePropertyRef(Object receiver, Class cls, String str, String str2, int i) {
        super(receiver, cls, str, str2, i);
    }
}
