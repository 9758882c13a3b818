/*
 * Builds one shared provider that hands an extension registry and twelve extension selectors to
 * TransactionListSources, and maps builtins file keys to resource paths. The companion creates the
 * instance once, on first use of the class: it fills a fresh registry through ItemExtensions, then
 * passes each selector from ItemExtensions after a non-null check. getBuiltInsFilePath builds a
 * path from a key and holds no state.
 */
package unnamed

import java.util.Objects

/**
 * Every argument goes to the base class unchanged and in the same order; the parameters are
 * nullable, but the companion passes only checked values.
 */
class BuiltInsProvider(
    extensionRegistry: ProtoExtensionRegistry?,
    intValueExtension: PagingSourceContainer.KeySelector<*, *>?,
    ftgItemsExtension: PagingSourceContainer.KeySelector<*, *>?,
    etgItemsExtension: PagingSourceContainer.KeySelector<*, *>?,
    ktgItemsExtension: PagingSourceContainer.KeySelector<*, *>?,
    ptgItemsExtension: PagingSourceContainer.KeySelector<*, *>?,
    ptgSecondItemsExtension: PagingSourceContainer.KeySelector<*, *>?,
    ptgThirdItemsExtension: PagingSourceContainer.KeySelector<*, *>?,
    itgItemsExtension: PagingSourceContainer.KeySelector<*, *>?,
    ptgDetailExtension: PagingSourceContainer.KeySelector<*, *>?,
    wtgItemsExtension: PagingSourceContainer.KeySelector<*, *>?,
    stgItemsExtension: PagingSourceContainer.KeySelector<*, *>?,
    utgItemsExtension: PagingSourceContainer.KeySelector<*, *>?
) : TransactionListSources(
    extensionRegistry,
    intValueExtension,
    ftgItemsExtension,
    etgItemsExtension,
    ktgItemsExtension,
    ptgItemsExtension,
    ptgSecondItemsExtension,
    ptgThirdItemsExtension,
    itgItemsExtension,
    ptgDetailExtension,
    wtgItemsExtension,
    stgItemsExtension,
    utgItemsExtension,
) {
    companion object {

        @JvmField
        val instance: BuiltInsProvider

        init {
            val registry = ProtoExtensionRegistry()
            // The registry is filled before the instance is built, so the provider never receives
            // an empty registry.
            ItemExtensions.registerAllExtensions(registry)
            instance =
                BuiltInsProvider(
                    registry,
                    Objects.requireNonNull(ItemExtensions.intValueExtension),
                    Objects.requireNonNull(ItemExtensions.ftgItemsExtension),
                    Objects.requireNonNull(ItemExtensions.etgItemsExtension),
                    Objects.requireNonNull(ItemExtensions.ktgItemsExtension),
                    Objects.requireNonNull(ItemExtensions.ptgItemsExtension),
                    Objects.requireNonNull(ItemExtensions.ptgSecondItemsExtension),
                    Objects.requireNonNull(ItemExtensions.ptgThirdItemsExtension),
                    Objects.requireNonNull(ItemExtensions.itgItemsExtension),
                    Objects.requireNonNull(ItemExtensions.ptgDetailExtension),
                    Objects.requireNonNull(ItemExtensions.wtgItemsExtension),
                    Objects.requireNonNull(ItemExtensions.stgItemsExtension),
                    Objects.requireNonNull(ItemExtensions.utgItemsExtension)
                )
        }

        /**
         * Dots in the key become folders, and the key's short name becomes the file name, so a key
         * "a.b" with short name "b" gives "a/b/b.kotlin_builtins"; a root key uses
         * "default-package" as the file name.
         */
        @JvmStatic
        fun getBuiltInsFilePath(fileKey: BuiltInsFileKey): String {
            val out = StringBuilder()
            out.append(fileKey.asString().replace('.', '/'))
                .append('/')
                .append(
                    if (fileKey.isRoot()) "default-package" else fileKey.shortName().asString()
                )
                .append(".kotlin_builtins")
            return out.toString()
        }

    }
}
