/*
 * Declares how to read one byte of a ByteSequence at an offset, take a slice of it, and copy the
 * transform.
 */
package unnamed;

public interface BufferTransform {
  byte decodeByte(ByteSequence buffer, int sourceOffset);

  BufferTransform createCopy();

  ByteSequence slice(ByteSequence buffer, int offset, int length);
}
