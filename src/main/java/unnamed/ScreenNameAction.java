/*
 * Composable lambda that renders HomeSectionsKt.PagingNotice for the captured screen name, always
 * passing RecomposeFlags.update(1) as changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenNameAction implements Function2 {
  public final String screenName;

  /**
   * The changed argument is accepted but not stored.
   */
  public ScreenNameAction(String screenName, int changed) {
    this.screenName = screenName;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer currentComposer = (Composer) composer;
    int flags = RecomposeFlags.update(1);
    HomeSectionsKt.PagingNotice(this.screenName, currentComposer, flags);
    return Unit.INSTANCE;
  }
}
