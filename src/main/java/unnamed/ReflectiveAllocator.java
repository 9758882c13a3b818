package unnamed;

import java.lang.reflect.Method;

/**
 * Allocator that creates instances through a reflective static factory method,
 * passing the class and a constructor id.
 */
public final class ReflectiveAllocator extends AbstractAllocator {

    /** Static factory method invoked with the class and the constructor id. */
    public final Method factoryMethod;

    /** Second argument passed to the factory method. */
    public final int constructorId;

    public ReflectiveAllocator(int i, Method method) {
        this.factoryMethod = method;
        this.constructorId = i;
    }

    @Override
    public final <T> T allocate(Class<T> clazz) throws Exception {
        // check returns null for an instantiable type. Otherwise the message is logged and
        // allocate returns null instead of throwing.
        String check = InstantiabilityChecker.check(clazz);
        if (check == null) {
            // The factory method is static, so the receiver is null. The id is boxed to match the
            // reflective argument array.
            return (T) this.factoryMethod.invoke(null, new Object[]{clazz, Integer.valueOf(this.constructorId)});
        }
        AudioLog.error("UnsafeAllocator is used for non-instantiable type: ".concat(check));
        return null;
    }
}
