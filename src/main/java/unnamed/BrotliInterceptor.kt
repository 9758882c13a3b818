/*
 * Supplies the "br" content encoding, decoding each source through lf9.g over un1.
 */
package unnamed

import java.io.IOException

object BrotliInterceptor: ModuleFactory {
    override val encodingName = "br"

    @Throws(IOException::class)
    override fun decode(source: yo1) =
        lf9.g(un1(source.C1()))
}
