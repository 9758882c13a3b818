/*
 * Returns the captured float state unchanged, touching the composer only to open and close an
 * empty replace group.
 */
package unnamed

private class FloatStateLambda(private val alphaState: URIError<Float>) : StringSwapListener1 {
  override fun invoke(segment: ComposeState.Scope, composer: Composer2, changed: Int): URIError<Float> {
    composer.startReplaceGroup(955869654)
    composer.endReplaceGroup()
    return alphaState
  }
}
