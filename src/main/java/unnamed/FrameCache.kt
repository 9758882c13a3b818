/*
 * Groups page, size and LRU stores built from i and f with a listener, a release flag and a tag.
 */
package unnamed

class FrameCache(i: Int, f: Float, val listener: ChunkListener) {
    val pageCache = PageStore(i)
    var released: Boolean = false

    var tag: Any? = null
    val sizeCache: SizeStore = SizeStore(f)
    val lruCache = LruMap2(i, 30, 100)
}
