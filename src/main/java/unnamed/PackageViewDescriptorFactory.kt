/*
 * Abstracts how package view descriptors are built from a module, file key and storage; the
 * default object simply calls the PackageViewDescriptor constructor.
 */
package unnamed

interface PackageViewDescriptorFactory {
    fun createPackageViewDescriptor(module: DescriptorModule, fileKey: BuiltInsFileKey, storage: DescriptorStorage): PackageViewDescriptor

    object DefaultPackageViewDescriptorFactory : PackageViewDescriptorFactory {
        override fun createPackageViewDescriptor(module: DescriptorModule, fileKey: BuiltInsFileKey, storage: DescriptorStorage): PackageViewDescriptor {
            return PackageViewDescriptor(module, fileKey, storage)
        }

    }

    companion object {
        /**
         * A single shared label, typed to this interface and named after it.
         */
        val key = TypedLabel<PackageViewDescriptorFactory>("PackageViewDescriptorFactory")
    }
}
