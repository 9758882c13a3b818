package unnamed

import java.io.File

/**
 * Opens the connection to the canonical data store file and refuses to do so while another
 * data store is already active on the same file.
 */
class DataStoreSingletonInitializer<T>(
    val holder: DataStoreImpl<T>
) : () -> FileConnection<T> {
    override fun invoke(): FileConnection<T> {
        val storage = holder.storage
        // Canonical form makes two paths to the same file map to one key.
        val file: File = storage.fileProvider().canonicalFile

        // The check and the add share one lock, so two concurrent initializers cannot both pass.
        synchronized(FileStorageProvider.dataStoreFileLock) {
            val absolutePath = file.absolutePath
            check(absolutePath !in FileStorageProvider.openFiles) {
                "There are multiple DataStores active for the same file: " + absolutePath +
                    ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
            }
            FileStorageProvider.openFiles.add(absolutePath)
        }

        // The connection is built outside the lock, after the path is registered.
        return FileConnection(
            file,
            storage.serializer,
            storage.corruptionHandler(file),
            FileCloseAction(file)
        )
    }
}
