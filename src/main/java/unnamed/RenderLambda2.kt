/*
 * Captures the amount, flags, colors and spec for one RenderContent.draw call so the call can be
 * repeated with a given Composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda that draws the content again with the captured values.
 */
class RenderLambda2(
    val amount: Float,
    val flags: Int,
    defaultsMask: Int,
    val primaryColor: Long,
    val secondaryColor: Long,
    val spec: RenderSpec
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // The flags come from ChangedFlags.update, not from the changed value passed in.
    val updatedChanged = ChangedFlags.update(391)
    RenderContent.draw(amount, flags, updatedChanged, primaryColor, secondaryColor, composer, spec)
  }
}
