/*
 * Makes a package name relative to a prefix package. Names outside the prefix, and every name when
 * the prefix is ROOT, come back unchanged.
 */
package unnamed

object PackagePrefixUtil {
    @JvmStatic
    fun relativeName(pkg: BuiltInsFileKey, relativeTo: BuiltInsFileKey): BuiltInsFileKey {
        if (pkg != relativeTo && !relativeTo.isRoot()) {
            val fqName: String = pkg.asString()
            val prefix: String = relativeTo.asString()
            // not a subpackage of the prefix
            if (!fqName.startsWith(prefix) || fqName[prefix.length] != '.') {
                return pkg
            }
        }
        if (!relativeTo.isRoot()) {
            if (pkg == relativeTo) {
                return BuiltInsFileKey.ROOT
            }
            // Drops the prefix and its dot, so a.b.c relative to a.b gives c.
            return BuiltInsFileKey(pkg.asString().substring(relativeTo.asString().length + 1))
        }
        return pkg
    }
}
