/*
 * Module factory registered under the name "gzip" that wraps a buffered source in a GzipSource to
 * decompress it.
 */
package unnamed

object GzipContentEncoding : ModuleRegistry2.ModuleFactory {
    override fun name(): String {
        return "gzip"
    }

    override fun create(source: BufferedSource): StreamSource {
        return GzipSource(source)
    }
}
