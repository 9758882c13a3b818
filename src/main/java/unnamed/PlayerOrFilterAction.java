/*
 * invoke casts payload and its argument according to kind. For kind 0 the argument is a Context
 * and the result is a PlayerView. For any other kind the argument is a ProfileFilterOption, whose
 * ordinal chooses a brand, category, price or region filter screen; the current filter is read
 * from the search view model's saved state, the screen is opened through the fragment's navigation
 * controller, and Unit is returned.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.content.Context;
import android.view.ViewGroup;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.ralverex.popchillapp.data.models.CategoryDisplay;
import com.ralverex.popchillapp.data.models.product.FilterBrand;
import com.ralverex.popchillapp.data.models.product.Region;
import com.ralverex.popchillapp.data.models.search.product.Filter;
import com.ralverex.popchillapp.data.models.search.product.FilterType;
import com.ralverex.popchillapp.ui.user.views.ProfileFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Either builds a {@link PlayerView} for a player (kind 0) or opens the filter screen chosen
 * from a profile fragment (any other kind).
 */
public final class PlayerOrFilterAction implements Function1 {

  /**
   * Fixed at construction; it decides how payload and the invoke argument are cast.
   */
  public final int kind;
  /**
   * An ExoPlayer when kind is 0, otherwise a ProfileFragment; a wrong type throws
   * ClassCastException in invoke.
   */
  public final Object payload;

  /**
   * Note the order: payload comes first, kind second.
   */
  public PlayerOrFilterAction(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public Object invoke(Object o) {
    if (kind == 0) {
      final ExoPlayer player2 = (ExoPlayer) payload;
      Context context2 = (Context) o;
      PlayerView view = new PlayerView(context2, null);
      view.setLayoutParams(
              new ViewGroup.LayoutParams(
                      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // Only the video surface is shown, with no playback controls.
      view.setUseController(false);
      view.setPlayer(player2);
      return view;
    } else {
      final ProfileFragment fragment = (ProfileFragment) payload;
      ProfileFilterOption option = (ProfileFilterOption) o;
      // SavedStateHandle.get returns null when the key is absent, so filter may be null and is
      // passed on as it is.
      Filter filter = (Filter) fragment
              .getSearchViewModel().savedStateHandle
              .get("KEY_SEARCH_PRODUCTS_FILTER_OPTION");
      // Ordinal 0 and any ordinal above 4 navigate nowhere and still return Unit.
      switch (option.ordinal()) {
        case 1: {
          FilterState2 controller = FragmentKt.findNavController(fragment);
          // The brand state must hold a non-null collection here, because toArray is called on it
          // directly.
          FilterBrand[] brands = (FilterBrand[]) ((Collection) fragment.getSearchViewModel().brands.state.getValue())
                  .toArray(new FilterBrand[0]);
          FilterType.BRAND.getClass();
          // ActionToCommonFilter2 takes categories third, regions fourth and brands fifth; each
          // action fills only its own slot and passes null for the rest.
          ActionToCommonFilter2 actionToFilter = new ActionToCommonFilter2(
                  FilterType.BRAND, filter, null, null, brands);
          CoroutineLauncher.navigate(controller, actionToFilter);
          break;
        }
        case 2: {
          FilterState2 controller = FragmentKt.findNavController(fragment);
          Collection categories = (List) fragment.getSearchViewModel().categories.state.getValue();
          // Unlike brands and regions, an empty category state is passed on as null.
          CategoryDisplay[] displays = categories != null
                  ? (CategoryDisplay[]) categories.toArray(new CategoryDisplay[0]) : null;
          FilterType.CATEGORY.getClass();
          ActionToCommonFilter2 actionToFilter = new ActionToCommonFilter2(
                  FilterType.CATEGORY, filter, displays, null, null);
          CoroutineLauncher.navigate(controller, actionToFilter);
          break;
        }
        case 3: {
          FilterState2 controller = FragmentKt.findNavController(fragment);
          FilterType.PRICE.getClass();
          // The price screen gets only the type and the current filter.
          ActionToCommonFilter2 actionToFilter = new ActionToCommonFilter2(
                  FilterType.PRICE, filter, null, null, null);
          CoroutineLauncher.navigate(controller, actionToFilter);
          break;
        }
        case 4: {
          FilterState2 controller = FragmentKt.findNavController(fragment);
          // As with brands, the region state must be non-null.
          Region[] regions = (Region[]) ((Collection) fragment.getSearchViewModel().regions.state.getValue())
                  .toArray(new Region[0]);
          FilterType.REGION.getClass();
          ActionToCommonFilter2 actionToFilter = new ActionToCommonFilter2(
                  FilterType.REGION, filter, null, regions, null);
          CoroutineLauncher.navigate(controller, actionToFilter);
          break;
        }
        default:
          break;
      }
      // Every non-player kind returns Unit, whatever the ordinal.
      return Unit.INSTANCE;
    }
  }
}
