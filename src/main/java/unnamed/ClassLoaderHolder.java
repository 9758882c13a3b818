/*
 * Holds a zero int constant; its static block only looks up the class loader.
 */
package unnamed;

public final class ClassLoaderHolder {
    public static final int DEFAULT_INT = 0;

    static {
        ClassLoaderHolder.class.getClassLoader();
    }
}
