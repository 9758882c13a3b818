/*
 * Maps a numeric layout index plus the tag string carried by an inflated view to a typed binding
 * object for that view. createBinding switches on the index and compares the tag to one fixed
 * string per case. On a match, a case either calls a two-argument binding constructor, or collects
 * the layout's views through x7m.t, casts them by slot, builds the binding, sets its dirty flags,
 * clears view tags and then calls A(view) and r() in that order. A wrong tag goes to
 * ArgumentChecks.fail and the case returns null, while an index outside 201 to 250 returns null
 * with no report. The method a returns a list holding one mapper from the androidx data binding
 * base-adapters library.
 */
package com.ralverex.popchillapp;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralverex.popchillapp.ui.common.widgets.ResizeableImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArgumentChecks;
import unnamed.CampaignItemBinding;
import unnamed.CategoryDisplayBinding;
import unnamed.DescriptionInfoItemBinding;
import unnamed.EditProfileItemBinding;
import unnamed.EventUserCollectionBinding;
import unnamed.EventUserItemBinding;
import unnamed.ExploreBannerItemBinding;
import unnamed.ExploreBrandItemBinding;
import unnamed.ExploreBrandListBrandBinding;
import unnamed.ExploreCategoryListCategoryBinding;
import unnamed.ExportTypeItemBinding;
import unnamed.FeedCelebrityProductContentBinding;
import unnamed.FeedOpeningClosetContentBinding;
import unnamed.FeedOpeningClosetMoreBinding;
import unnamed.FeedRalverexPicksBinding;
import unnamed.FeedProductMultipleBinding;
import unnamed.FeedProductPhotoGridBinding;
import unnamed.FeedProductPhotoPagerBinding;
import unnamed.FeedProductSingleBinding;
import unnamed.FeedRecommendedUserBinding;
import unnamed.FeedRecommendedUserListBinding;
import unnamed.FilterOptionItemBinding;
import unnamed.HeaderItemBinding;
import unnamed.HomeBannerBinding;
import unnamed.HomeUserItemBinding;
import unnamed.ImageCardBinding;
import unnamed.ImageItemBinding;
import unnamed.ImageProductListBinding;
import unnamed.ImageRowListBinding;
import unnamed.ImageTextEventBinding;
import unnamed.ImageTextItemBinding;
import unnamed.ImageTwoRowListBinding;
import unnamed.InstDetailItemBinding;
import unnamed.LabSettingsItemBinding;
import unnamed.LayoutDataBinding;
import unnamed.ListingAccessoryItemBinding;
import unnamed.ListingBrandCreateCustomBinding;
import unnamed.ListingBrandCustomBrandBinding;
import unnamed.ListingBrandItemBinding;
import unnamed.ListingCategoryItemBinding;
import unnamed.ListingCategoryParentBinding;
import unnamed.ListingConditionItemBinding;
import unnamed.ListingDomainBinding;
import unnamed.ListingPhotoPlaceholderBinding;
import unnamed.ListingSizeBinding;
import unnamed.ListingSizeTypeItemBinding;
import unnamed.ProductPhotoBinding;
import unnamed.ProfileHeaderBinding;
import unnamed.RecyclerItemBinding;
import unnamed.StringConcat2;
import unnamed.StyleItemBinding;
import unnamed.ox4;
import unnamed.px4;
import unnamed.x7m;

/**
 * Extends ox4 and overrides its a method. createBinding is static, so it reads no instance state
 * and can be called without an instance of this class.
 */
