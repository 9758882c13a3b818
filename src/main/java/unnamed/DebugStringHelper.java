/*
 * Builds a debug string of the form name{key=value, ...} by walking a singly linked list of
 * key/value nodes that starts after an empty head sentinel. A node with a null key prints only its
 * value.
 */
package unnamed;

import java.util.Arrays;

public final class DebugStringHelper {
    public final String name;
    public final ValueNode head = new ValueNode();
    /**
     * Starts at the head sentinel, so a helper with no linked nodes prints just name{}.
     */
    public ValueNode tail = head;

    public static class ValueNode {
        public String key;
        public Object value;
        public ValueNode next;
    }

    public static final class SimpleValueNode extends ValueNode {}

    public DebugStringHelper(String className) {
        this.name = className;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(32);
        builder.append(name);
        builder.append('{');
        String separator = "";
        ValueNode nextNode = this.head.next;
        while (nextNode != null) {
            Object value = nextNode.value;
            builder.append(separator);
            String name = nextNode.key;
            if (name != null) {
                builder.append(name);
                builder.append('=');
            }
            if (value != null && value.getClass().isArray()) {
                // Wrapping the value in a one-element Object array lets deepToString format
                // primitive and nested arrays alike. The outer brackets are then cut off, so [[1,
                // 2]] becomes [1, 2].
                String arrayString = Arrays.deepToString(new Object[]{value});
                builder.append((CharSequence) arrayString, 1, arrayString.length() - 1);
            } else {
                builder.append(value);
            }
            nextNode = nextNode.next;
            separator = ", ";
        }
        builder.append('}');
        return builder.toString();
    }
}
