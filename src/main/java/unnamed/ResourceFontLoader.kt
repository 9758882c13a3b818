/*
 * Builds a package fragment provider for the packages in BuiltInNames.ALL_BUILTINS_PACKAGES by
 * loading each package's file from the classpath through ResourceLoader. The fragments are first
 * wrapped in a PackageFragmentList. One ImageLoaderConfig is then built over that list and the
 * resolvers, and only after that is each fragment initialized with it.
 */
package unnamed

import java.io.InputStream

class ResourceFontLoader : PackageFragmentLoader {
    val loader = ResourceLoader()

    override fun createPackageFragmentProvider(
        storageManager: StorageContext,
        module: ModuleInfo,
        allDependencies: Iterable<*>,
        dependenciesWithoutSelf: FilterPredicate,
        platformDependentDeclarationFilter: DescriptorProvider,
        additionalClassPartsProvider: Boolean,
    ): PackageFragmentList? {
        val packageFqNames = BuiltInNames.ALL_BUILTINS_PACKAGES
        val loadResource = ResourceLoadFunction(1, loader)
        val packageFragments =
            packageFqNames.map { fqName ->
                val resourcePath = BuiltInsProvider.getBuiltInsFilePath(fqName)

                // A null stream from the loader counts as a missing resource.
                val inputStream = loadResource.invoke(resourcePath) as InputStream?
                if (inputStream != null) {
                    PackageFragmentPart.Companion.create(fqName, storageManager, module, inputStream)
                } else {
                    // The return sits inside an inline map, so if CoroutineErrors.fail returns,
                    // the whole method returns null and no partial provider is built.
                    CoroutineErrors.fail("Resource not found in classpath: $resourcePath")
                    return null
                }
            }

        val packageFragmentProvider = PackageFragmentList(packageFragments)
        val components =
            ClassDescriptorResolver(storageManager, module)
        val classDataFinder = FragmentClassDataFinder(packageFragmentProvider)
        val components2 =
            AnnotationConstantLoader(
                module,
                components,
                BuiltInsProvider.instance
            )

        // Shared by every fragment; the trailing arguments left out keep their defaults.
        val deserializationComponents =
            ImageLoaderConfig(
                storageManager,
                module,
                classDataFinder,
                components2,
                packageFragmentProvider,
                DefaultDeserializationConfig,
                StgHandleFactory.UnsupportedHandleFactory,
                allDependencies,
                components,
                platformDependentDeclarationFilter,
                dependenciesWithoutSelf,
                BuiltInsProvider.instance.extensionRegistry,
                null,
                ParallelismHelper(storageManager, NoOpTracker),
                null
            )

        // Fragments are initialized only here because the config they need itself takes the
        // provider that holds them.
        for (packageFragment in packageFragments) {
            packageFragment.initialize(deserializationComponents)
        }
        return packageFragmentProvider
    }
}
