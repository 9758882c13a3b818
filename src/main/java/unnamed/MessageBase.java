/*
 * Base for message types paired with a builder type; it keeps a memoized hash code that starts at
 * 0.
 */
package unnamed;

public abstract class MessageBase<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends Builder>
    implements ProtoMessage {

  protected int memoizedHashCode = 0;

  public int serializedSize(SerializationSchema schema) {
    throw null;
  }
}
