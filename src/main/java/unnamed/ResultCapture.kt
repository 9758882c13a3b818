/*
 * Stores the screen once its view state is done and returns false; otherwise it returns true.
 */
package unnamed

class ResultCapture(val holder: MutableHolder<Any>) :
    Function1<ScreenCallbacks, Boolean> {
  override operator fun invoke(screen: ScreenCallbacks): Boolean {
    val viewState = screen.viewState
    if (viewState.done) {
      holder.value = screen
      return false
    }
    return true
  }
}
