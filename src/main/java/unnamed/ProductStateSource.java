/*
 * Joins StateReader and StateChangeSource under one type, adding no members.
 */
package unnamed;

public interface ProductStateSource extends StateReader, StateChangeSource {
}
