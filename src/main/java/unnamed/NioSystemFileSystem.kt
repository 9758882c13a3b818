/*
 * Implements these FileSystem operations on java.nio.file, turning each FilePath into a Path from
 * its UTF-8 bytes. atomicMove replaces any existing target in one atomic step. metadataOrNull
 * reads basic attributes without following symlinks and returns null when they cannot be read.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

/**
 * Wraps the java.nio.file API.
 */
class NioSystemFileSystem : FileSystem() {
    @Throws(IOException::class)
    override fun atomicMove(source: FilePath, target: FilePath) {
        try {
            val sourcePath = Paths.get(source.bytes.utf8())
            val targetPath = Paths.get(target.bytes.utf8())
            Files.move(
                sourcePath,
                targetPath,
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING,
            )
        } catch (e: NoSuchFileException) {
            // A missing source is rethrown as java.io's FileNotFoundException, keeping its
            // message.
            throw FileNotFoundException(e.message)
        } catch (e: UnsupportedOperationException) {
            // A file system that cannot move atomically goes through IoErrors.report instead of
            // letting the original exception escape.
            IoErrors.report("atomic move not supported")
        }
    }

    @Throws(IOException::class)
    override fun metadataOrNull(file: FilePath): FileMetadata? {
        val javaPath = Paths.get(file.bytes.utf8())
        val attr = try {
            Files.readAttributes(
                javaPath,
                BasicFileAttributes::class.java,
                LinkOption.NOFOLLOW_LINKS,
            )
        } catch (e: FileSystemException) {
            // Any FileSystemException, such as a missing file or denied access, gives null. Other
            // IOExceptions still propagate.
            return null
        }

        // Because of NOFOLLOW_LINKS the attributes describe the link itself. Its target is read
        // separately, exactly as stored, which may be a relative path.
        val symlinkTarget = if (attr.isSymbolicLink) Files.readSymbolicLink(javaPath) else null

        return FileMetadata(
            attr.isRegularFile,
            attr.isDirectory,
            symlinkTarget?.let { FilePath.parse(it.toString()) },
            attr.size(),
            attr.creationTime()?.toEpochMillisOrNull(),
            attr.lastModifiedTime()?.toEpochMillisOrNull(),
            attr.lastAccessTime()?.toEpochMillisOrNull(),
        )
    }

    companion object {
        // A time of 0 means the value is not available.
        @JvmStatic
        fun FileTime.toEpochMillisOrNull(): Long? =
            toMillis().takeUnless { it == 0L }
    }

    override fun toString(): String = "NioSystemFileSystem"
}
