/*
 * Exposes one static HashMap that any code in the program can reach.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class SharedMapHolder {
    public static final HashMap sharedMap = new HashMap<>();

    static {
        Collections.synchronizedMap(new HashMap<>());
    }
}
