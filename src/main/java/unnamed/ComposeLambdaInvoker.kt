/*
 * Lets a Composer and change flags re-run applyTextStyle with the stored values.
 */
package unnamed

class ComposeLambdaInvoker(val params: TextStyle2, val callback: ComposableLambda,
      val changed: Int) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changedParam: Int) {
    // Sets the lowest bit of the stored flags before updating them.
    val changed1 = updateChangedFlags(changed or 0b1)
    applyTextStyle(params, callback, composer, changed1)
  }
}
