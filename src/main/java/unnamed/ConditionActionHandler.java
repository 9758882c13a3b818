/*
 * Composable lambda that, when invoked with a Composer, renders HomeSectionsKt.SectionCardRow from
 * the title, items and selection callback captured at construction.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionActionHandler implements Function2 {
  public final String title;
  public final List items;
  public final Function1 onItemSelected;

  /**
   * The changed argument is accepted but not stored; only title, items and the callback are kept.
   */
  public ConditionActionHandler(int changed, String title, List items, Function1 onItemSelected) {
    this.title = title;
    this.items = items;
    this.onItemSelected = onItemSelected;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer currentComposer = (Composer) composer;
    // RecomposeFlags.update(1) is passed as the changed flags, so the incoming changed argument is
    // not used.
    HomeSectionsKt.SectionCardRow(RecomposeFlags.update(1), currentComposer, title, items, this.onItemSelected);
    return Unit.INSTANCE;
  }
}
