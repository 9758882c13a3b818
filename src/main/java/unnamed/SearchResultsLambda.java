/*
 * Acts as a no-argument callback with two behaviours chosen by kind. Kind 0 works out which pager
 * page should count as current, and any other kind sends the search results fragment home and
 * returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchResultsLambda implements Function0 {
  public final int kind;
  public final Object obj;

  public SearchResultsLambda(Object obj, int kind) {
    this.kind = kind;
    this.obj = obj;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: {
        PagerScrollState state = (PagerScrollState) this.obj;
        boolean scrolling = state.scrollState.isScrollInProgress();
        IntStateHolder pendingTarget = state.pendingTarget;
        int index;
        // Order of checks: an idle pager uses its current index, a pending target other than -1
        // wins during a scroll, and otherwise the offset threshold decides.
        if (!scrolling) {
          index = state.currentIndex();
        } else if (pendingTarget.getIntValue() != -1) {
          index = pendingTarget.getIntValue();
        } else {
          float offset = Math.abs(state.offsetFraction());
          PixelDensity density = state.density;
          PixelDensity defaultDensity = PagerConstants.defaultDensity;
          // Move on once the offset passes the smaller of 56 px-units and half a page.
          if (offset >= Math.abs(Math.min(density.toPixels(56.0F), state.pageSize() / 2.0F) / state.pageSize())) {
            // Example: a page size of 400 with 56 converted to 112 gives a threshold of min(112,
            // 200)/400 = 0.28, so an offset of 0.3 picks base + 1 when moving forward, else base.
            boolean forward = (Boolean) state.scrollingForward.getValue();
            int base = state.baseIndex;
            index = forward ? base + 1 : base;
          } else {
            index = state.currentIndex();
          }
        }
        return state.clampIndex(index);
      }
      default:
        SearchProductResultsFragment fragment = (SearchProductResultsFragment) this.obj;
        BaseScreenFragment.goHome(fragment, false);
        return Unit.INSTANCE;
    }
  }
}
