package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Use this class to access {@link UnsafeHolder#UNSAFE} methods. */
public final class UnsafeAccess {

    /**
     * True only when the property allows Unsafe and the instance was actually obtained.
     */
    public static final boolean UNSAFE_AVAILABLE;

    /**
     * Gets the base offset of a byte array.
     *
     * @see sun.misc.Unsafe#arrayBaseOffset(java.lang.Class)
     */
    public static int arrayBaseOffset() {
        // The accessors dereference UNSAFE directly, so callers check UNSAFE_AVAILABLE first; a
        // null UNSAFE raises NullPointerException.
        return UnsafeHolder.UNSAFE.arrayBaseOffset(byte[].class);
    }

    /**
     * Gets the offset of the given field.
     *
     * @see sun.misc.Unsafe#objectFieldOffset(java.lang.reflect.Field)
     */
    public static long objectFieldOffset(Field field) {
        return UnsafeHolder.UNSAFE.objectFieldOffset(field);
    }

    /**
     * Gets the byte at the given offset of the object.
     *
     * @see sun.misc.Unsafe#getByte(Object, long)
     */
    public static byte getByte(long address, String charSequence) {
        // Takes (address, object), the reverse of Unsafe.getByte(object, offset); getLong and
        // getObject follow the same order.
        return UnsafeHolder.UNSAFE.getByte(charSequence, address);
    }

    public static long getLong(long address, Object charSequence) {
        return UnsafeHolder.UNSAFE.getLong(charSequence, address);
    }

    public static Object getObject(long address, String charSequence) {
        return UnsafeHolder.UNSAFE.getObject(charSequence, address);
    }

    // Holds the reflectively obtained instance; it is null where sun.misc.Unsafe is unavailable.
    public static final class UnsafeHolder {
        public static final Unsafe UNSAFE = loadUnsafe();

        /**
         * Any failure, such as a missing field or denied access, yields null instead of throwing.
         */
        public static Unsafe loadUnsafe() {
            try {
                Field field = Unsafe.class.getDeclaredField("theUnsafe");
                field.setAccessible(true);
                Unsafe unsafe = (Unsafe) field.get(null);
                return unsafe;
            } catch (Exception thrown) {
                return null;
            }
        }
    }

    static {
        // A missing or unparseable version becomes -1 and turns the default off. "1.8" parses to
        // 1.8 and enables it; "23" disables it.
        double javaVersion;
        String javaVersionString = System.getProperty("java.specification.version");

        if (javaVersionString != null) {
            try {
                javaVersion = Double.parseDouble(javaVersionString);
            } catch (NumberFormatException e) {
                javaVersion = -1;
            }
        } else {
            javaVersion = -1;
        }

        // by default enable Unsafe usage for versions <= 22 and disable it otherwise
        String defaultEnableUnsafe = javaVersion != -1 && javaVersion <= 22 ? "true" : "false";
        // An explicit system property overrides the version-based default in either direction.
        boolean enableUnsafeByDefault =
                Boolean.parseBoolean(
                        SystemProperties.get(
                                "otel.java.experimental.exporter.unsafe.enabled", defaultEnableUnsafe));

        boolean unsafeAvailable = false;
        if (enableUnsafeByDefault) {
            try {
                // Checks that the class is present without initializing it.
                Class.forName("sun.misc.Unsafe", false, UnsafeAccess.class.getClassLoader());
                Unsafe unsafe = UnsafeHolder.UNSAFE;
                unsafeAvailable = unsafe != null;
            } catch (ClassNotFoundException t) {
                // Unsafe not found.
            }
        }
        UNSAFE_AVAILABLE = unsafeAvailable;
    }
}
