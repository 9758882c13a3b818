/*
 * Creates a fresh instance of the stored class through its public no-argument constructor on every
 * get; any failure, including a failed cast, goes to ErrorHandler.handle and yields null.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ReflectiveSupplier implements ObjectSupplier {
    public final Class factoryClass;

    public ReflectiveSupplier(Class factoryClass) {
        this.factoryClass = factoryClass;
    }

    @Override
    public final Object get() {
        Class factoryClass = this.factoryClass;

        try {
            Constructor constructor = factoryClass.getConstructor();
            return (androidx.media3.exoplayer.source.h.a) constructor.newInstance();
        } catch (Exception e) {
            ErrorHandler.handle(e);
            return null;
        }
    }
}
