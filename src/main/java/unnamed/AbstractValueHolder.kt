/*
 * Abstract base that only passes its constructor argument through to ValueWrapper.
 */
package unnamed

abstract class AbstractValueHolder(
    tilemapPool: Any?
) : ValueWrapper(
    tilemapPool
) {
}
