/*
 * Builds a new, empty MouseWheelState after ResultUtils.throwOnFailure returns for the given
 * object.
 */
package unnamed;

public final class ObjectFactory2 {
    public static MouseWheelState createEmpty(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return new MouseWheelState();
    }
}
