/*
 * Composable content for two fragments, chosen by variant. Variant 0 builds a product list config,
 * collects the view model's type, brand-series and switch states, remembers one callback per user
 * action and passes all of them to ProductListScreen. The default variant wraps the picture search
 * content in a keyed composable lambda shown through provideDefaults. Both run their body only
 * when shouldExecute agrees and otherwise skip to the end of the group.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.product.ProductListConfig;
import com.ralverex.popchillapp.data.models.product.list.BrandSeriesInfo;
import com.ralverex.popchillapp.data.models.product.list.TypeInfo;
import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment;
import com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda5 implements Function2 {
   public final int variant;
   public final BaseScreenFragment screen;

   public ScreenContentLambda5(BaseScreenFragment screen, int variant) {
      this.variant = variant;
      this.screen = screen;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int variant = this.variant;
      BaseScreenFragment screen = this.screen;
      switch (variant) {
         case 0: {
            ProductListComposeFragment fragment = (ProductListComposeFragment)screen;
            UiComposer composer = (UiComposer)first;
            int flags = (Integer)second;
            // The two arguments come from the low bits of flags: bit 1, and whether the two low
            // bits are anything other than 2; when shouldExecute returns false the else branch
            // skips the whole body.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // The config is rebuilt on every pass that is not skipped, so this log line prints
               // once per such pass.
               ProductListConfig config = fragment.buildListConfig();
               AppLogger3.INSTANCE.log("ProductListComposeFragment - config: type=" + config.getType() + ", title="
                     + config.getTitle());
               // Each rememberedValue call takes no key, so remembered values are matched by
               // position; the remember blocks below must keep their order and count from one pass
               // to the next.
               MutableState3 typeInfoState = LazyFactoryKt.collectAsState(fragment.getComposeViewModel().typeInfo, composer);
               ValueHolder6 brandSeriesState = LazyFactoryKt.collectAsState(fragment.getComposeViewModel().brandSeriesInfo, composer);
               ValueHolder6 switchState = LazyFactoryKt.collectAsState(fragment.getComposeViewModel().switchState, composer);
               ProductListViewModel viewModel = fragment.getComposeViewModel();
               boolean supplierChanged = composer.changedInstance(fragment);
               Object rememberedSupplier = composer.rememberedValue();
               Object empty = UiComposer.Defaults.EMPTY;
               // Pattern used for every callback below: reuse the remembered object unless the
               // fragment instance changed or the slot still holds EMPTY, as on the first pass,
               // then store the newly built one.
               if (supplierChanged || rememberedSupplier == empty) {
                  rememberedSupplier = new FragmentActionSupplier(fragment, 1);
                  composer.updateRememberedValue(rememberedSupplier);
               }

               Function0 supplierAction = (Function0)rememberedSupplier;
               // Non-short-circuit | runs both checks on every pass; the callback is rebuilt when
               // either the config or the fragment differs.
               boolean configChanged = composer.changedInstance(config) | composer.changedInstance(fragment);
               Object rememberedConfigCallback = composer.rememberedValue();
               if (configChanged || rememberedConfigCallback == empty) {
                  rememberedConfigCallback = new ProductListConfigAction(config, fragment);
                  composer.updateRememberedValue(rememberedConfigCallback);
               }

               ConfigCallback configCallback = (ConfigCallback)rememberedConfigCallback;
               boolean runnerChanged = composer.changedInstance(fragment);
               Object rememberedRunner = composer.rememberedValue();
               if (runnerChanged || rememberedRunner == empty) {
                  rememberedRunner = new FragmentActionRunner(fragment, 1);
                  composer.updateRememberedValue(rememberedRunner);
               }

               Function0 runnerAction = (Function0)rememberedRunner;
               boolean eventChanged = composer.changedInstance(fragment);
               Object rememberedEvent = composer.rememberedValue();
               if (eventChanged || rememberedEvent == empty) {
                  rememberedEvent = new FragmentEventCallback(fragment, 2);
                  composer.updateRememberedValue(rememberedEvent);
               }

               Function0 eventAction = (Function0)rememberedEvent;
               boolean shareChanged = composer.changedInstance(fragment);
               Object rememberedShare = composer.rememberedValue();
               if (shareChanged || rememberedShare == empty) {
                  rememberedShare = new ShareClickAction(fragment);
                  composer.updateRememberedValue(rememberedShare);
               }

               Function0 shareAction = (Function0)rememberedShare;
               boolean taskChanged = composer.changedInstance(fragment);
               Object rememberedTask = composer.rememberedValue();
               if (taskChanged || rememberedTask == empty) {
                  rememberedTask = new FragmentTaskAction(fragment, 2);
                  composer.updateRememberedValue(rememberedTask);
               }

               Function0 taskAction = (Function0)rememberedTask;
               boolean filterChanged = composer.changedInstance(fragment);
               Object rememberedFilter = composer.rememberedValue();
               if (filterChanged || rememberedFilter == empty) {
                  rememberedFilter = new ProductFilterActionHandler(fragment, 2);
                  composer.updateRememberedValue(rememberedFilter);
               }

               Function1 filterHandler = (Function1)rememberedFilter;
               TypeInfo typeInfo = (TypeInfo)typeInfoState.getValue();
               // Unboxing here throws NullPointerException if the switch state holds null.
               boolean switchValue = (Boolean)switchState.getValue();
               boolean listActionChanged = composer.changedInstance(fragment);
               Object rememberedListAction = composer.rememberedValue();
               if (listActionChanged || rememberedListAction == empty) {
                  rememberedListAction = new ProductListAction(fragment);
                  composer.updateRememberedValue(rememberedListAction);
               }

               Function0 listAction = (Function0)rememberedListAction;
               // Also rebuilt when the typeInfo state object changes, because the handler captures
               // the state itself rather than its current value.
               boolean brandSeriesChanged = composer.changedInstance(fragment) | composer.changed(typeInfoState);
               Object rememberedBrandSeries = composer.rememberedValue();
               if (brandSeriesChanged || rememberedBrandSeries == empty) {
                  rememberedBrandSeries = new BrandSeriesClickHandler(fragment, typeInfoState);
                  composer.updateRememberedValue(rememberedBrandSeries);
               }

               Function1 brandSeriesHandler = (Function1)rememberedBrandSeries;
               BrandSeriesInfo seriesInfo = (BrandSeriesInfo)brandSeriesState.getValue();
               // While no brand series info is loaded, both seriesName and description stay null.
               String seriesName = seriesInfo != null ? seriesInfo.getSeriesName() : null;
               BrandSeriesInfo descriptionInfo = (BrandSeriesInfo)brandSeriesState.getValue();
               String description = descriptionInfo != null ? descriptionInfo.getDescription() : null;
               boolean productChanged = composer.changedInstance(config) | composer.changedInstance(fragment);
               Object rememberedProductHandler = composer.rememberedValue();
               if (productChanged || rememberedProductHandler == empty) {
                  rememberedProductHandler = new ProductClickHandler2(config, fragment);
                  composer.updateRememberedValue(rememberedProductHandler);
               }

               // Arguments are positional and must follow the parameter order of
               // ProductListScreen; the two nulls fill unused slots, and the composer goes last
               // with 0 as the flags.
               ProductListScreenKt.ProductListScreen(viewModel, config, supplierAction, configCallback, runnerAction, eventAction,
                     shareAction, taskAction, filterHandler, typeInfo, switchValue, listAction, brandSeriesHandler, seriesName,
                     description, null, (Function1)rememberedProductHandler, null, composer, 0);
            } else {
               // Nothing to redo: the composer keeps the output from the previous pass for this
               // group.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            SearchByPictureComposeFragment fragment = (SearchByPictureComposeFragment)screen;
            UiComposer composer = (UiComposer)first;
            int flags = (Integer)second;
            if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
               // The fragment's content lambda is wrapped with a fixed key and rendered through
               // provideDefaults with false as its first argument.
               DefaultsJVM_androidKt.provideDefaults(false, ComposableLambdas.composableLambda(-368966926, new FragmentComposeLambda(fragment, 2), composer), composer, 48);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
