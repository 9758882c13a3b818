package unnamed

/**
 * Posted after actions were queued in [InputNodeHolder.ops]; applies the pending actions on a later frame.
 */
class KeyboardRestartRunnable(
    val holder:  InputNodeHolder
) : Runnable {
  override fun run() {
    val state = holder.state
    // This is cleared before the queue is drained, so the holder no longer points at this
    // runnable.
    holder.pendingRun = null
    val ops = holder.ops

    // If view is no longer focused, but another is an input, exit early.
    if (!holder.view.isFocused && holder.view.rootView.findFocus()?.onCheckIsTextEditor() == true) {
      // Queued actions are dropped, not kept for a later run.
      ops.clear()
      return
    }

    // The final state for restarting the input and showing/hiding the keyboard.
    // They stay null unless one of the queued actions sets them.
    var needsRestart: Boolean? = null
    var keyboardShown: Boolean? = null
    // Actions apply in queue order. [RestartInput, HideKeyboard] restarts, then hides. [StopInput,
    // ShowKeyboard] hides, then restarts.
    for (index in 0 until ops.size) {
      val action = ops.content[index] as InputNodeHolder.Action
      when (action) {
          InputNodeHolder.Action.RestartInput -> {
            needsRestart = true; keyboardShown = true
          }
          InputNodeHolder.Action.ShowKeyboard, InputNodeHolder.Action.HideKeyboard -> {
            // After StopInput, show and hide requests are ignored unless a later RestartInput
            // comes first.
            if (needsRestart != false) {
              keyboardShown = action == InputNodeHolder.Action.ShowKeyboard
            }
          }
          InputNodeHolder.Action.StopInput -> {
            needsRestart = false; keyboardShown = false
          }
      }
    }
    ops.clear()

    // restart anything if needed and show/hide keyboard
    if (needsRestart == true) {
      state.imm.value.restartInput(state.view)
    }
    when (keyboardShown) {
      true -> state.controller.softwareKeyboard.showKeyboard()
      false -> state.controller.softwareKeyboard.hideKeyboard()
      null -> { /* do nothing */
      }
    }

    // restart input at the end if input was stopped
    if (needsRestart == false) state.imm.value.restartInput(state.view)
  }
}
