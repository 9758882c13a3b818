/*
 * Exposes the class loader's resources as a read-only file system in which every write operation
 * throws IOException. Listing, metadata and sink lookups turn the requested path into a relative
 * string against rootPath, then try it under each (file system, base) pair in roots, in list
 * order. Reading file content skips roots and asks classLoader for the resource directly.
 * ResourceFilter hides .class entries, so those paths are left out of listings and give null or
 * not-found from each lookup.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.net.JarURLConnection

class ClassLoaderFileSystem(
    val classLoader: ClassLoader
) : w37() {

    companion object {
        @JvmField
        val rootPath: l9f = l9f.a.a("/")
    }

    val delegate: w37 = w37.a

    /**
     * Built on first use by epb(this, 2) and then shared by p, t and u; each pair is a file system
     * and the base path that relative strings are resolved under.
     */
    val roots: Lazy<List<Pair<w37, l9f>>> = lazy(epb(this, 2))

    /**
     * d, g, l, b and z all throw here, so no call through this class can change anything.
     */
    @Throws(IOException::class)
    override fun d(
        source: l9f,
        target: l9f
    ) {
        throw IOException("$this is read-only")
    }

    @Throws(IOException::class)
    override fun g(dir: l9f) {
        throw IOException("$this is read-only")
    }

    @Throws(IOException::class)
    override fun l(path: l9f) {
        throw IOException("$this is read-only")
    }

    @Throws(FileNotFoundException::class)
    override fun p(dir: l9f): List<l9f>? {
        val root = rootPath
        // The relative string is the same for every root; only base changes from one pair to the
        // next.
        val relativePath = l.b(root, dir, true).d(root).a.x()

        // LinkedHashSet keeps first-seen order and drops a path that more than one root lists.
        val paths: MutableSet<l9f> = LinkedHashSet()

        // Set once any root lists dir without an IOException; a root that fails is skipped and
        // does not end the search.
        var found = false
        for ((fileSystem, base) in roots.value) {
            try {
                val listed = fileSystem.p(base.e(relativePath))
                val resourcePaths = mutableListOf<l9f>()
                for (candidate in listed) {
                    if (ResourceFilter.isResourcePath(candidate)) {
                        resourcePaths.add(candidate)
                    }
                }
                val convertedList = ArrayList<l9f>(resourcePaths.size)
                for (resourcePath in resourcePaths) {
                    val basePrefix = base.a.x()
                    // Strips the base prefix and turns backslashes into slashes before resolving
                    // against rootPath; e.g. base "/x" and entry "/x/img\a.png" give "/img/a.png".
                    val canonicalPath = resourcePath.a.x().removePrefix(basePrefix).replace('\\', '/')
                    convertedList.add(root.e(canonicalPath))
                }
                paths.addAll(convertedList)
                found = true
            } catch (ignored: IOException) {
            }
        }
        // A root that lists nothing still counts as found, so the result is an empty list; null
        // and the not-found report come only when every root threw.
        return if (found) {
            paths.toList()
        } else {
            v37.a(dir, "file not found: ")
            null
        }
    }

    @Throws(IOException::class)
    override fun t(path: l9f): d37? {
        // Paths that end in .class give null without any root being searched.
        if (!ResourceFilter.isResourcePath(path)) {
            return null
        }
        val root = rootPath
        val relativePath = l.b(root, path, true).d(root).a.x()
        for ((fileSystem, base) in roots.value) {
            // The first root that returns non-null metadata wins; null from every root gives null.
            val metadataOrNull = fileSystem.t(base.e(relativePath)) ?: continue
            return metadataOrNull
        }
        return null
    }

    @Throws(IOException::class)
    override fun H(file: l9f): uqj? {
        if (!ResourceFilter.isResourcePath(file)) {
            v37.a(file, "file not found: ")
            return null
        }
        val root = rootPath
        val relativePath = l.b(root, file, false).d(root).a.x()
        // The relative string is used as the class loader's resource name, with no roots involved.
        val resource = classLoader.getResource(relativePath)
        if (resource != null) {
            val openConnection = resource.openConnection()
            if (openConnection is JarURLConnection) {
                // With caching off, the stream does not share a cached JarFile with other readers
                // of the same jar.
                openConnection.useCaches = false
            }
            return lf9.g(openConnection.inputStream)
        }
        v37.a(file, "file not found: ")
        return null
    }

    @Throws(IOException::class)
    override fun u(file: l9f): h27? {
        if (!ResourceFilter.isResourcePath(file)) {
            v37.a(file, "file not found: ")
            return null
        }
        val root = rootPath
        val relativePath = l.b(root, file, true).d(root).a.x()

        for ((fileSystem, base) in roots.value) {
            try {
                // The first root that does not throw FileNotFoundException supplies the result;
                // any other IOException propagates to the caller.
                return fileSystem.u(base.e(relativePath))
            } catch (ignored: FileNotFoundException) {
            }
        }
        v37.a(file, "file not found: ")
        return null
    }

    @Throws(IOException::class)
    override fun b(file: l9f): fij {
        throw IOException("$this is read-only")
    }

    @Throws(IOException::class)
    override fun z(file: l9f): fij {
        throw IOException("$this is read-only")
    }

    object ResourceFilter {
        // Hides compiled .class entries from the resource listing
        @JvmStatic
        fun isResourcePath(path: l9f): Boolean {
            // The name is taken after the index that lt1.n returns, trying l.a first and then l.b;
            // if both give -1, the whole path (or lt1.d in one case) is checked instead.
            var lastSlash = lt1.n(path.a, l.a)
            if (lastSlash == -1) {
                lastSlash = lt1.n(path.a, l.b)
            }

            val name = if (lastSlash != -1) {
                lt1.t(path.a, lastSlash + 1, 0, 2)
            } else {
                if (path.f() != null && path.a.f() == 2) {
                    lt1.d
                } else {
                    path.a
                }
            }
            // The check ignores case, so "A.class" and "a.CLASS" are hidden while "a.classic"
            // stays.
            return !name.x().endsWith(".class", ignoreCase = true)
        }
    }
}
