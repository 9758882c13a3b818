package unnamed;

public final class MemoryClassHolder {
    public static final Class<?> memoryClass;

    static {
        // Null when the platform has no libcore.io.Memory.
        Class clazz;
        // Catching Throwable stops a missing class or linkage error from failing class
        // initialisation.
        try {
            clazz = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            clazz = null;
        }
        memoryClass = clazz;
    }
}
