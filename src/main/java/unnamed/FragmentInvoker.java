package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.main.my.MyProfileEntryFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Parameterless action bound to a fragment.
//
// The kind passed to the constructor selects which action runs on the fragment.

public final class FragmentInvoker implements Function0 {
  public final int kind;
  public final Fragment fragment;

  public FragmentInvoker(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

  @Override
  public final Object invoke() {
        // Each case casts the fragment to the type its kind expects, so a kind paired with the
        // wrong fragment fails with ClassCastException when invoked, not when constructed.
        switch (kind) {
            case 0:
                ((ChatInputFragment) fragment).showAttachmentOptions();
                return Unit.INSTANCE;
            case 1:
                NavHostFragment.findNavController((MyProfileEntryFragment) fragment)
                        .navigate(R.id.action_mainFragment_to_editProfileFragmentEntry);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here, and this branch returns the new promotions
            // row adapter rather than Unit: a tapped promotion opens its link.
            default:
                SearchProductsFragment searchFragment = (SearchProductsFragment) fragment;
                return new SearchPromotionAdapter(new PromotionClickListener(promotion -> {
                    DeepLinkUtilsKt.handleDeepLink(searchFragment, promotion.getLink());
                    return Unit.INSTANCE;
                }));
        }
    }
}
