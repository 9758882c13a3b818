/*
 * Serializer helper for ShortArray values. n gives an empty array, k wraps an existing array in a
 * growable builder, j appends one decoded short per element, and o encodes the first size shorts
 * by index.
 */
package unnamed

object ShortArrayCodec : svf(udl.a) {
    override fun h(o: Any): Int = (o as rdl).a.size

    override fun j(decoder: jy3, index: Int, o: Any) {
        val builder = o as sdl
        val value = decoder.a(b, index).r()
        qvf.c(builder)
        // builder.b is the fill count; it is used as the slot to write and then advanced, so
        // elements are appended in decode order.
        builder.a[builder.b++] = value
    }

    override fun k(o: Any): Any {
        val values = (o as rdl).a
        val builder = sdl()
        builder.a = values
        builder.b = values.size
        builder.b(10)
        return builder
    }

    override fun n(): Any = rdl(ShortArray(0))

    override fun o(encoder: mzj, content: Any, size: Int) {
        val values = (content as rdl).a
        for (i in 0 until size) {
            encoder.l(b, i).u(values[i])
        }
    }
}
