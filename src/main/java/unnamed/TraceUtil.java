/*
 * Thin static wrappers over android.os.Trace. The int comes first and serves as the async section
 * cookie or as the counter value.
 */
package unnamed;

import android.os.Trace;

public final class TraceUtil {
    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    public static void beginSection(int i, String label) {
        Trace.beginAsyncSection(label, i);
    }

    public static void endSection(int i, String label) {
        Trace.endAsyncSection(label, i);
    }

    public static void setCounter(int i, String tag) {
        Trace.setCounter(tag, i);
    }
}
