/*
 * Action that marks loading as started, then launches a coroutine in the given scope. The
 * coroutine is handed the action, the completion callback and all six UI states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LaunchTask implements Function0 {
  public final Function2 action;
  public final MutableState loadingState;
  public final MutableState dataState;
  public final MutableState errorState;
  public final MutableState pageState;
  public final MutableState resultState;
  public final MutableState retryState;
  public final TaskScope scope;
  public final Function0 onDone;

  public LaunchTask(
      TaskScope scope,
      MutableState loadingState,
      MutableState dataState,
      MutableState errorState,
      MutableState pageState,
      MutableState resultState,
      MutableState retryState,
      Function0 onDone,
      Function2 action) {
    this.scope = scope;
    this.loadingState = loadingState;
    this.action = action;
    this.onDone = onDone;
    this.dataState = dataState;
    this.errorState = errorState;
    this.pageState = pageState;
    this.resultState = resultState;
    this.retryState = retryState;
  }

  @Override
  public final Object invoke() {
    // Set synchronously before the launch, so the state is already true when the coroutine starts.
    this.loadingState.setValue(true);
    // The states are passed in a different order than the constructor takes them: loadingState
    // comes seventh, after resultState.
    TestAccountEditorDialogCoroutine block =
        new TestAccountEditorDialogCoroutine(
            this.action,
            this.onDone,
            this.dataState,
            this.errorState,
            this.pageState,
            this.resultState,
            this.loadingState,
            this.retryState,
            null);
    // The mask 3 flags the first two optional parameters (bits 0 and 1) as defaulted, so the two
    // nulls take those defaults.
    CoroutineLauncher.startAsyncWithDefaults$default(
        this.scope, null, null, block, 3);
    return Unit.INSTANCE;
  }
}
