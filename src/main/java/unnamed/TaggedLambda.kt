/*
 * A single function object whose kind picks what it does. Kind 0 registers the five JSON element
 * descriptors on a descriptor builder, 1 logs a selected brand, 2 only casts its argument to
 * String, and any other kind turns false or a two-item list into a urk.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.BrandDisplay

class TaggedLambda(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val n = p1 as DescriptorBuilder
                DescriptorBuilder.element(n, "JsonPrimitive",
                    LazyDescriptor(JsonPrimitiveDescriptor())
                )
                DescriptorBuilder.element(n, "JsonNull",
                    LazyDescriptor(JsonNullDescriptor(0))
                )
                DescriptorBuilder.element(
                    n, "JsonLiteral",
                    LazyDescriptor(JsonLiteralDescriptor(0))
                )
                DescriptorBuilder.element(
                    n, "JsonObject",
                    LazyDescriptor(DefaultValueSupplier2(0))
                )
                DescriptorBuilder.element(
                    n, "JsonArray",
                    LazyDescriptor(JsonArrayDescriptor(0))
                )
                return Unit
            }
            1 -> {
                val display = p1 as BrandDisplay
                AppLogger3.instance.log("Selected brand: $display")
                return Unit
            }
            2 -> {
                // The cast throws if the argument is not a String. Otherwise nothing happens.
                p1 as String
                return Unit
            }
            else -> {
                // false gives a urk built from urk.c. Any other value must be a list whose first
                // item is a Float and whose second item converts to a UnitKind, or the casts and
                // !! throw.
                val unspecified = if (p1 == false) {
                    urk(urk.c)
                } else {
                    val list = p1 as List<*>
                    val float = (list.get(0) as Float?)!!
                    val fl = list.get(1)
                    val registry = HandlerRegistry.defaultRegistry
                    // A null second item or a null converter result both end in a
                    // NullPointerException from !!.
                    val unitKind = (if (fl != null) registry.converter(fl) as UnitKind? else null)!!
                    urk(
                        EditorCryptoUtils.packFloat(
                            float,
                            unitKind.value
                        )
                    )
                }
                return unspecified
            }

        }
    }
}
