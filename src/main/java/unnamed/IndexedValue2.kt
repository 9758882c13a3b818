package unnamed

/**
 * Indexed value wrapper.
 */
class IndexedValue2<T>(val index: Int, id: Int, val value: T) : BaseRecord<T>(id)
