/*
 * Decides whether reflective access is allowed, in two separate pieces. checkAll asks an ordered
 * list of filters about a class and stops at the first filter that gives a definite answer.
 * AccessibleChecker picks one implementation when the class is initialized and publishes it
 * through a shared static field. That implementation tests whether a reflective member can be
 * accessed on a given object.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public final class AccessChecks {
    /**
     * Filters are consulted in list order, so an earlier filter overrides any later one. An empty
     * list, or a list where every filter answers INDECISIVE, yields ALLOW.
     */
    public static AccessFilter.Result checkAll(Class<?> cls, List<AccessFilter> list) {
        Iterator<AccessFilter> it = list.iterator();
        while (it.hasNext()) {
            AccessFilter.Result check = it.next().check(cls);
            if (check != AccessFilter.Result.INDECISIVE) {
                return check;
            }
        }
        return AccessFilter.Result.ALLOW;
    }

    public static abstract class AccessibleChecker {
        /**
         * Assigned once in the static initializer; both branches there leave a non-null checker.
         */
        public static final AccessibleChecker accessChecker;

        public abstract boolean canAccess(Object obj, AccessibleObject accessibleObject);

        static {
            AccessibleChecker canAccessChecker;
            // AccessibleObject.canAccess only exists from Java 9 on
            if (JavaVersionInfo.majorVersion >= 9) {
                try {
                    Class[] parameterTypes = {Object.class};
                    // The method is looked up reflectively, so this class still loads where the
                    // method is absent. A NoSuchMethodException falls back to the permissive
                    // checker below.
                    final Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", parameterTypes);
                    canAccessChecker = new AccessibleChecker() {
                        @Override
                        public final boolean canAccess(Object obj, AccessibleObject accessibleObject) {
                            try {
                                return (Boolean) canAccessMethod.invoke(accessibleObject, obj);
                            } catch (Exception e) {
                                // Any failure while invoking is reported and treated as no access,
                                // so callers get false rather than an exception.
                                ReflectionErrors.reportFailure("Failed invoking canAccess", e);
                                return false;
                            }
                        }
                    };
                } catch (NoSuchMethodException e) {
                    canAccessChecker = null;
                }
            } else {
                canAccessChecker = null;
            }
            if (canAccessChecker == null) {
                // Without canAccess there is no way to ask, so every member is reported as
                // accessible.
                canAccessChecker = new AccessibleChecker() {
                    @Override
                    public final boolean canAccess(Object obj, AccessibleObject accessibleObject) {
                        return true;
                    }
                };
            }
            accessChecker = canAccessChecker;
        }
    }
}
