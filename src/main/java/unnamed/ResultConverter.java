/*
 * Mapper specialization whose output type is fixed to MappedResult.
 */
package unnamed;

public interface ResultConverter<T> extends Mapper<T, MappedResult> {
}
