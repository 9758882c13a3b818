/*
 * Turns a layout id and an inflated root view into the matching data binding object, with local
 * indexes 251 to 328 built here and lower indexes passed to helper methods. b maps the incoming id
 * through the shared static layoutIds table, rejects a root view with no tag, then picks a block
 * of fifty local indexes and, inside the last two blocks, one case per layout. Each case compares
 * the root view's tag with one exact "layout/..._0" string before building anything, so a view
 * inflated from a different layout or variant goes to Preconditions2.fail instead. Simple layouts
 * are built by the binding class's own constructor, while the rest read views from the array
 * returned by x7m.t, set dirtyFlags, clear view tags and finish with r. c is the entry point for
 * an array of root views, but every one of its paths ends in null.
 */
package com.ralverex.popchillapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import unnamed.ListItemPopularSellerBinding;
import unnamed.ListItemRatingOverviewBinding;
import unnamed.ListItemSectionVideoListBinding;
import unnamed.Preconditions2;
import unnamed.ConditionItemBinding;
import unnamed.ListItemUserProductPhotoBinding;
import unnamed.ListItemListingStyleBinding;
import unnamed.ListItemPriceOptionBinding;
import unnamed.ReviewItemBinding;
import unnamed.ListItemSelectTextBinding;
import unnamed.ContentItemBinding;
import unnamed.ListItemSearchProductsFilterConditionRuleBinding;
import unnamed.ListItemUserRowListBinding;
import unnamed.ListItemListingVideoSelectedBinding;
import unnamed.ListItemReasonBinding;
import unnamed.ListItemSelectedBrandBinding;
import unnamed.ListSelectItemStringInfoBinding;
import unnamed.ListItemProductCommentPrimaryBinding;
import unnamed.ListItemSearchProductsFilterRegionBinding;
import unnamed.ProductTextBinding;
import unnamed.ListItemLocaleNumberItemBinding;
import unnamed.ListItemRecentSearchProductBinding;
import unnamed.ListItemSettingsBinding;
import unnamed.ListSelectedItemBinding;
import unnamed.ProductCommentItemBinding;
import unnamed.ListItemSearchProductsFilterSizeBinding;
import unnamed.ListItemMyProduct2Binding;
import unnamed.ListItemRecentSearchUserBinding;
import unnamed.ListItemShippingInfoBinding;
import unnamed.ListItemWalletBankBinding;
import unnamed.ListItemMyProductBinding;
import unnamed.ListItemProductImageBinding;
import unnamed.ListItemSearchProductsNavigateToSearchUsersModuleBinding;
import unnamed.ListUserBadgeBinding;
import unnamed.ListItemRecommendSimilarProductBinding;
import unnamed.ShipmentMethodItemBinding;
import unnamed.ContactFormBinding;
import unnamed.ListItemNotificationBinding;
import unnamed.ListItemProductLikedUserBinding;
import unnamed.ListItemSearchProductsPromotionBinding;
import unnamed.ListItemWalletWalletActivityHeaderBinding;
import unnamed.ListItemRectangleImageWithTextBinding;
import unnamed.ListItemSlideBannerBinding;
import unnamed.ProductCardBinding;
import unnamed.ListItemProductListBinding;
import unnamed.ListItemSearchProductsPromotionsModuleBinding;
import unnamed.ListItemRectangleRowListBinding;
import unnamed.ProductVideoBinding;
import unnamed.SectionEventBinding;
import unnamed.ox4;
import unnamed.ListItemOrderDetailsTimeHeaderBinding;
import unnamed.ListItemProductPhotoBinding;
import unnamed.SearchResultProductBinding;
import unnamed.px4;
import unnamed.ListItemRegularHeaderBinding;
import unnamed.ListItemStringInfoBinding;
import unnamed.ViewReviewChecks;
import unnamed.ListItemOrderDetailsTimeItemBinding;
import unnamed.ListItemProductRowListBinding;
import unnamed.SearchTermChipBinding;
import unnamed.ListItemReputableImageViewBinding;
import unnamed.ListItemStripeRecordHeaderBinding;
import unnamed.TextItemBinding;
import unnamed.ListItemSearchProductsSearchTermsModuleBinding;
import unnamed.DualTextBinding;
import unnamed.ProductPhotosBinding;
import unnamed.ListItemReputableRowListBinding;
import unnamed.ListItemProfileBrandBinding;
import unnamed.SortOptionItemBinding;
import unnamed.UserDisplayItemBinding;
import unnamed.FrameLayoutBinding;
import unnamed.ListItemReputableYoutubeViewBinding;
import unnamed.ListItemProfileStyleBinding;
import unnamed.ListItemSearchKeywordBinding;
import unnamed.ListItemSearchUsersHeaderBinding;
import unnamed.x7m;
import unnamed.ListItemUserFeatureProductBinding;
import unnamed.StringConcat2;
import unnamed.ListItemRalverexVideoBinding;
import unnamed.ListItemQuickSaleSettingBinding;
import unnamed.ListItemPopularBrandBinding;
import unnamed.CategoryDisplayItemBinding;
import unnamed.RecentSearchedUserBinding;
import unnamed.ListItemUserProductBinding;

