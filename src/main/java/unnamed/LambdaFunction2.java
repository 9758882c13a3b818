/*
 * Function2 whose behaviour depends on kind. Kind 0 renders a ConditionsFragment's content with
 * flag 1. Kind 1 composes search results inside a Scaffold. Any other kind aligns a size using an
 * IntOffsetAlignment and returns the offset wrapped in a PackedIntPair.
 */
package unnamed;

import com.ralverex.popchillapp.ui.product.views.ConditionsFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaFunction2 implements Function2 {
  public final int kind;
  public final Object target;

  /**
   * This constructor ignores id and always sets kind 0, so the ConditionsFragment branch runs. The
   * Object constructor takes kind from id.
   */
  public LambdaFunction2(ConditionsFragment fragment, int id) {
    this.kind = 0;
    this.target = fragment;
  }

  @Override public final Object invoke(Object p1, Object p2) {
    switch (this.kind)
    {
      case 0:
        ConditionsFragment conditionsFragment = (ConditionsFragment) this.target;
        Composer composer = (Composer) p1;
        conditionsFragment.renderContent(BitFlagsKt.bitFlag(1), composer);
        return Unit.INSTANCE;
      case 1:
        SearchProductResultsFragment resultsFragment = (SearchProductResultsFragment) this.target;
        Composer composerx = (Composer) p1;
        int changed = (Integer) p2;
        // The content is composed only when shouldExecute allows it. It is given bit 0 of changed
        // and whether the low two bits differ from 2. For example, changed 2 passes 0 and false.
        // Otherwise the group is skipped.
        if (composerx.shouldExecute((changed & 1), ((changed & 3) != 2)))
          ComposeScaffold.Scaffold(false, ComposableLambdaFactory.create(-374602536, new SearchProductScreenContent(resultsFragment), composerx), composerx, 48);
        else
          composerx.skipToGroupEnd();

        return Unit.INSTANCE;
      default:
        IntOffsetAlignment alignment = (IntOffsetAlignment) this.target;
        IntSize size = (IntSize) p1;
        ImageSource layoutDirection = (ImageSource) p2;
        // Aligns starting from a packed 0L against size's packed value in the given layout
        // direction.
        long intOffset = alignment.align(0L, size.packedValue, layoutDirection);
        return new PackedIntPair(intOffset);
    }
  }

  public LambdaFunction2(Object p1, int id) {
    this.kind = id;
    this.target = p1;
  }
}
