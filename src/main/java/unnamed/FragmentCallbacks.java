/*
 * Function1 callback that holds a fragment or model as its target and an int type that chooses one
 * of six behaviours. Types 0, 1, 3, 4 and the default react to UI input on the forgot-password,
 * order-shipping, category-picker, feed-tab and user-profile screens. Type 2 is a predicate that
 * matches products by number. Every branch except type 2 returns Unit.
 */
package unnamed;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.CategoryDisplay;
import com.ralverex.popchillapp.data.models.app.Campaign;
import com.ralverex.popchillapp.data.models.product.UserProduct;
import com.ralverex.popchillapp.ui.entry.account.views.ForgotPasswordFragment;
import com.ralverex.popchillapp.ui.feeds.Tab2Fragment;
import com.ralverex.popchillapp.ui.listing.views.SelectCategoryFragment;
import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment;
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentCallbacks implements Function1 {
    public final int type;
    public final Object target;

    public FragmentCallbacks(Object o, int i) {
        type = i;
        target = o;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) obj2;
                String str = (String) obj;
                EntryViewModel entryViewModel = forgotPasswordFragment.getSharedViewModel();
                // getClass throws on a null string before any view model is touched. The string
                // then goes to the shared view model's account, null goes to messageText and
                // DEFAULT goes to status, so editing the account resets the form's message and
                // button state.
                str.getClass();
                entryViewModel.account.k(str);
                forgotPasswordFragment.getForgotViewModel().messageText.k(null);
                ForgotPasswordViewModel forgotViewModel = forgotPasswordFragment.getForgotViewModel();
                forgotViewModel.status.k(ButtonState.DEFAULT);
                result = Unit.INSTANCE;
                break;
            case 1:
                OrderShippingInfoFragment orderShippingInfoFragment = (OrderShippingInfoFragment) obj2;
                String str2 = (String) obj;
                // A null message is ignored, so no dialog opens.
                if (str2 != null) {
                    orderShippingInfoFragment.showErrorDialog(str2);
                }
                result = Unit.INSTANCE;
                break;
            case 2:
                // Returns TRUE when the given product's number equals the target product's number,
                // for example when both are 42.
                result = Boolean.valueOf(((UserProduct) obj).getNo() == ((UserProduct) obj2).getNo());
                break;
            case 3:
                SelectCategoryFragment selectCategoryFragment = (SelectCategoryFragment) obj2;
                CategoryDisplay categoryDisplay = (CategoryDisplay) obj;
                categoryDisplay.getClass();
                List<CategoryDisplay> subCategories = categoryDisplay.getSubCategories();
                j9m lazy = selectCategoryFragment.listingViewModel;
                CategoryDisplay categoryDisplay2 = ((ListProductViewModel) lazy.getValue()).category.d();
                // A category with subcategories opens the next level. A category with none is a
                // leaf: it is passed to the listing view model's category, and the picker is
                // dismissed.
                if (!subCategories.isEmpty()) {
                    CategoryViewModel categoryViewModel = (CategoryViewModel) selectCategoryFragment.selectCategoryViewModel.getValue();
                    int layer = categoryDisplay.getLayer();
                    zhb categories = categoryViewModel.categories;
                    // Move one level down the category tree, marking the currently chosen category
                    for (CategoryDisplay child : subCategories) {
                        // Example: tapping a layer-1 category gives each child layer 2. A child is
                        // marked selected only when its id equals the listing's current category
                        // id, and no child is marked when that category is null. currentLayer
                        // receives each child's layer, and all of them hold the same value.
                        child.setLayer(layer + 1);
                        child.setSelected(categoryDisplay2 != null && child.getId() == categoryDisplay2.getId());
                        categoryViewModel.currentLayer.k(child.getLayer());
                    }
                    ((zhb) categoryViewModel.previousCategories).k(categories.d());
                    categories.k(subCategories);
                } else {
                    ((ListProductViewModel) lazy.getValue()).category.k(categoryDisplay);
                    selectCategoryFragment.dismiss();
                }
                result = Unit.INSTANCE;
                break;
            case 4:
                Tab2Fragment tab2Fragment = (Tab2Fragment) obj2;
                Long l = (Long) obj;
                // A null id becomes -1 before selectMainTab is called.
                tab2Fragment.selectMainTab(l != null ? l.longValue() : -1L);
                result = Unit.INSTANCE;
                break;
            default:
                UserProfileFragment userProfileFragment = (UserProfileFragment) obj2;
                Campaign campaign = (Campaign) obj;
                userProfileFragment.binding.getClass();
                ShapeableImageView shapeableImageView = ((ProfileLayout) userProfileFragment.binding).campaignLayout.campaignImage;
                // Nothing changes when the campaign or its image URL is null.
                if (campaign != null) {
                    String imageUrl = campaign.getImageUrl();
                    if (imageUrl != null) {
                        userProfileFragment.binding.getClass();
                        ((ProfileLayout) userProfileFragment.binding).campaignLayout.campaignContainer.setVisibility((imageUrl.length() <= 0 ? 0 : 1) != 0 ? 0 : 8);
                        shapeableImageView.setVisibility((imageUrl.length() <= 0 ? 1 : 0) != 0 ? 8 : 0);
                        // The request loads the URL into this image view, with a drawable resource
                        // id passed to the builder's d, and is then queued on the shared loader.
                        // Clicking the image triggers a CampaignClick for this campaign.
                        ImageLoader2 loader = ImageLoaderHolder.get(shapeableImageView.getContext());
                        j99.a builder = new j99.a(shapeableImageView.getContext());
                        builder.c = imageUrl;
                        builder.f(shapeableImageView);
                        builder.d(2131230845);
                        loader.enqueue(builder.a());
                        shapeableImageView.setOnClickListener(new CampaignClick(1, campaign, userProfileFragment));
                    }
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
