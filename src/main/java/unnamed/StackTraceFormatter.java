/*
 * Turns a stack trace into text, one tab-indented "at" line per frame. Frames whose class name
 * starts with io.opentelemetry.sdk.metrics or java.lang are dropped, and the java.lang prefix also
 * catches its subpackages such as java.lang.reflect.
 */
package unnamed;

public final class StackTraceFormatter implements Formattable {

    public final java.lang.StackTraceElement[] stackTraceElements;

    public StackTraceFormatter(java.lang.StackTraceElement[] stackTraceElements) {
        this.stackTraceElements = stackTraceElements;
    }

    @Override
    public final String format() {
        // An empty array yields the fixed "\tat unknown source" line. If frames exist but all are
        // filtered out, the result is an empty string instead.
        if (stackTraceElements.length > 0) {
            StringBuilder sb = new StringBuilder();

            for (StackTraceElement stackTraceElement : stackTraceElements) {
                if (!stackTraceElement.getClassName().startsWith("io.opentelemetry.sdk.metrics")
                        && !stackTraceElement.getClassName().startsWith("java.lang")) {
                    sb.append("\tat ").append(stackTraceElement).append("\n");
                }
            }

            return sb.toString();
        } else {
            return "\tat unknown source";
        }
    }
}
