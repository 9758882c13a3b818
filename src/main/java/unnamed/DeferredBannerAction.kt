/*
 * Holds one of two deferred calls as a function object to be run later. The untyped first and
 * second fields are cast by kind only when invoke runs, so a wrong pairing fails at that point.
 */
package unnamed

import com.ralverex.popchillapp.data.models.payment.Banner

// kind selects which of the two deferred actions runs
public class DeferredBannerAction(
  @JvmField public val kind: Int,
  @JvmField public val first: Any?,
  @JvmField public val second: Any?,
) : () -> Any {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any {
    when (kind) {
      0 -> {
        val owner = first as DataBuilderOwner
        val request = second as DataRequest
        val config = owner.builderConfig
        val callback = DataRequestCallback(request, 0)
        // The callback must set this before build returns, or reading it throws.
        lateinit var result: ApiOutcome
        owner.builderRegistry.build("dataBuilder", config) { result = callback(it) }
        return result
      }
      else -> {
        (first as (String?) -> Unit).invoke((second as Banner).actionUrl)
        return Unit
      }
    }
  }
}