public class DataBinderMapperImpl extends ox4 {
  /**
   * One shared, mutable SparseIntArray for the whole class, created with room for 328 keys before
   * it must grow. createBinding picks its case from the index argument, not from this array.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(328);

  // Builds the binding for layout indexes 201 to 250; a tag that does not match is reported and yields null.
  public static x7m createBinding(px4 component, View view, int index, Object tag) {
    // Each case accepts exactly one tag: the layout name wrapped as layout/<name>_0. Because
    // equals is called on the string literal, a null tag fails the match and takes the fail path
    // instead of throwing NullPointerException.
    switch (index) {
      case 201: {
        // Example: index 201 with tag layout/list_item_description_info_0 builds a
        // DescriptionInfoItemBinding. The same index with layout/list_item_description_info_1
        // fails the match and ends with null.
        if ("layout/list_item_description_info_0".equals(tag)) {
          Object viewsWithIds = DescriptionInfoItemBinding.viewsWithIds;
          // Asks x7m.t for four slots, and the reads below use indexes 0 to 3. The fourth argument
          // is null in every call in this method, and the fifth is the binding class's own
          // viewsWithIds field.
          Object[] bindings = x7m.t(component, view, 4, null, DescriptionInfoItemBinding.viewsWithIds);
          // Each cast checks its slot's type. A view of another class at slot 1, 2 or 3 throws
          // ClassCastException before any binding object exists.
          ImageView imageView1 = (ImageView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          // The arguments are passed as slot 1, slot 3, slot 2. The constructor's parameter order,
          // not slot order, decides which TextView lands in which field.
          DescriptionInfoItemBinding binding = new DescriptionInfoItemBinding(component, view, imageView1, textView3, textView2);
          // -1L marks every binding as dirty
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // A(view) runs only after the flags and tags are set, and r() runs last. Every case
          // below that builds its binding from slots keeps this same order.
          binding.A(view);
          binding.r();
          return binding;
        }
        // The received tag and the message both go to StringConcat2.concat. Whenever
        // ArgumentChecks.fail returns rather than throwing, the caller gets null.
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_description_info is invalid. Received: "));
        return null;
      }
      case 202: {
        if ("layout/list_item_edit_profile_0".equals(tag)) {
          // No child views are collected in this case; the constructor receives only component and
          // view, and the binding comes back without the flag, tag, A and r steps done here.
          return new EditProfileItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_edit_profile is invalid. Received: "));
        return null;
      }
      case 203: {
        if ("layout/list_item_event_image_square_row_0".equals(tag)) {
          Object viewsWithIds = LayoutDataBinding.viewsWithIds;
          // Nine slots, 0 to 8. All eight child views are cast, but the constructor below takes
          // none of them, so here the casts act only as type checks on the layout.
          Object[] bindings = x7m.t(component, view, 9, null, LayoutDataBinding.viewsWithIds);
          RecyclerView recyclerView8 = (RecyclerView) bindings[8];
          ResizeableImageView imageView7 = (ResizeableImageView) bindings[7];
          LinearLayout layout1 = (LinearLayout) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView6 = (TextView) bindings[6];
          TextView textView4 = (TextView) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          // The argument order differs from most cases: view first, then the int 0, then
          // component.
          LayoutDataBinding binding = new LayoutDataBinding(view, 0, component);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_event_image_square_row is invalid. Received: "));
        return null;
      }
      case 204: {
        if ("layout/list_item_event_user_0".equals(tag)) {
          return new EventUserItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_event_user is invalid. Received: "));
        return null;
      }
      case 205: {
        if ("layout/list_item_event_user_collection_0".equals(tag)) {
          Object viewsWithIds = EventUserCollectionBinding.viewsWithIds;
          // Uses the same nine-slot shape as case 203, with a ResizeableImageView at slot 7 and a
          // RecyclerView at slot 8. If either view type changed in the layout, its cast here would
          // throw.
          Object[] bindings = x7m.t(component, view, 9, null, EventUserCollectionBinding.viewsWithIds);
          ResizeableImageView imageView7 = (ResizeableImageView) bindings[7];
          LinearLayout layout1 = (LinearLayout) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView6 = (TextView) bindings[6];
          TextView textView4 = (TextView) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          RecyclerView recyclerView8 = (RecyclerView) bindings[8];
          // Built like case 203, from view, 0 and component, with no child views passed in.
          EventUserCollectionBinding binding = new EventUserCollectionBinding(view, 0, component);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_event_user_collection is invalid. Received: "));
        return null;
      }
      case 206: {
        if ("layout/list_item_explore_banner_0".equals(tag)) {
          return new ExploreBannerItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_explore_banner is invalid. Received: "));
        return null;
      }
      case 207: {
        if ("layout/list_item_explore_brand_0".equals(tag)) {
          // Index 207 accepts only layout/list_item_explore_brand_0. The _list_brand layout has
          // its own index, 208, and is bound by a different class.
          return new ExploreBrandItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_explore_brand is invalid. Received: "));
        return null;
      }
      case 208: {
        if ("layout/list_item_explore_brand_list_brand_0".equals(tag)) {
          return new ExploreBrandListBrandBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_explore_brand_list_brand is invalid. Received: "));
        return null;
      }
      case 209: {
        if ("layout/list_item_explore_category_list_category_0".equals(tag)) {
          return new ExploreCategoryListCategoryBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_explore_category_list_category is invalid. Received: "));
        return null;
      }
      case 210: {
        if ("layout/list_item_explore_style_list_style_0".equals(tag)) {
          // The explore style list layout is bound by StyleItemBinding. This pairing is fixed only
          // by this case, so renaming either side means updating it here.
          return new StyleItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_explore_style_list_style is invalid. Received: "));
        return null;
      }
      case 211: {
        if ("layout/list_item_export_type_0".equals(tag)) {
          return new ExportTypeItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_export_type is invalid. Received: "));
        return null;
      }
      case 212: {
        if ("layout/list_item_feed_celebrity_product_content_0".equals(tag)) {
          return new FeedCelebrityProductContentBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_feed_celebrity_product_content is invalid. Received: "));
        return null;
      }
      case 213: {
        if ("layout/list_item_feed_opening_closet_content_0".equals(tag)) {
          return new FeedOpeningClosetContentBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_feed_opening_closet_content is invalid. Received: "));
        return null;
      }
      case 214: {
        if ("layout/list_item_feed_opening_closet_more_0".equals(tag)) {
          return new FeedOpeningClosetMoreBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_feed_opening_closet_more is invalid. Received: "));
        return null;
      }
      case 215: {
        if ("layout/list_item_feed_ralverex_picks_0".equals(tag)) {
          Object viewsWithIds = FeedRalverexPicksBinding.viewsWithIds;
          // Four slots, but only the RecyclerView at slot 3 reaches the constructor. The
          // ImageButton at slot 2 and the TextView at slot 1 are read only for the cast.
          Object[] bindings = x7m.t(component, view, 4, null, FeedRalverexPicksBinding.viewsWithIds);
          ImageButton button2 = (ImageButton) bindings[2];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          FeedRalverexPicksBinding binding = new FeedRalverexPicksBinding(component, view, recyclerView3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_feed_ralverex_picks is invalid. Received: "));
        return null;
      }
      case 216: {
        if ("layout/list_item_feed_popular_tag_0".equals(tag)) {
          // Index 216 pairs the popular tag layout with ImageCardBinding. The class name gives no
          // hint of which layout it serves, so this case is the place to look it up.
          return new ImageCardBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_feed_popular_tag is invalid. Received: "));
        return null;
      }
      case 217: {
        if ("layout/list_item_feed_popular_tag_list_0".equals(tag)) {
          Object viewsWithIds = ProfileHeaderBinding.viewsWithIds;
          // Three slots: the root at 0, a TextView at 1 that is only cast, and a RecyclerView at 2
          // that is passed on. The binding class used is ProfileHeaderBinding.
          Object[] bindings = x7m.t(component, view, 3, null, ProfileHeaderBinding.viewsWithIds);
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          ProfileHeaderBinding binding = new ProfileHeaderBinding(component, view, recyclerView2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_feed_popular_tag_list is invalid. Received: "));
        return null;
      }
      case 218: {
        if ("layout/list_item_feed_product_multiple_0".equals(tag)) {
          // Indexes 218 to 221 cover the feed product layouts. Each one is matched by its own
          // exact tag, and each uses the two-argument constructor form.
          return new FeedProductMultipleBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_feed_product_multiple is invalid. Received: "));
        return null;
      }
      case 219: {
        if ("layout/list_item_feed_product_photo_grid_0".equals(tag)) {
          return new FeedProductPhotoGridBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_feed_product_photo_grid is invalid. Received: "));
        return null;
      }
      case 220: {
        if ("layout/list_item_feed_product_photo_pager_0".equals(tag)) {
          return new FeedProductPhotoPagerBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_feed_product_photo_pager is invalid. Received: "));
        return null;
      }
      case 221: {
        if ("layout/list_item_feed_product_single_0".equals(tag)) {
          return new FeedProductSingleBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_feed_product_single is invalid. Received: "));
        return null;
      }
      case 222: {
        if ("layout/list_item_feed_recommended_user_0".equals(tag)) {
          return new FeedRecommendedUserBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_feed_recommended_user is invalid. Received: "));
        return null;
      }
      case 223: {
        if ("layout/list_item_feed_recommended_user_list_0".equals(tag)) {
          Object viewsWithIds = FeedRecommendedUserListBinding.viewsWithIds;
          // Three slots, with the root ConstraintLayout at 0 kept rather than only cast.
          Object[] bindings = x7m.t(component, view, 3, null, FeedRecommendedUserListBinding.viewsWithIds);
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          // The root is passed into the binding, so its tag is cleared below through the
          // rootLayout field. That field holds the same slot-0 view that other cases clear by
          // casting bindings[0].
          FeedRecommendedUserListBinding binding = new FeedRecommendedUserListBinding(component, view, layout0, recyclerView2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_feed_recommended_user_list is invalid. Received: "));
        return null;
      }
      case 224: {
        if ("layout/list_item_filter_select_text_0".equals(tag)) {
          return new FilterOptionItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_filter_select_text is invalid. Received: "));
        return null;
      }
      case 225: {
        if ("layout/list_item_header_0".equals(tag)) {
          // One slot and no viewsWithIds table, only a null. Slot 0 is the root itself, read as a
          // TextView, and the binding takes it as its only view.
          TextView textView0 = (TextView) x7m.t(component, view, 1, null, null)[0];
          HeaderItemBinding binding = new HeaderItemBinding(component, view, textView0);
          binding.dirtyFlags = -1L;
          // The root and textView are the same view here, so this one call clears the root's tag.
          binding.textView.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_header is invalid. Received: "));
        return null;
      }
      case 226: {
        if ("layout/list_item_home_banner_0".equals(tag)) {
          Object viewsWithIds = HomeBannerBinding.viewsWithIds;
          // Two slots: the root at 0, and at 1 a Banner from the com.youth.banner library. Both go
          // to the constructor, and the root's tag is then cleared through rootLayout.
          Object[] bindings = x7m.t(component, view, 2, null, HomeBannerBinding.viewsWithIds);
          Banner banner1 = (Banner) bindings[1];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          HomeBannerBinding binding = new HomeBannerBinding(component, view, banner1, layout0);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_home_banner is invalid. Received: "));
        return null;
      }
      case 227: {
        if ("layout/list_item_home_user_0".equals(tag)) {
          return new HomeUserItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_home_user is invalid. Received: "));
        return null;
      }
      case 228: {
        if ("layout/list_item_image_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_image is invalid. Received: "));
        return null;
      }
      case 229: {
        if ("layout/list_item_image_product_list_0".equals(tag)) {
          Object viewsWithIds = ImageProductListBinding.viewsWithIds;
          // Four slots: the root at 0, TextViews at 1 and 2, and a RecyclerView at 3. Slots 3, 2
          // and 1 are passed in that order.
          Object[] bindings = x7m.t(component, view, 4, null, ImageProductListBinding.viewsWithIds);
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          ImageProductListBinding binding = new ImageProductListBinding(component, view, recyclerView3, textView2, textView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Besides the root, only firstTextView has its tag cleared here. Cases 230 and 234 clear
          // both firstTextView and secondTextView.
          binding.firstTextView.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_image_product_list is invalid. Received: "));
        return null;
      }
      case 230: {
        if ("layout/list_item_image_row_list_0".equals(tag)) {
          Object viewsWithIds = ImageRowListBinding.viewsWithIds;
          Object[] bindings = x7m.t(component, view, 4, null, ImageRowListBinding.viewsWithIds);
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          ImageRowListBinding binding = new ImageRowListBinding(component, view, recyclerView3, textView2, textView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The same four-slot shape as case 229, but here the tags on both text views are
          // cleared, second first and then first.
          binding.secondTextView.setTag(null);
          binding.firstTextView.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_image_row_list is invalid. Received: "));
        return null;
      }
      case 231: {
        if ("layout/list_item_image_text_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_image_text is invalid. Received: "));
        return null;
      }
      case 232: {
        if ("layout/list_item_image_text_event_0".equals(tag)) {
          Object viewsWithIds = ImageTextEventBinding.viewsWithIds;
          Object[] bindings = x7m.t(component, view, 4, null, ImageTextEventBinding.viewsWithIds);
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          // The root of this layout is a LinearLayout, and the binding keeps it as rootLayout.
          LinearLayout layout0 = (LinearLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          ImageTextEventBinding binding = new ImageTextEventBinding(component, view, recyclerView3, layout0, textView2, textView1);
          // Three tags are cleared before A and r: the root, secondTextView and firstTextView.
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.secondTextView.setTag(null);
          binding.firstTextView.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_image_text_event is invalid. Received: "));
        return null;
      }
      case 233: {
        if ("layout/list_item_image_text_nav_0".equals(tag)) {
          Object viewsWithIds = RecyclerItemBinding.viewsWithIds;
          // Two slots: the root at 0 and a RecyclerView at 1. The root is a LinearLayout, not a
          // ConstraintLayout, so the cast below differs from most cases.
          Object[] bindings = x7m.t(component, view, 2, null, RecyclerItemBinding.viewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          RecyclerItemBinding binding = new RecyclerItemBinding(component, view, recyclerView1);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_image_text_nav is invalid. Received: "));
        return null;
      }
      case 234: {
        if ("layout/list_item_image_two_row_list_0".equals(tag)) {
          Object viewsWithIds = ImageTwoRowListBinding.viewsWithIds;
          Object[] bindings = x7m.t(component, view, 4, null, ImageTwoRowListBinding.viewsWithIds);
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          // Matches case 230 step for step, with only the binding class and the expected tag
          // differing.
          ImageTwoRowListBinding binding = new ImageTwoRowListBinding(component, view, recyclerView3, textView2, textView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.secondTextView.setTag(null);
          binding.firstTextView.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_image_two_row_list is invalid. Received: "));
        return null;
      }
      case 235: {
        if ("layout/list_item_image_with_text_0".equals(tag)) {
          // The image with text layout is bound by CampaignItemBinding through the two-argument
          // constructor.
          return new CampaignItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_image_with_text is invalid. Received: "));
        return null;
      }
      case 236: {
        if ("layout/list_item_inst_detail_item_0".equals(tag)) {
          Object viewsWithIds = InstDetailItemBinding.viewsWithIds;
          // Three slots: the TextView at slot 1 is passed on, while the one at slot 2 is only
          // cast.
          Object[] bindings = x7m.t(component, view, 3, null, InstDetailItemBinding.viewsWithIds);
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          InstDetailItemBinding binding = new InstDetailItemBinding(component, view, textView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The root tag and binding.textView's tag are both cleared before A(view) runs.
          binding.textView.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_inst_detail_item is invalid. Received: "));
        return null;
      }
      case 237: {
        if ("layout/list_item_lab_settings_0".equals(tag)) {
          return new LabSettingsItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_lab_settings is invalid. Received: "));
        return null;
      }
      case 238: {
        if ("layout/list_item_listing_accessory_0".equals(tag)) {
          return new ListingAccessoryItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_accessory is invalid. Received: "));
        return null;
      }
      case 239: {
        if ("layout/list_item_listing_brand_0".equals(tag)) {
          return new ListingBrandItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_brand is invalid. Received: "));
        return null;
      }
      case 240: {
        if ("layout/list_item_listing_brand_create_custom_0".equals(tag)) {
          return new ListingBrandCreateCustomBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_brand_create_custom is invalid. Received: "));
        return null;
      }
      case 241: {
        if ("layout/list_item_listing_brand_custom_brand_0".equals(tag)) {
          return new ListingBrandCustomBrandBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_brand_custom_brand is invalid. Received: "));
        return null;
      }
      case 242: {
        if ("layout/list_item_listing_category_0".equals(tag)) {
          return new ListingCategoryItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_category is invalid. Received: "));
        return null;
      }
      case 243: {
        if ("layout/list_item_listing_category_child_0".equals(tag)) {
          // Two slots and a null viewsWithIds table, as in case 225. Here slot 0 is a
          // ConstraintLayout root and slot 1 a TextView.
          Object[] bindings = x7m.t(component, view, 2, null, null);
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          TextView textView1 = (TextView) bindings[1];
          CategoryDisplayBinding binding = new CategoryDisplayBinding(component, view, layout0, textView1);
          binding.dirtyFlags = -1L;
          // The root and textView tags are both cleared, in that order, before A and r run.
          binding.rootLayout.setTag(null);
          binding.textView.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_category_child is invalid. Received: "));
        return null;
      }
      case 244: {
        if ("layout/list_item_listing_category_parent_0".equals(tag)) {
          Object viewsWithIds = ListingCategoryParentBinding.viewsWithIds;
          // Three slots: the root at 0, a TextView at 1 and an ImageView at 2. All three reach the
          // constructor, but only the root has its tag cleared.
          Object[] bindings = x7m.t(component, view, 3, null, ListingCategoryParentBinding.viewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          TextView textView1 = (TextView) bindings[1];
          ListingCategoryParentBinding binding = new ListingCategoryParentBinding(component, view, imageView2, layout0, textView1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_category_parent is invalid. Received: "));
        return null;
      }
      case 245: {
        if ("layout/list_item_listing_condition_0".equals(tag)) {
          return new ListingConditionItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_condition is invalid. Received: "));
        return null;
      }
      case 246: {
        if ("layout/list_item_listing_domain_0".equals(tag)) {
          return new ListingDomainBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_domain is invalid. Received: "));
        return null;
      }
      case 247: {
        if ("layout/list_item_listing_photo_placeholder_0".equals(tag)) {
          return new ListingPhotoPlaceholderBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_photo_placeholder is invalid. Received: "));
        return null;
      }
      case 248: {
        if ("layout/list_item_listing_photo_selected_0".equals(tag)) {
          // The selected photo layout is bound by ProductPhotoBinding, while the placeholder
          // layout at 247 has its own binding class.
          return new ProductPhotoBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_photo_selected is invalid. Received: "));
        return null;
      }
      case 249: {
        if ("layout/list_item_listing_size_0".equals(tag)) {
          return new ListingSizeBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_size is invalid. Received: "));
        return null;
      }
      case 250: {
        // Index 250 is the last case handled by this method.
        if ("layout/list_item_listing_size_type_0".equals(tag)) {
          return new ListingSizeTypeItemBinding(component, view);
        }
        ArgumentChecks.fail(StringConcat2.concat(tag, "The tag for list_item_listing_size_type is invalid. Received: "));
        return null;
      }
      // Indexes outside 201 to 250, such as 200 or 251, land here and return null without any call
      // to ArgumentChecks.fail, unlike a tag mismatch.
      default:
        return null;
    }
  }

  /**
   * Each call returns a new list with one element, a new instance of the base-adapters mapper from
   * the androidx data binding library. The capacity of 1 matches the single add.
   */
  @Override
  public final List<ox4> a() {
    ArrayList<ox4> result = new ArrayList<ox4>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
