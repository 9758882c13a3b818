/*
 * The static initializer chooses one allocation strategy, once, and publishes it in allocator. The
 * candidates are tried in order: sun.misc.Unsafe.allocateInstance, the ObjectStreamClass
 * getConstructorId and newInstance pair, ObjectInputStream.newInstance, and finally
 * DefaultAllocator. Any exception, such as a missing class, missing method or denied access, moves
 * on to the next candidate. The first candidate that resolves is used by every allocate call.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectiveAllocator {
    public static final ReflectiveAllocator allocator;

    static {
        ReflectiveAllocator result;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafeField = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafeField.setAccessible(true);
            // theUnsafe is a static field, so it is read with a null receiver.
            Object unsafe = theUnsafeField.get(null);
            Method allocateInstanceMethod = unsafeClass.getMethod("allocateInstance", Class.class);
            result = new UnsafeAllocator(allocateInstanceMethod, unsafe);
        } catch (Exception e1) {
            try {
                Method getConstructorIdMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorIdMethod.setAccessible(true);
                // The constructor id is looked up for Object.class and stored, to be passed to
                // newInstance on each allocation.
                int constructorId = ((int) getConstructorIdMethod.invoke(null, Object.class));
                Method newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
                newInstanceMethod.setAccessible(true);
                result = new UnsafeInstanceCreator(constructorId, newInstanceMethod);
            } catch (Exception e2) {
                try {
                    Method newInstanceMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstanceMethod.setAccessible(true);
                    result = new ObjectInputStreamAllocator(newInstanceMethod);
                } catch (Exception e3) {
                    // Last resort, reached only after all three reflective lookups have thrown.
                    result = new DefaultAllocator();
                }
            }
        }

        allocator = result;
    }

    public abstract <T> T allocate(Class<T> type) throws Exception;
}
