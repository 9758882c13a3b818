/*
 * Turns a local File into a disk-backed source result. The file path is opened on the system file
 * system, the MIME type comes from MimeTypeMap using an extension taken from the file name, and
 * the origin is marked DISK. Factory makes one fetcher per File.
 */
package unnamed

import android.webkit.MimeTypeMap
import java.io.File
import kotlin.text.StringsKt

class FileDataFetcher(val file: File) : DataFetcher {
    override suspend fun fetch(): DiskCacheFactory {
        val path = FilePath.fromFile(file)
        val source = DiskFileSystem(path, FileSystems.system, null, null)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(StringsKt.Y('.', file.name, ""))
        return SourceResult(source, mimeType, DataOrigin.DISK)
    }

    class Factory : DataFetcher.Creator<File> {
        override fun create(data: File, options: ImageOptions): DataFetcher {
            return FileDataFetcher(data)
        }
    }
}
