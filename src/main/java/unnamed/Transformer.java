/*
 * Generic single-method interface that turns a TransformInput into a result of type R.
 */
package unnamed;

public interface Transformer<R> {
    R transform(TransformInput ts);
}
