/*
 * Wraps this adapter in a DefaultOmittingAdapter and passes along two of its own properties.
 */
package unnamed

import com.squareup.wire.ProtoAdapter

fun <T : Any> ProtoAdapter<T>.createAdapterBinding(name: String): ProtoAdapter<Any?> {
    val type = this.b
    val identity = this.d
    return DefaultOmittingAdapter(
        delegate = this,
        fieldBinding = type,
        kotlinType = identity
    )
}
