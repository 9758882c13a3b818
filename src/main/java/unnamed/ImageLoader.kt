/*
 * Adapts a DiskLruCache to DiskCache, hashing every key before lookup. Snapshot reads an entry's
 * two files (index 0 for metadata, index 1 for data), and Entry wraps an editor.
 * Snapshot.closeAndOpenEditor and Entry.commitAndOpenSnapshot switch an entry between reading and
 * writing while holding the owning cache's monitor across both steps.
 */
package unnamed

import okio.ByteString.Companion.encodeUtf8

class ImageLoader(
    maxSize: Long,
    dispatcher: CoroutineDispatcher,
    override val fileSystem: FileSystem,
    cacheConfig: DiskCacheConfig
) : DiskCache {
    val cache = DiskLruCache(maxSize, dispatcher, fileSystem, cacheConfig)

    // Cache entries are stored under the SHA-256 hex digest of the key.
    override fun openEditor(key: String): ImageLoader.Entry? {
        return this.cache.getEditor(key.encodeUtf8().sha256().hex())?.let { Entry(it) }
    }

    override fun openSnapshot(key: String): ImageLoader.Snapshot? {
        return this.cache.getSnapshot(key.encodeUtf8().sha256().hex())?.let { Snapshot(it) }
    }

    class Entry(val entry: DiskLruCache.Editor) {

        fun commitAndOpenSnapshot(): Snapshot? {
            val editor = this.entry
            val owner = editor.cache
            // Completing the edit and reopening the snapshot happen under one lock, so no other
            // code locking this cache runs between them.
            val snapshot = synchronized(owner) {
                editor.complete(true)
                // editor.entry.key is already the hashed key, so it is not hashed again.
                owner.getSnapshot(editor.entry.key)
            }
            return snapshot?.let { Snapshot(it) }
        }

        fun getSource(): DiskCacheConfig {
            // Index 0 is the same file that Snapshot.getMetadata returns.
            return this.entry.newSource(0)
        }
    }


    class Snapshot(val snapshot: DiskLruCache.Snapshot) : DiskCache.Snapshot {

        override fun closeAndOpenEditor(): Entry? {
            val snapshot = this.snapshot
            val owner = snapshot.cache
            val editor = synchronized(owner) {
                snapshot.close()
                owner.getEditor(snapshot.entry.key)
            }
            return editor?.let { Entry(it) }
        }

        override fun close() {
            this.snapshot.close()
        }

        override fun getMetadata(): DiskCacheConfig? {
            // A closed snapshot goes to StateChecks.fail, and null is returned only if fail
            // returns.
            if (!this.snapshot.closed) return this.snapshot.entry.files.get(0)
            StateChecks.fail("snapshot is closed")
            return null
        }

        override fun getData(): DiskCacheConfig? {
            if (!this.snapshot.closed) return this.snapshot.entry.files.get(1)
            StateChecks.fail("snapshot is closed")
            return null
        }
    }
}
