/*
 * Marker type that tags a schema with its message type; it declares no methods.
 */
package unnamed;

public interface MessageSchema<MessageType> {}
