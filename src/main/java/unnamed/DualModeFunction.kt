/*
 * Picks a result by kind: kind 0 calls source and gives 1f when the result is at least 1, else
 * 0.3f (for example 0.5 gives 0.3f). Any other kind wraps a StatsUploader's config value in a
 * StatsConfigSnapshot.
 */
package unnamed

class DualModeFunction(val source: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> if ((source as () -> Any?)().let { (it as Number).toFloat() } >= 1f) 1f else 0.3f
        else -> StatsConfigSnapshot((source as StatsUploader).config.value)
    }
}
