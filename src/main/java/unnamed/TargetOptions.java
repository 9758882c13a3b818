/*
 * Adds target-name and target-class options to a CameraX config, each under its own option key.
 * getTargetName reads the name through a, and withTargetName passes the key and the given string
 * to f.
 */
package unnamed;

public interface TargetOptions<T> extends androidx.camera.core.impl.v {
    androidx.camera.core.impl.c targetNameKey = androidx.camera.core.impl.k.a.a(String.class, "camerax.core.target.name");
    androidx.camera.core.impl.c targetClassKey = androidx.camera.core.impl.k.a.a(Class.class, "camerax.core.target.class");

    default String getTargetName() {
        return (String) a(targetNameKey);
    }

    default String withTargetName(String str) {
        return (String) f(targetNameKey, str);
    }
}
