/*
 * Compose content callback that ignores its int argument and renders ScreenContent with changed
 * flags updated from 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda24 implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    UiComposer composer = (UiComposer) obj;
    ((Number) obj2).intValue();
    ScreenContent.show(ChangedFlags.update(1), composer);
    return Unit.INSTANCE;
  }
}
