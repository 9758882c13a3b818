/*
 * Single-method contract for types that report an integer size.
 */
package unnamed;

public interface Sized {
  int size();
}
