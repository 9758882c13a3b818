/*
 * Fluent writer contract: each add overload records a value for a field descriptor and returns a
 * FieldWriter for chaining.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {

  FieldWriter add(FieldDescriptor field, double value) throws IOException;

  FieldWriter add(FieldDescriptor field, long value) throws IOException;

  FieldWriter add(FieldDescriptor field, int value) throws IOException;

  FieldWriter add(FieldDescriptor field, boolean value) throws IOException;

  FieldWriter add(FieldDescriptor field, Object value) throws IOException;
}
