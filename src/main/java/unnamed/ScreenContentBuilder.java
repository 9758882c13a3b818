/*
 * Fills a lazy list for a tier screen in a fixed order. First come host content and a static item.
 * A sales-challenge item and its static item follow only for a non-flagship store that has a
 * challenge. Last comes either the general-seller or the flagship-seller content, chosen by
 * isGeneralSeller. All items are added without keys.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContentBuilder implements Function1 {
   public final MyTierUiState navState;
   public final MutableState contentState;
   public final InputState hostState;
   public final FragmentResultHandler2 actions;

   public ScreenContentBuilder(MyTierUiState navState, MutableState contentState, InputState hostState, FragmentResultHandler2 actions) {
      this.navState = navState;
      this.contentState = contentState;
      this.hostState = hostState;
      this.actions = actions;
   }

   @Override
   public final Object invoke(Object p1) {
      LazyListScope scope = (LazyListScope)p1;
      MyTierUiState state = this.navState;
      HostContent hostContent = new HostContent(state, this.contentState);
      // Items appear in the order these calls are made, so the host content is always first.
      LazyListScope.item(scope, null, new ComposableLambdaHolder(1616801790, true, hostContent), 3);
      LazyListScope.item(scope, null, ComposableSingletons7.lambdaThree, 3);
      boolean isNotFlagshipStore = state.isNotFlagshipStore;
      boolean isGeneralSeller = state.isGeneralSeller;
      // Both conditions must hold. A non-flagship store with a null challenge gets no challenge
      // items.
      if (isNotFlagshipStore && state.salesChallenge != null) {
         SalesChallengeContent salesChallengeContent = new SalesChallengeContent(state, this.hostState);
         LazyListScope.item(scope, null, new ComposableLambdaHolder(1751638083, true, salesChallengeContent), 3);
         LazyListScope.item(scope, null, ComposableSingletons7.lambdaFour, 3);
      }

      FragmentResultHandler2 actions = this.actions;
      // The two branches test the same flag, so exactly one seller section is added.
      if (isGeneralSeller) {
         GeneralSellerContent generalSellerContent = new GeneralSellerContent(actions, state);
         LazyListScope.item(scope, null, new ComposableLambdaHolder(-1638492692, true, generalSellerContent), 3);
      }

      if (!isGeneralSeller) {
         FlagshipSellerContent flagshipSellerContent = new FlagshipSellerContent(actions, state);
         LazyListScope.item(scope, null, new ComposableLambdaHolder(-1225586485, true, flagshipSellerContent), 3);
      }

      return Unit.INSTANCE;
   }
}
