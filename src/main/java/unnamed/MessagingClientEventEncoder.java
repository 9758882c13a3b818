/*
 * Encodes a value by writing its registry's provider under one field named
 * messagingClientEventExtension, through a single shared encoder instance.
 */
package unnamed;

import java.io.IOException;

public final class MessagingClientEventEncoder implements ValueEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldDescriptor messagingClientEventDescriptor;

    @Override
    public final void encode(Object value, Object dataEncoder) throws IOException {
        // Both arguments are cast without checks, so other types throw ClassCastException.
        ServiceRegistry dispatcher = (ServiceRegistry)value;
        FieldWriter dataEncoder2 = (FieldWriter)dataEncoder;
        dataEncoder2.add(messagingClientEventDescriptor, dispatcher.getProvider());
    }

    static {
        // The descriptor is built once when the class loads and is shared by every encode call.
        messagingClientEventDescriptor = FieldDescriptor.of("messagingClientEventExtension");
    }
}
