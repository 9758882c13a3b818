/*
 * Fills a lazy item list in a fixed order: a header built from the view model and the dismiss
 * action, a fixed item, the main content, and then a trailing item. Returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda6 implements Function1 {
  public final boolean isCompact;
  public final MyPointsRedeemState viewModel;
  public final Function0 onDismiss;
  public final ComposeConfig uiState;

  public ScreenContentLambda6(boolean isCompact, MyPointsRedeemState viewModel, Function0 onDismiss, ComposeConfig uiState) {
    this.isCompact = isCompact;
    this.viewModel = viewModel;
    this.onDismiss = onDismiss;
    this.uiState = uiState;
  }

  @Override
  public final Object invoke(Object item) {
    ItemListScope scope = (ItemListScope) item;
    ScreenContentLambdaD header = new ScreenContentLambdaD(this.viewModel, this.onDismiss);
    ItemListScope.addItem(scope, null, new ComposableBlock(1739194657, true, header), 3);
    ItemContentLambda itemLambda = new ItemContentLambda(1);
    ItemListScope.addItem(scope, null, new ComposableBlock(-32128616, true, itemLambda), 3);
    // A compact layout reuses a shared prebuilt block; otherwise a new block captures the view
    // model, the dismiss action and the ui state.
    if (this.isCompact) {
      ItemListScope.addItem(scope, null, ComposableLambdas3.compactContent, 3);
    } else {
      ScreenContentExpandedLambda content = new ScreenContentExpandedLambda(this.viewModel, this.onDismiss, this.uiState);
      ItemListScope.addItem(scope, null, new ComposableBlock(1982960325, true, content), 3);
    }

    ItemListScope.addItem(scope, null, ComposableLambdas3.trailingContent, 3);
    return Unit.INSTANCE;
  }
}