/**
 * Extends ox4 and overrides its b and c methods. All lookup state lives in the static layoutIds
 * table, so every instance shares one mapping. The binding class for a layout is fixed by its case
 * and does not always follow the layout name. For example, list_item_order builds
 * ProductCardBinding, list_item_value builds ProductTextBinding and list_item_square_rows_list
 * builds SectionEventBinding, so a renamed class or layout needs its case edited by hand.
 */
public class DataBinderMapperImpl extends ox4 {
  /**
   * Maps a layout id (key) to a local index (value), which b expects to be from 1 to 328 and uses
   * to drive its switches. The constructor argument 328 is only an initial capacity, one slot per
   * local index. A key that was never put reads back as 0 from SparseIntArray.get, and b and c
   * treat that as "not handled here". Until entries are put, every lookup yields 0 and both
   * methods return null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(328);

  /**
   * Returns a binding for one root view. It returns null when the id is unmapped, when the local
   * index falls outside every handled case, or when a tag check fails and the fail helper returns.
   * The component goes unchanged to every binding constructor and to every x7m.t call. There are
   * three steps in order: translate the id, require a tag, then dispatch first by block and then
   * by exact index.
   */
  @Override
  public final x7m b(px4 component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so an id with no entry produces 0 here rather
    // than an exception.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indexes are handled. A value of 0 (unmapped) or any negative stored value goes
    // straight to the final return null, and the view's tag is never read.
    if(localizedLayoutId > 0) {
      // The root view's plain tag holds the layout name string that each case compares against. It
      // is read once and the same object is passed to the helpers and used in every comparison in
      // this call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported through a different fail helper from the Preconditions2.fail
        // used for a mismatched tag. If that call returns, this method returns null and builds no
        // binding.
        ViewReviewChecks.fail("view must have a tag");
        return null;
      }
      // Groups local indexes into blocks of fifty. The minus one keeps each block's top value
      // inside it: 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1, whereas without it 50 would land
      // in block 1. In the same way, 250 gives 4, 251 gives 5, 300 gives 5 and 301 gives 6.
      // Indexes of 351 or more give 7 or higher, match no case and fall out to return null.
      switch((localizedLayoutId - 1) / 50) {
        // Indexes 1 to 50. The helper receives the same component, view, local index and
        // already-read tag, so it needs neither the table nor the tag again.
        case 0: {
          return bindLayout(component, view, localizedLayoutId, tag);
        }
        // Indexes 51 to 100; 100 arrives here because 99 / 50 = 1.
        case 1: {
          return getLayoutBinder(component, view, localizedLayoutId, tag);
        }
        // Indexes 101 to 150; 150 arrives here because 149 / 50 = 2.
        case 2: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        // Indexes 151 to 200; 200 arrives here because 199 / 50 = 3.
        case 3: {
          return inflateBindingForLayout(component, view, localizedLayoutId, tag);
        }
        // Indexes 201 to 250; 250 arrives here because 249 / 50 = 4.
        case 4: {
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        // Indexes 251 to 300 are handled here instead of in a helper method. Each of the fifty
        // values has a case, and each case returns in both its match and mismatch branches.
        case 5: {
          // Switches on the full local index, not the block number, so every case label is the
          // same number that layoutIds stores for that layout.
          switch(localizedLayoutId) {
            case 251: {
              // equals is called on the string literal, so a tag that is not a String simply
              // compares false and goes to the failure branch instead of throwing.
              if ("layout/list_item_listing_style_0".equals(tag)) {
                // Constructor-only branches hand just the component and the root view to the
                // binding class. Here no slot array is read, dirtyFlags is not touched and no tags
                // are cleared, because whatever setup the binding needs happens inside its
                // constructor.
                return new ListItemListingStyleBinding(component, view);
              }
              // The received tag and the message are joined through StringConcat2 before being
              // passed to Preconditions2.fail. The return null after it is what the caller gets if
              // fail returns normally, and every mismatch branch below follows the same pattern.
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_listing_style is invalid. Received: "));
              return null;
            }
            case 252: {
              if ("layout/list_item_listing_video_selected_0".equals(tag)) {
                return new ListItemListingVideoSelectedBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_listing_video_selected is invalid. Received: "));
              return null;
            }
            case 253: {
              if ("layout/list_item_locale_number_item_0".equals(tag)) {
                return new ListItemLocaleNumberItemBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_locale_number_item is invalid. Received: "));
              return null;
            }
            case 254: {
              // Index 254, like its neighbours, goes to block 5 because (254 - 1) / 50 = 5; the
              // tag must match exactly, including the _0 suffix.
              if ("layout/list_item_my_product_0".equals(tag)) {
                return new ListItemMyProductBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_my_product is invalid. Received: "));
              return null;
            }
            case 255: {
              if ("layout/list_item_my_product2_0".equals(tag)) {
                return new ListItemMyProduct2Binding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_my_product2 is invalid. Received: "));
              return null;
            }
            case 256: {
              if ("layout/list_item_notification_0".equals(tag)) {
                return new ListItemNotificationBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_notification is invalid. Received: "));
              return null;
            }
            case 257: {
              // Builds ProductCardBinding although the tag names list_item_order. The pairing is
              // set only by this case, so changing either the layout name or the class name means
              // editing this branch.
              if ("layout/list_item_order_0".equals(tag)) {
                return new ProductCardBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_order is invalid. Received: "));
              return null;
            }
            case 258: {
              if ("layout/list_item_order_details_time_header_0".equals(tag)) {
                return new ListItemOrderDetailsTimeHeaderBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_order_details_time_header is invalid. Received: "));
              return null;
            }
            case 259: {
              if ("layout/list_item_order_details_time_item_0".equals(tag)) {
                // The array from x7m.t is read at slots 0, 1 and 2, matching the count of 3 passed
                // in. Unlike most branches that read slots, this one passes null as the last
                // argument instead of a viewsWithIds field of the binding class.
                Object[] bindings = x7m.t(component, view, 3, null, null);
                // Each slot is cast to the view type this layout expects. A slot holding a
                // different type throws ClassCastException before any binding exists.
                TextView titleView = (TextView) bindings[1];
                TextView timeView = (TextView) bindings[2];
                ListItemOrderDetailsTimeItemBinding binding = new ListItemOrderDetailsTimeItemBinding(component, view, titleView, timeView);
                // -1L has all 64 bits set, so every dirty flag the binding tracks starts out
                // raised on a new binding.
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                // The tags on the root and both text views are cleared only after the views have
                // been taken out of the slot array, so none of them still carries a tag once the
                // binding is returned.
                binding.titleView.setTag(null);
                binding.timeView.setTag(null);
                // A receives the root view after the tags are cleared and before r. Every branch
                // that builds a binding here from slots ends with r just before returning it.
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_order_details_time_item is invalid. Received: "));
              return null;
            }
            case 260: {
              if ("layout/list_item_photo_0".equals(tag)) {
                return new ProductPhotosBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_photo is invalid. Received: "));
              return null;
            }
            case 261: {
              if ("layout/list_item_ralverex_placeholder_0".equals(tag)) {
                // The last argument is FrameLayoutBinding.viewsWithIds, a static field of the
                // binding class. The time-item branch above passed null in this position.
                Object[] bindings = x7m.t(component, view, 2, null, FrameLayoutBinding.viewsWithIds);
                FrameLayout rootLayout = (FrameLayout) bindings[0];
                ImageView image = (ImageView) bindings[1];
                // Only the FrameLayout from slot 0 reaches the constructor, alongside the root
                // view that is passed separately as view.
                FrameLayoutBinding binding = new FrameLayoutBinding(component, view, rootLayout);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                // Instead of calling A, this branch stores the binding on the root view as a keyed
                // tag. Keyed tags are kept apart from the plain tag, so this does not undo the
                // setTag(null) above or clash with the layout string read earlier. Every branch
                // that stores its binding this way uses the same key.
                view.setTag(2131362427, binding);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_ralverex_placeholder is invalid. Received: "));
              return null;
            }
            case 262: {
              if ("layout/list_item_ralverex_video_0".equals(tag)) {
                return new ListItemRalverexVideoBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_ralverex_video is invalid. Received: "));
              return null;
            }
            case 263: {
              if ("layout/list_item_popular_brand_0".equals(tag)) {
                return new ListItemPopularBrandBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_popular_brand is invalid. Received: "));
              return null;
            }
            case 264: {
              if ("layout/list_item_popular_seller_0".equals(tag)) {
                return new ListItemPopularSellerBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_popular_seller is invalid. Received: "));
              return null;
            }
            case 265: {
              if ("layout/list_item_price_option_0".equals(tag)) {
                return new ListItemPriceOptionBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_price_option is invalid. Received: "));
              return null;
            }
            case 266: {
              if ("layout/list_item_product_card_0".equals(tag)) {
                return new ContentItemBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_product_card is invalid. Received: "));
              return null;
            }
            case 267: {
              if ("layout/list_item_product_comment_primary_0".equals(tag)) {
                return new ListItemProductCommentPrimaryBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_product_comment_primary is invalid. Received: "));
              return null;
            }
            case 268: {
              if ("layout/list_item_product_comment_secondary_0".equals(tag)) {
                return new ProductCommentItemBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_product_comment_secondary is invalid. Received: "));
              return null;
            }
            case 269: {
              if ("layout/list_item_product_image_0".equals(tag)) {
                return new ListItemProductImageBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_product_image is invalid. Received: "));
              return null;
            }
            case 270: {
              if ("layout/list_item_product_liked_user_0".equals(tag)) {
                return new ListItemProductLikedUserBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_product_liked_user is invalid. Received: "));
              return null;
            }
            case 271: {
              if ("layout/list_item_product_list_0".equals(tag)) {
                // Slot 2 holds the RecyclerView and slot 1 the title. The constructor takes the
                // list before the title, the reverse of slot order, so argument order matters when
                // views are added.
                Object[] bindings = x7m.t(component, view, 3, null, ListItemProductListBinding.viewsWithIds);
                RecyclerView productList = (RecyclerView) bindings[2];
                TextView titleView = (TextView) bindings[1];
                ListItemProductListBinding binding = new ListItemProductListBinding(component, view, productList, titleView);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The RecyclerView's tag is left as it is; only the root and the title text are
                // cleared.
                binding.titleView.setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_product_list is invalid. Received: "));
              return null;
            }
            case 272: {
              if ("layout/list_item_product_photo_0".equals(tag)) {
                // Two slots: the root ConstraintLayout at 0 and the photo at 1. Only the photo
                // goes to the constructor, and only the root tag is cleared.
                Object[] bindings = x7m.t(component, view, 2, null, ListItemProductPhotoBinding.viewsWithIds);
                ImageView photoView = (ImageView) bindings[1];
                ListItemProductPhotoBinding binding = new ListItemProductPhotoBinding(component, view, photoView);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_product_photo is invalid. Received: "));
              return null;
            }
            case 273: {
              if ("layout/list_item_product_row_list_0".equals(tag)) {
                // Four slots: root at 0, title at 1, action text at 2 and list at 3. The
                // constructor takes them as list, action, title, in descending slot order.
                Object[] bindings = x7m.t(component, view, 4, null, ListItemProductRowListBinding.viewsWithIds);
                RecyclerView productList = (RecyclerView) bindings[3];
                TextView actionText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ListItemProductRowListBinding binding = new ListItemProductRowListBinding(component, view, productList, actionText, titleText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_product_row_list is invalid. Received: "));
              return null;
            }
            case 274: {
              if ("layout/list_item_product_tag_0".equals(tag)) {
                return new TextItemBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_product_tag is invalid. Received: "));
              return null;
            }
            case 275: {
              if ("layout/list_item_profile_brand_0".equals(tag)) {
                return new ListItemProfileBrandBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_profile_brand is invalid. Received: "));
              return null;
            }
            case 276: {
              if ("layout/list_item_profile_style_0".equals(tag)) {
                return new ListItemProfileStyleBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_profile_style is invalid. Received: "));
              return null;
            }
            case 277: {
              if ("layout/list_item_quick_sale_setting_0".equals(tag)) {
                return new ListItemQuickSaleSettingBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_quick_sale_setting is invalid. Received: "));
              return null;
            }
            case 278: {
              if ("layout/list_item_rating_overview_0".equals(tag)) {
                // Fifteen slots, indexes 0 to 14. The bars are stored in reverse star order, with
                // five stars at slot 3 down to one star at slot 7, so the slot index is 8 minus
                // the star count; for three stars, 8 - 3 = 5. The average rating text is at slot 1
                // and the rating count at slot 2.
                Object[] bindings = x7m.t(component, view, 15, null, ListItemRatingOverviewBinding.viewsWithIds);
                ImageView starIcon = (ImageView) bindings[8];
                LinearLayout ratingLayout = (LinearLayout) bindings[9];
                ProgressBar oneStarBar = (ProgressBar) bindings[7];
                ProgressBar twoStarBar = (ProgressBar) bindings[6];
                ProgressBar threeStarBar = (ProgressBar) bindings[5];
                ProgressBar fourStarBar = (ProgressBar) bindings[4];
                ProgressBar fiveStarBar = (ProgressBar) bindings[3];
                TextView averageRatingText = (TextView) bindings[1];
                TextView ratingCountText = (TextView) bindings[2];
                TextView oneStarLabel = (TextView) bindings[14];
                TextView twoStarLabel = (TextView) bindings[13];
                TextView threeStarLabel = (TextView) bindings[12];
                TextView fourStarLabel = (TextView) bindings[11];
                TextView fiveStarLabel = (TextView) bindings[10];
                // The constructor takes the bars from one star up to five stars, then the average
                // and count texts. Only these seven views and the root have their tags cleared
                // below.
                ListItemRatingOverviewBinding binding = new ListItemRatingOverviewBinding(component, view, oneStarBar, twoStarBar, threeStarBar, fourStarBar, fiveStarBar, averageRatingText, ratingCountText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.oneStarBar.setTag(null);
                binding.twoStarBar.setTag(null);
                binding.threeStarBar.setTag(null);
                binding.fourStarBar.setTag(null);
                binding.fiveStarBar.setTag(null);
                binding.averageRatingText.setTag(null);
                binding.ratingCountText.setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_rating_overview is invalid. Received: "));
              return null;
            }
            case 279: {
              if ("layout/list_item_rating_review_0".equals(tag)) {
                return new ReviewItemBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_rating_review is invalid. Received: "));
              return null;
            }
            case 280: {
              if ("layout/list_item_reason_0".equals(tag)) {
                return new ListItemReasonBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_reason is invalid. Received: "));
              return null;
            }
            case 281: {
              if ("layout/list_item_recent_search_product_0".equals(tag)) {
                return new ListItemRecentSearchProductBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_recent_search_product is invalid. Received: "));
              return null;
            }
            case 282: {
              if ("layout/list_item_recent_search_user_0".equals(tag)) {
                return new ListItemRecentSearchUserBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_recent_search_user is invalid. Received: "));
              return null;
            }
            case 283: {
              if ("layout/list_item_recommend_similar_product_0".equals(tag)) {
                // Six views are read from a seven-slot array: image at 1, title 2, brand 3, size
                // 4, price 5 and overlay 6. The constructor order is overlay, brand, price, size,
                // title, image, which follows neither slot order nor its reverse, so each argument
                // has to be matched by name.
                Object[] bindings = x7m.t(component, view, 7, null, ListItemRecommendSimilarProductBinding.viewsWithIds);
                ShapeableImageView productImage = (ShapeableImageView) bindings[1];
                View overlayView = (View) bindings[6];
                TextView brandText = (TextView) bindings[3];
                TextView priceText = (TextView) bindings[5];
                TextView sizeText = (TextView) bindings[4];
                TextView titleText = (TextView) bindings[2];
                ListItemRecommendSimilarProductBinding binding = new ListItemRecommendSimilarProductBinding(component, view, overlayView, brandText, priceText, sizeText, titleText, productImage);
                binding.dirtyFlags = -1L;
                binding.overlayView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.priceText.setTag(null);
                binding.sizeText.setTag(null);
                binding.titleText.setTag(null);
                binding.productImage.setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_recommend_similar_product is invalid. Received: "));
              return null;
            }
            case 284: {
              if ("layout/list_item_rectangle_image_with_text_0".equals(tag)) {
                return new ListItemRectangleImageWithTextBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_rectangle_image_with_text is invalid. Received: "));
              return null;
            }
            case 285: {
              if ("layout/list_item_rectangle_row_list_0".equals(tag)) {
                // Same slot order as the product row list: root 0, title 1, action 2, list 3. The
                // constructor again receives them in descending slot order.
                Object[] bindings = x7m.t(component, view, 4, null, ListItemRectangleRowListBinding.viewsWithIds);
                RecyclerView itemList = (RecyclerView) bindings[3];
                TextView actionText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ListItemRectangleRowListBinding binding = new ListItemRectangleRowListBinding(component, view, itemList, actionText, titleText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.actionText.setTag(null);
                binding.titleText.setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_rectangle_row_list is invalid. Received: "));
              return null;
            }
            case 286: {
              if ("layout/list_item_rectangle_video_with_text_0".equals(tag)) {
                // Index 286 builds ProductVideoBinding from the constructor alone; as with the
                // other renamed pairs, only this case links the tag to the class.
                return new ProductVideoBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_rectangle_video_with_text is invalid. Received: "));
              return null;
            }
            case 287: {
              if ("layout/list_item_regular_header_0".equals(tag)) {
                // Four slots are read, but only the title at slot 1 goes to the constructor, and
                // it is the only child view whose tag is cleared here.
                Object[] bindings = x7m.t(component, view, 4, null, ListItemRegularHeaderBinding.viewsWithIds);
                ImageView arrowIcon = (ImageView) bindings[2];
                TextView actionText = (TextView) bindings[3];
                TextView titleText = (TextView) bindings[1];
                ListItemRegularHeaderBinding binding = new ListItemRegularHeaderBinding(component, view, titleText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_regular_header is invalid. Received: "));
              return null;
            }
            case 288: {
              if ("layout/list_item_reputable_image_view_0".equals(tag)) {
                return new ListItemReputableImageViewBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_reputable_image_view is invalid. Received: "));
              return null;
            }
            case 289: {
              if ("layout/list_item_reputable_row_list_0".equals(tag)) {
                // Three slots: the title at 1 and the list at 2, passed list first. Only the root
                // and the title have their tags cleared.
                Object[] bindings = x7m.t(component, view, 3, null, ListItemReputableRowListBinding.viewsWithIds);
                RecyclerView itemList = (RecyclerView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ListItemReputableRowListBinding binding = new ListItemReputableRowListBinding(component, view, itemList, titleText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_reputable_row_list is invalid. Received: "));
              return null;
            }
            case 290: {
              if ("layout/list_item_reputable_youtube_view_0".equals(tag)) {
                // The imported YouTubePlayerView sits in slot 2 and is cast to that class, so a
                // layout carrying a different view there fails the cast. It goes to the
                // constructor, but only the root and the title have their tags cleared.
                Object[] bindings = x7m.t(component, view, 3, null, ListItemReputableYoutubeViewBinding.viewsWithIds);
                TextView titleText = (TextView) bindings[1];
                YouTubePlayerView playerView = (YouTubePlayerView) bindings[2];
                ListItemReputableYoutubeViewBinding binding = new ListItemReputableYoutubeViewBinding(component, view, titleText, playerView);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_reputable_youtube_view is invalid. Received: "));
              return null;
            }
            case 291: {
              if ("layout/list_item_search_keyword_0".equals(tag)) {
                return new ListItemSearchKeywordBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_keyword is invalid. Received: "));
              return null;
            }
            case 292: {
              if ("layout/list_item_search_products_filter_category_0".equals(tag)) {
                // The filter-category tag builds CategoryDisplayItemBinding. As in the other
                // constructor-only cases, everything after the tag check happens inside that
                // class.
                return new CategoryDisplayItemBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_products_filter_category is invalid. Received: "));
              return null;
            }
            case 293: {
              if ("layout/list_item_search_products_filter_condition_0".equals(tag)) {
                return new ConditionItemBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_products_filter_condition is invalid. Received: "));
              return null;
            }
            case 294: {
              if ("layout/list_item_search_products_filter_condition_rule_0".equals(tag)) {
                return new ListItemSearchProductsFilterConditionRuleBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_products_filter_condition_rule is invalid. Received: "));
              return null;
            }
            case 295: {
              if ("layout/list_item_search_products_filter_region_0".equals(tag)) {
                return new ListItemSearchProductsFilterRegionBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_products_filter_region is invalid. Received: "));
              return null;
            }
            case 296: {
              if ("layout/list_item_search_products_filter_size_0".equals(tag)) {
                return new ListItemSearchProductsFilterSizeBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_products_filter_size is invalid. Received: "));
              return null;
            }
            case 297: {
              if ("layout/list_item_search_products_navigate_to_search_users_module_0".equals(tag)) {
                return new ListItemSearchProductsNavigateToSearchUsersModuleBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_products_navigate_to_search_users_module is invalid. Received: "));
              return null;
            }
            case 298: {
              if ("layout/list_item_search_products_promotion_0".equals(tag)) {
                return new ListItemSearchProductsPromotionBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_products_promotion is invalid. Received: "));
              return null;
            }
            case 299: {
              if ("layout/list_item_search_products_promotions_module_0".equals(tag)) {
                // Same three-slot shape as the reputable row list: list at slot 2, title at slot
                // 1, list passed first.
                Object[] bindings = x7m.t(component, view, 3, null, ListItemSearchProductsPromotionsModuleBinding.viewsWithIds);
                RecyclerView promotionList = (RecyclerView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ListItemSearchProductsPromotionsModuleBinding binding = new ListItemSearchProductsPromotionsModuleBinding(component, view, promotionList, titleText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_products_promotions_module is invalid. Received: "));
              return null;
            }
            case 300: {
              if ("layout/list_item_search_products_result_0".equals(tag)) {
                return new SearchResultProductBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_products_result is invalid. Received: "));
              return null;
            }
          }
          break;
        }
        // Indexes 301 to 350. Only 301 to 328 have cases; 329 to 350 match none, leave through the
        // break and end at the final return null.
        case 6: {
          switch(localizedLayoutId) {
            case 301: {
              if ("layout/list_item_search_products_search_term_0".equals(tag)) {
                // Reached for 301 because (301 - 1) / 50 = 6, the first index of this block.
                return new SearchTermChipBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_products_search_term is invalid. Received: "));
              return null;
            }
            case 302: {
              if ("layout/list_item_search_products_search_terms_module_0".equals(tag)) {
                return new ListItemSearchProductsSearchTermsModuleBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_products_search_terms_module is invalid. Received: "));
              return null;
            }
            case 303: {
              if ("layout/list_item_search_products_sort_option_0".equals(tag)) {
                return new SortOptionItemBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_products_sort_option is invalid. Received: "));
              return null;
            }
            case 304: {
              if ("layout/list_item_search_users_header_0".equals(tag)) {
                return new ListItemSearchUsersHeaderBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_users_header is invalid. Received: "));
              return null;
            }
            case 305: {
              if ("layout/list_item_search_users_result_0".equals(tag)) {
                return new RecentSearchedUserBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_search_users_result is invalid. Received: "));
              return null;
            }
            case 306: {
              if ("layout/list_item_section_video_list_0".equals(tag)) {
                // Four slots, as in the other row lists, yet only the title at slot 1 reaches the
                // constructor and has its tag cleared.
                Object[] bindings = x7m.t(component, view, 4, null, ListItemSectionVideoListBinding.viewsWithIds);
                TextView actionText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                RecyclerView videoList = (RecyclerView) bindings[3];
                ListItemSectionVideoListBinding binding = new ListItemSectionVideoListBinding(component, view, titleText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_section_video_list is invalid. Received: "));
              return null;
            }
            case 307: {
              if ("layout/list_item_select_text_0".equals(tag)) {
                return new ListItemSelectTextBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_select_text is invalid. Received: "));
              return null;
            }
            case 308: {
              if ("layout/list_item_selected_brand_0".equals(tag)) {
                return new ListItemSelectedBrandBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_selected_brand is invalid. Received: "));
              return null;
            }
            case 309: {
              if ("layout/list_item_settings_0".equals(tag)) {
                // The root LinearLayout at slot 0 and the title at slot 1 go to the constructor.
                // The root's tag is then cleared through the binding field rather than through the
                // raw slot.
                Object[] bindings = x7m.t(component, view, 3, null, ListItemSettingsBinding.viewsWithIds);
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                TextView valueText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ListItemSettingsBinding binding = new ListItemSettingsBinding(component, view, rootLayout, titleText);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.titleText.setTag(null);
                // Stored under the same keyed tag as the placeholder branch, in place of a call to
                // A.
                view.setTag(2131362427, binding);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_settings is invalid. Received: "));
              return null;
            }
            case 310: {
              if ("layout/list_item_shipping_info_0".equals(tag)) {
                return new ListItemShippingInfoBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_shipping_info is invalid. Received: "));
              return null;
            }
            case 311: {
              if ("layout/list_item_shipping_method_0".equals(tag)) {
                return new ShipmentMethodItemBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_shipping_method is invalid. Received: "));
              return null;
            }
            case 312: {
              if ("layout/list_item_slide_banner_0".equals(tag)) {
                // The banner root at slot 0 is cast to FrameLayout, not ConstraintLayout, so this
                // layout's root must be a FrameLayout or the cast throws.
                Object[] bindings = x7m.t(component, view, 2, null, ListItemSlideBannerBinding.viewsWithIds);
                ImageView bannerImage = (ImageView) bindings[1];
                ListItemSlideBannerBinding binding = new ListItemSlideBannerBinding(component, view, bannerImage);
                binding.dirtyFlags = -1L;
                ((FrameLayout) bindings[0]).setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_slide_banner is invalid. Received: "));
              return null;
            }
            case 313: {
              if ("layout/list_item_square_rows_list_0".equals(tag)) {
                // The tag names list_item_square_rows_list but the class built is
                // SectionEventBinding, with the same four-slot order and descending constructor
                // arguments as the other row lists.
                Object[] bindings = x7m.t(component, view, 4, null, SectionEventBinding.viewsWithIds);
                RecyclerView itemList = (RecyclerView) bindings[3];
                TextView actionText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                SectionEventBinding binding = new SectionEventBinding(component, view, itemList, actionText, titleText);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.actionText.setTag(null);
                binding.titleText.setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_square_rows_list is invalid. Received: "));
              return null;
            }
            case 314: {
              if ("layout/list_item_string_info_0".equals(tag)) {
                // The divider at slot 2 is passed as a plain View. Only the root and the info text
                // have their tags cleared.
                Object[] bindings = x7m.t(component, view, 3, null, ListItemStringInfoBinding.viewsWithIds);
                TextView infoText = (TextView) bindings[1];
                View dividerView = (View) bindings[2];
                ListItemStringInfoBinding binding = new ListItemStringInfoBinding(component, view, infoText, dividerView);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.infoText.setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_string_info is invalid. Received: "));
              return null;
            }
            case 315: {
              if ("layout/list_item_stripe_record_header_0".equals(tag)) {
                // With a count of 1, only slot 0 is read and it is cast straight to TextView, so
                // this binding holds a single view. Its tag is cleared and the binding is then
                // stored under the keyed tag rather than passed to A.
                TextView headerText = (TextView) x7m.t(component, view, 1, null, null)[0];
                ListItemStripeRecordHeaderBinding binding = new ListItemStripeRecordHeaderBinding(component, view, headerText);
                binding.dirtyFlags = -1L;
                binding.headerText.setTag(null);
                view.setTag(2131362427, binding);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_stripe_record_header is invalid. Received: "));
              return null;
            }
            case 316: {
              if ("layout/list_item_tool_settings_0".equals(tag)) {
                // The last argument is null again. The constructor receives all three slots in
                // slot order 0, 1, 2, unlike the descending order used by the row lists.
                Object[] bindings = x7m.t(component, view, 3, null, null);
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                TextView titleText = (TextView) bindings[1];
                TextView valueText = (TextView) bindings[2];
                DualTextBinding binding = new DualTextBinding(component, view, rootLayout, titleText, valueText);
                binding.dirtyFlags = -1L;
                ((LinearLayout) binding.rootLayout).setTag(null);
                ((TextView) binding.titleText).setTag(null);
                ((TextView) binding.valueText).setTag(null);
                // Keyed tag as in the other branches that skip A; the casts on the fields just
                // above only restate the types they already hold.
                view.setTag(2131362427, binding);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_tool_settings is invalid. Received: "));
              return null;
            }
            case 317: {
              if ("layout/list_item_user_0".equals(tag)) {
                return new UserDisplayItemBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_user is invalid. Received: "));
              return null;
            }
            case 318: {
              if ("layout/list_item_user_feature_product_0".equals(tag)) {
                return new ListItemUserFeatureProductBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_user_feature_product is invalid. Received: "));
              return null;
            }
            case 319: {
              if ("layout/list_item_user_product_0".equals(tag)) {
                return new ListItemUserProductBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_user_product is invalid. Received: "));
              return null;
            }
            case 320: {
              if ("layout/list_item_user_product_photo_0".equals(tag)) {
                return new ListItemUserProductPhotoBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_user_product_photo is invalid. Received: "));
              return null;
            }
            case 321: {
              if ("layout/list_item_user_row_list_0".equals(tag)) {
                // Only the list at slot 2 reaches the constructor, and only the root has its tag
                // cleared.
                Object[] bindings = x7m.t(component, view, 3, null, ListItemUserRowListBinding.viewsWithIds);
                TextView titleText = (TextView) bindings[1];
                RecyclerView userList = (RecyclerView) bindings[2];
                ListItemUserRowListBinding binding = new ListItemUserRowListBinding(component, view, userList);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_user_row_list is invalid. Received: "));
              return null;
            }
            case 322: {
              if ("layout/list_item_value_0".equals(tag)) {
                // Check icon at slot 2, value text at 1 and root at 0. The constructor takes icon,
                // root, value, and the binding is stored by keyed tag instead of through A.
                Object[] bindings = x7m.t(component, view, 3, null, ProductTextBinding.viewsWithIds);
                ImageView checkIcon = (ImageView) bindings[2];
                LinearLayout rootLayout = (LinearLayout) bindings[0];
                TextView valueText = (TextView) bindings[1];
                ProductTextBinding binding = new ProductTextBinding(component, view, checkIcon, rootLayout, valueText);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.valueText.setTag(null);
                view.setTag(2131362427, binding);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_value is invalid. Received: "));
              return null;
            }
            case 323: {
              if ("layout/list_item_wallet_bank_0".equals(tag)) {
                return new ListItemWalletBankBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_wallet_bank is invalid. Received: "));
              return null;
            }
            case 324: {
              if ("layout/list_item_wallet_wallet_activity_0".equals(tag)) {
                return new ContactFormBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_wallet_wallet_activity is invalid. Received: "));
              return null;
            }
            case 325: {
              if ("layout/list_item_wallet_wallet_activity_header_0".equals(tag)) {
                // Same shape as index 315: a single TextView in slot 0, its tag cleared, then the
                // binding kept on the root under the shared key.
                TextView headerText = (TextView) x7m.t(component, view, 1, null, null)[0];
                ListItemWalletWalletActivityHeaderBinding binding = new ListItemWalletWalletActivityHeaderBinding(component, view, headerText);
                binding.dirtyFlags = -1L;
                binding.headerText.setTag(null);
                view.setTag(2131362427, binding);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_wallet_wallet_activity_header is invalid. Received: "));
              return null;
            }
            case 326: {
              if ("layout/list_select_item_string_info_0".equals(tag)) {
                return new ListSelectItemStringInfoBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_select_item_string_info is invalid. Received: "));
              return null;
            }
            case 327: {
              if ("layout/list_selected_item_0".equals(tag)) {
                return new ListSelectedItemBinding(component, view);
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_selected_item is invalid. Received: "));
              return null;
            }
            case 328: {
              if ("layout/list_user_badge_0".equals(tag)) {
                // User badge: two slots with null as the last argument. The badge image at slot 1
                // and the FrameLayout root at slot 0 both have their tags cleared before A and r.
                Object[] bindings = x7m.t(component, view, 2, null, null);
                ImageView badgeImage = (ImageView) bindings[1];
                ListUserBadgeBinding binding = new ListUserBadgeBinding(component, view, badgeImage);
                binding.dirtyFlags = -1L;
                binding.badgeImage.setTag(null);
                ((FrameLayout) bindings[0]).setTag(null);
                binding.A(view);
                binding.r();
                return binding;
              }
              Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_user_badge is invalid. Received: "));
              return null;
            }
          }
          // Leaves block 6 when the index has no case, which for this block means 329 to 350.
          break;
        }
      }
    }
    // Reached when the id is unmapped, when the local index is not positive, or when an index in
    // block 6 or beyond has no case.
    return null;
  }

  /**
   * Entry point for an array of root views. An empty array returns null before the table is read.
   * Otherwise, for a mapped id, the first view's tag is checked, and the method returns null on
   * every path, so no binding is ever built here from an array.
   */
  @Override
  public final x7m c(px4 component, View[] views, int layoutId) {
    // This guard has to come first because views[0] is read below; without it an empty array would
    // throw ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as in b: an unmapped id reads as 0 and skips the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Unlike in b, no return follows the failure report. If fail returns, control continues to
        // the final return null anyway.
        ViewReviewChecks.fail("view must have a tag");
      }
    }
    // Every path ends here, whether the id was unmapped, the tag was missing or the tag was
    // present.
    return null;
  }

}
