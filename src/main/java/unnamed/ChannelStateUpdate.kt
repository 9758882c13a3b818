package unnamed

/**
 * Writes the new values into [holder]. When the registry or the key changed while the
 * holder has an entry, that entry is released and the holder registers again.
 */
class HolderUpdate(
    val holder: svh,
    val handler: rxh,
    val registry: bwh?,
    val key: String,
    val value: Any?,
    val inputs: Array<Any?>
) : () -> Unit {

    override fun invoke() {
        var changed = false
        // Registry is compared by identity and key by equals; either change forces the release and
        // re-registration below.
        if (holder.b !== registry) {
            holder.b = registry
            changed = true
        }
        if (holder.c != key) {
            holder.c = key
            changed = true
        }
        holder.a = handler
        holder.d = value
        holder.e = inputs
        val entry = holder.f
        // Only a holder that already has an entry re-registers; without one the new values are
        // just stored.
        if (entry != null && changed) {
            entry.c()
            holder.f = null
            holder.b()
        }
    }
}
