/*
 * Adapts an argument array to dispatchArgs, returning TRUE for a lone ShortCircuitMarker.
 */
package unnamed;

import java.util.Arrays;

public interface VarargsDispatcher {

    // a single marker argument short-circuits to TRUE
    default Object invokeWithArgs(Object[] argArray) {
        int truncated = argArray.length;
        if (truncated == 1) {
            if (argArray[0] instanceof ShortCircuitMarker) {
                return Boolean.TRUE;
            }
            truncated = 1;
        }
        // The copy keeps the full length, so dispatchArgs gets a new array, which is empty when no
        // arguments came.
        return dispatchArgs(Arrays.copyOf(argArray, truncated));
    }

    Object dispatchArgs(Object... s);
}
