/*
 * Module registry; DEFAULT is built with BrotliInterceptor then GzipContentEncoding.
 */
package unnamed

class DefaultModuleRegistry(
    vararg modules: ModuleRegistry2.Module
) : ModuleRegistry2(*modules) {
    companion object {
        val DEFAULT = DefaultModuleRegistry(
            BrotliInterceptor, GzipContentEncoding
        )
    }
}
