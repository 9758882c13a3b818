/*
 * Composable lambda that stores the arguments for StringUtilsKt.DeferredText and calls it with the
 * Composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredTextAction implements Function2 {
  public final Object deferredComposition;
  /**
   * Int passed through unchanged as DeferredText's second argument.
   */
  public final int recomposeScope;
  public final ResourceHolder resources;
  public final ComposableLambda content;
  /**
   * Stored changed flags; their lowest bit is set before each call.
   */
  public final int changed;

  public DeferredTextAction(Object deferredComposition, int recomposeScope, ResourceHolder resources, ComposableLambda content, int changed) {
    this.deferredComposition = deferredComposition;
    this.recomposeScope = recomposeScope;
    this.resources = resources;
    this.content = content;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object changedFlags) {
    Composer currentComposer = (Composer) composer;
    // ORs in bit 0 before RecomposeFlags.update, so a stored 6 becomes 7. The changedFlags
    // argument of invoke is not used.
    int flags = RecomposeFlags.update(changed | 1);
    StringUtilsKt.DeferredText(this.deferredComposition, recomposeScope, this.resources, content, currentComposer, flags);
    return Unit.INSTANCE;
  }
}
