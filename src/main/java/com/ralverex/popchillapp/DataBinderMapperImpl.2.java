/*
 * Turns an inflated layout root into its generated data binding object, for the localized layout
 * ids 51 through 100, using one static switch. Each case first checks that the root view's tag
 * names the expected layout. It then either calls a binding constructor directly, or maps the
 * tagged views with ViewDataBinding.mapBindings, casts the array slots, builds the binding, links
 * any included child bindings back to it, clears the view tags, attaches the binding to the root
 * and requests a full rebind. A tag mismatch is reported through ErrorHelper.fail with a message
 * built from the tag, and null follows if that call returns. Ids outside the range also give null.
 */
package com.ralverex.popchillapp;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralverex.popchillapp.ui.common.widgets.priceinput.PriceInputView;

import per.wsj.library.AndRatingBar;
import unnamed.BottomSheetBindingImpl;
import androidx.databinding.DataBinderMapper;
import unnamed.DataBindingComponent;
import unnamed.ErrorHelper;
import unnamed.EventHeaderBinding;
import unnamed.HeaderBinding;
import unnamed.ListingSelectSizeBinding;
import unnamed.ListingSelectSizeTypeBinding;
import unnamed.MainMyProfileBinding;
import unnamed.MainTab2Binding;
import unnamed.MyProductsBinding;
import unnamed.MyProfileEntryBinding;
import unnamed.MyRemittanceBinding;
import unnamed.NotificationsListBinding;
import unnamed.OrderBinding;
import unnamed.OrderCancelBinding;
import unnamed.OrderDetailProcessHistoryBinding;
import unnamed.OrderDetailsBinding;
import unnamed.OrderDisputeDetailsBinding;
import unnamed.OrderRaiseDisputeBinding;
import unnamed.OrderRatingBinding;
import unnamed.OrderSelectDisputeReasonBinding;
import unnamed.OrderSellerConfirmOrderBinding;
import unnamed.OrderShippingInfoBinding;
import unnamed.OrderTabsBinding;
import unnamed.PhoneInputBinding;
import unnamed.PriceRecommendBinding;
import unnamed.ProductCommentBinding;
import unnamed.ProductEventListBinding;
import unnamed.ProductGridBinding;
import unnamed.ProductLikesBinding;
import unnamed.ProductList2Binding;
import unnamed.ProductMenuBinding;
import unnamed.ProductReportBinding;
import unnamed.ProductShopRuleBinding;
import unnamed.ProductSizeSheetBinding;
import unnamed.ProfileCreateProfileBinding;
import unnamed.ProfileHeaderBinding;
import unnamed.ProfileSectionBinding;
import unnamed.ProfileSelectBrandsBinding;
import unnamed.ProfileSelectStylesBinding;
import unnamed.ProfileWelcomeBinding;
import unnamed.RatingReviewBinding;
import unnamed.ResetPasswordBinding;
import unnamed.ResetPasswordVerificationBinding;
import unnamed.ScoredProductListBinding;
import unnamed.SearchByPictureResultBinding;
import unnamed.SearchFilterExtraBinding;
import unnamed.SearchFilterRowBinding;
import unnamed.SearchProductsBinding;
import unnamed.SearchProductsFilterBinding;
import unnamed.SearchProductsFilterBrandBinding;
import unnamed.SearchProductsFilterConditionBinding;
import unnamed.SearchProductsFilterContainerBinding;
import unnamed.SearchProductsFilterListBinding;
import unnamed.SearchProductsFilterPriceBinding;
import unnamed.SearchProductsFilterRegionBinding;
import unnamed.SheetHeaderBinding;
import unnamed.ShopRuleRow2Binding;
import unnamed.ShopRuleRowBinding;
import unnamed.StringConcat;
import unnamed.ToolbarLayoutBinding;
import androidx.databinding.ViewDataBinding;

/**
 * Extends the data binding library's DataBinderMapper. The factory below is static, so callers
 * reach it through the class name and need no mapper instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the localized layout ids 51 to 100; the view's tag must match the layout.
  public static ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each localized id maps to exactly one expected tag string. Any id outside 51 to 100 falls to
    // the default branch and yields null without the view being touched.
    switch (localizedLayoutId) {
      // This is the shortest shape a case takes: a tag check followed by a constructor call. The
      // mapper itself does no view mapping here.
      case 51:
        // The literal is the receiver of equals, so a null tag fails the match instead of throwing
        // NullPointerException. The trailing _0 is part of the expected string, so a tag that
        // differs only in that suffix also lands in the failure branch.
        if ("layout/fragment_listing_select_size_0".equals(tag)) {
          // Only the component and the root view are passed. Unlike the cases below that call
          // mapBindings, nothing from the view tree is handed over explicitly.
          return new ListingSelectSizeBinding(component, view);
        }
        // StringConcat.concat is given the received tag first and the fixed message second, and
        // its result goes to ErrorHelper.fail. If fail returns normally, the next line hands back
        // null, so callers must be ready for a null binding when the tag does not match.
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_listing_select_size is invalid. Received: "));
        return null;
      case 52:
        if ("layout/fragment_listing_select_size_detail_0".equals(tag)) {
          // The layout fragment_listing_select_size_detail is served by ProductSizeSheetBinding.
          // The class name and the layout name differ, so trace this screen by its tag string
          // rather than by the binding class.
          return new ProductSizeSheetBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_listing_select_size_detail is invalid. Received: "));
        return null;
      case 53:
        if ("layout/fragment_listing_select_size_type_0".equals(tag)) {
          // Same direct path as case 51, with a tag check and a bare constructor call. The failure
          // message below names fragment_listing_select_size_type so a mismatch can be traced to
          // this case.
          return new ListingSelectSizeTypeBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_listing_select_size_type is invalid. Received: "));
        return null;
      case 54:
        if ("layout/fragment_listing_select_style_0".equals(tag)) {
          // This reads the static include table. The same field is passed straight into
          // mapBindings on the next line.
          Object includes = BottomSheetBindingImpl.sIncludes;
          // mapBindings walks the inflated tree and fills an array of 6 slots. Included layouts
          // are resolved to their bindings per sIncludes, and views that only carry ids are placed
          // per sViewsWithIds. The size 6 must be larger than the highest slot read below, which
          // is 5.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, BottomSheetBindingImpl.sIncludes, BottomSheetBindingImpl.sViewsWithIds);
          // Each cast checks the slot's runtime type. If a layout edit changes a view's class, a
          // ClassCastException is thrown here, before any binding object exists.
          Button button5 = (Button) bindings[5];
          View view4 = (View) bindings[4];
          HeaderBinding header3 = (HeaderBinding) bindings[3];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          // Arguments follow the constructor's order, not slot order: slots 5, 4, 3, 2. Slots 0
          // and 1 are container views that are only untagged below, never stored in the binding.
          BottomSheetBindingImpl binding = new BottomSheetBindingImpl(component, view, button5, view4, header3, recyclerView2);
          // -1L sets all 64 bits of the dirty mask, which marks every bound expression as stale.
          // The first binding pass therefore evaluates all of them rather than a subset.
          binding.mDirtyFlags = -1L;
          // The header slot holds a binding, not a view. Setting its mContainingBinding to this
          // parent lets the child route rebind requests upward. The null check covers an empty
          // slot.
          ViewDataBinding header = binding.header;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          ((CoordinatorLayout) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // Clearing the tags strips the markers that mapBindings matched on. This leaves each
          // view's tag free once mapping is done, and the same step is repeated for whichever
          // views each case lists.
          binding.recyclerView.setTag(null);
          // setRootTag records this binding on the root view, so later lookups on that view, such
          // as DataBindingUtil.getBinding, return this object. It runs after construction, so the
          // stored binding is already fully built.
          binding.setRootTag(view);
          // invalidateAll requests the first full binding pass. Together with the -1L mask above,
          // no expression is evaluated until that pass runs.
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_listing_select_style is invalid. Received: "));
        return null;
      case 55:
        // This profile screen has two included layouts, a header and a section. Both must be
        // linked to the parent binding before the binding is returned.
        if ("layout/fragment_main_my_profile_0".equals(tag)) {
          Object includes = MainMyProfileBinding.sIncludes;
          // There are 13 slots here. The highest index read is 12, the app bar. Slots 4 and 5 hold
          // the included section and header bindings rather than views.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, MainMyProfileBinding.sIncludes, MainMyProfileBinding.sViewsWithIds);
          AppBarLayout appBarLayout12 = (AppBarLayout) bindings[12];
          ImageButton imageButton7 = (ImageButton) bindings[7];
          ImageButton imageButton10 = (ImageButton) bindings[10];
          ImageButton imageButton9 = (ImageButton) bindings[9];
          // Slot 2 is a CollapsingToolbarLayout; its tag is cleared through the binding just after
          // the dirty mask is set.
          CollapsingToolbarLayout collapsingToolbar2 = (CollapsingToolbarLayout) bindings[2];
          CoordinatorLayout coordinatorLayout11 = (CoordinatorLayout) bindings[11];
          AppBarLayout appBarLayout6 = (AppBarLayout) bindings[6];
          ProfileHeaderBinding profileHeader5 = (ProfileHeaderBinding) bindings[5];
          ProfileSectionBinding profileSection4 = (ProfileSectionBinding) bindings[4];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          SwipeRefreshLayout swipeRefresh1 = (SwipeRefreshLayout) bindings[1];
          TextView textView8 = (TextView) bindings[8];
          // Constructor order does not follow slot order: 12, 7, 10, 9, 2, 11, 5, 4, 3, 1, 8. Keep
          // this list in step with the constructor signature when the layout changes.
          MainMyProfileBinding binding = new MainMyProfileBinding(component, view, appBarLayout12, imageButton7, imageButton10, imageButton9, collapsingToolbar2, coordinatorLayout11, profileHeader5, profileSection4, linearLayout3,
              swipeRefresh1, textView8);
          binding.mDirtyFlags = -1L;
          binding.collapsingToolbar.setTag(null);
          // The profile header and the profile section are linked separately, each with its own
          // null check. A null in one slot does not prevent the other from being linked.
          ViewDataBinding profileHeader = binding.profileHeader;
          if (profileHeader != null) {
            profileHeader.mContainingBinding = binding;
          }
          ViewDataBinding profileSection = binding.profileSection;
          if (profileSection != null) {
            profileSection.mContainingBinding = binding;
          }
          // After the two includes are linked, the profile container, the root LinearLayout in
          // slot 0 and the swipe-refresh view are untagged.
          binding.profileContainer.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.swipeRefresh.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_main_my_profile is invalid. Received: "));
        return null;
      case 56:
        // Another direct construction path. The tag comparison is the only work done before the
        // binding is returned.
        if ("layout/fragment_main_my_profile_entry_0".equals(tag)) {
          return new MyProfileEntryBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_main_my_profile_entry is invalid. Received: "));
        return null;
      case 57:
        if ("layout/fragment_main_tab2_0".equals(tag)) {
          // This layout has no included layouts, so null takes the place of sIncludes in the call
          // below. Views are found only through their tags and the sViewsWithIds table.
          Object viewsWithIds = MainTab2Binding.sViewsWithIds;
          // There are 6 slots. The coordinator sits at slot 0 here instead of a LinearLayout, and
          // the pager is at slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, MainTab2Binding.sViewsWithIds);
          AppBarLayout appBarLayout2 = (AppBarLayout) bindings[2];
          FrameLayout frameLayout4 = (FrameLayout) bindings[4];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          TabLayout tabLayout5 = (TabLayout) bindings[5];
          TextView textView3 = (TextView) bindings[3];
          ViewPager2 viewPager1 = (ViewPager2) bindings[1];
          // Constructor order is slots 4, 0, 5, 3, 1: frame, coordinator, tab layout, text and
          // pager.
          MainTab2Binding binding = new MainTab2Binding(component, view, frameLayout4, coordinatorLayout0, tabLayout5, textView3, viewPager1);
          binding.mDirtyFlags = -1L;
          // Tags are cleared through the binding's fields here rather than through direct casts of
          // array slots.
          binding.coordinatorLayout.setTag(null);
          binding.viewPager.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_main_tab2 is invalid. Received: "));
        return null;
      case 58:
        // Tag for the product list screen. The binding built below keeps only the view pager.
        if ("layout/fragment_my_products_0".equals(tag)) {
          Object viewsWithIds = MyProductsBinding.sViewsWithIds;
          // There are 7 slots. The floating action button at slot 6 is the highest index read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, MyProductsBinding.sViewsWithIds);
          AppBarLayout appBarLayout2 = (AppBarLayout) bindings[2];
          CoordinatorLayout coordinatorLayout4 = (CoordinatorLayout) bindings[4];
          FloatingActionButton actionButton6 = (FloatingActionButton) bindings[6];
          TabLayout tabLayout5 = (TabLayout) bindings[5];
          MaterialToolbar toolbar3 = (MaterialToolbar) bindings[3];
          ViewPager2 viewPager1 = (ViewPager2) bindings[1];
          // Only the pager from slot 1 goes into the constructor, along with the component and the
          // root view.
          MyProductsBinding binding = new MyProductsBinding(component, view, viewPager1);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          ((ViewPager2) binding.viewPager).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_my_products is invalid. Received: "));
        return null;
      case 59:
        // Direct path: tag check, then construction with the component and the root view only.
        if ("layout/fragment_my_remittance_0".equals(tag)) {
          return new MyRemittanceBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_my_remittance is invalid. Received: "));
        return null;
      case 60:
        // The notifications screen is built from 11 slots. Tabs are described by a TabLayout and
        // two TabItem entries.
        if ("layout/fragment_notifications_list_0".equals(tag)) {
          Object viewsWithIds = NotificationsListBinding.sViewsWithIds;
          // TabItem entries occupy slots 6 and 7, next to their TabLayout in slot 5. The list is
          // in slot 8 and the coordinator root in slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, NotificationsListBinding.sViewsWithIds);
          AppBarLayout appBarLayout3 = (AppBarLayout) bindings[3];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          Group group2 = (Group) bindings[2];
          ImageView imageView9 = (ImageView) bindings[9];
          RecyclerView recyclerView8 = (RecyclerView) bindings[8];
          SwipeRefreshLayout swipeRefresh1 = (SwipeRefreshLayout) bindings[1];
          TabItem tabItem6 = (TabItem) bindings[6];
          TabLayout tabLayout5 = (TabLayout) bindings[5];
          TabItem tabItem7 = (TabItem) bindings[7];
          MaterialToolbar toolbar4 = (MaterialToolbar) bindings[4];
          TextView textView10 = (TextView) bindings[10];
          // The binding takes the coordinator, the group and the swipe-refresh view, from slots 0,
          // 2 and 1. These three are also the only views whose tags are cleared below.
          NotificationsListBinding binding = new NotificationsListBinding(component, view, coordinatorLayout0, group2, swipeRefresh1);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) binding.coordinatorLayout).setTag(null);
          ((Group) binding.group).setTag(null);
          ((SwipeRefreshLayout) binding.swipeRefresh).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_notifications_list is invalid. Received: "));
        return null;
      case 61:
        if ("layout/fragment_order_0".equals(tag)) {
          // Direct path, as in case 51. The order screen's binding receives only the component and
          // the root view.
          return new OrderBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_order is invalid. Received: "));
        return null;
      case 62:
        if ("layout/fragment_order_cancel_0".equals(tag)) {
          // Same direct shape. On a mismatch the cancel-order layout name appears in the failure
          // message.
          return new OrderCancelBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_order_cancel is invalid. Received: "));
        return null;
      case 63:
        if ("layout/fragment_order_detail_process_history_0".equals(tag)) {
          Object viewsWithIds = OrderDetailProcessHistoryBinding.sViewsWithIds;
          // Three slots: the coordinator root at 0, the toolbar at 1 and the list at 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, OrderDetailProcessHistoryBinding.sViewsWithIds);
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          MaterialToolbar toolbar1 = (MaterialToolbar) bindings[1];
          // All three mapped views are passed. Only the coordinator's tag is cleared before the
          // root tag is set.
          OrderDetailProcessHistoryBinding binding = new OrderDetailProcessHistoryBinding(component, view, coordinatorLayout0, recyclerView2, toolbar1);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_order_detail_process_history is invalid. Received: "));
        return null;
      case 64:
        if ("layout/fragment_order_details_0".equals(tag)) {
          // Direct construction for the order details layout. No mapping or include linking
          // happens in the mapper for it.
          return new OrderDetailsBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_order_details is invalid. Received: "));
        return null;
      case 65:
        if ("layout/fragment_order_dispute_details_0".equals(tag)) {
          Object viewsWithIds = OrderDisputeDetailsBinding.sViewsWithIds;
          // There are 26 slots, the second-largest array in this range after
          // fragment_price_recommend's 38. The size must stay above the highest index read, which
          // is 25.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, null, OrderDisputeDetailsBinding.sViewsWithIds);
          // Slot 9 is a constraint Barrier, a ConstraintLayout helper. It is cast like any other
          // slot.
          Barrier barrier9 = (Barrier) bindings[9];
          View view17 = (View) bindings[17];
          View view8 = (View) bindings[8];
          Group group1 = (Group) bindings[1];
          LinearLayout linearLayout21 = (LinearLayout) bindings[21];
          LinearLayout linearLayout23 = (LinearLayout) bindings[23];
          View view19 = (View) bindings[19];
          View view18 = (View) bindings[18];
          View view15 = (View) bindings[15];
          View view16 = (View) bindings[16];
          MaterialToolbar toolbar7 = (MaterialToolbar) bindings[7];
          TextView textView22 = (TextView) bindings[22];
          TextView textView24 = (TextView) bindings[24];
          TextView textView25 = (TextView) bindings[25];
          TextView textView20 = (TextView) bindings[20];
          TextView textView12 = (TextView) bindings[12];
          TextView textView4 = (TextView) bindings[4];
          TextView textView14 = (TextView) bindings[14];
          TextView textView6 = (TextView) bindings[6];
          TextView textView13 = (TextView) bindings[13];
          TextView textView5 = (TextView) bindings[5];
          TextView textView10 = (TextView) bindings[10];
          TextView textView2 = (TextView) bindings[2];
          TextView textView11 = (TextView) bindings[11];
          TextView textView3 = (TextView) bindings[3];
          // Arguments are passed by role, so the slot numbers in the local names jump around: 17,
          // 8, 1, 19, 18 and so on. Match each argument by type and slot, not by position, when
          // editing.
          OrderDisputeDetailsBinding binding = new OrderDisputeDetailsBinding(component, view, view17, view8, group1, view19, view18, view15, view16, toolbar7, textView22, textView24,
              textView25, textView4, textView6, textView5, textView2, textView3);
          binding.mDirtyFlags = -1L;
          // Only the group, the root ConstraintLayout in slot 0 and the five text views from slots
          // 4, 6, 5, 2 and 3 are untagged before the root tag is set.
          binding.group.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView4.setTag(null);
          binding.textView6.setTag(null);
          binding.textView5.setTag(null);
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_order_dispute_details is invalid. Received: "));
        return null;
      case 66:
        if ("layout/fragment_order_raise_dispute_0".equals(tag)) {
          // Direct path for raising a dispute. Only the tag string ties this case to its layout.
          return new OrderRaiseDisputeBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_order_raise_dispute is invalid. Received: "));
        return null;
      case 67:
        if ("layout/fragment_order_rating_0".equals(tag)) {
          Object viewsWithIds = OrderRatingBinding.sViewsWithIds;
          // There are 11 slots. The rating bar in slot 8 comes from the AndRatingBar library, and
          // the progress indicator sits in slot 10.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, OrderRatingBinding.sViewsWithIds);
          Button button4 = (Button) bindings[4];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          ImageView imageView1 = (ImageView) bindings[1];
          CircularProgressIndicator progressIndicator10 = (CircularProgressIndicator) bindings[10];
          AndRatingBar ratingBar8 = (AndRatingBar) bindings[8];
          NestedScrollView scrollView6 = (NestedScrollView) bindings[6];
          MaterialToolbar toolbar5 = (MaterialToolbar) bindings[5];
          TextView textView2 = (TextView) bindings[2];
          TextView textView9 = (TextView) bindings[9];
          TextView textView7 = (TextView) bindings[7];
          TextView textView3 = (TextView) bindings[3];
          // The constructor takes views from slots 4, 0, 1, 10, 8, 5, 2, 9 and 3, in that order.
          OrderRatingBinding binding = new OrderRatingBinding(component, view, button4, coordinatorLayout0, imageView1, progressIndicator10, ratingBar8, toolbar5, textView2, textView9, textView3);
          binding.mDirtyFlags = -1L;
          // The button, coordinator, image and two text views are untagged. The other passed
          // views, such as the rating bar and toolbar, keep whatever tags they carry.
          binding.button.setTag(null);
          binding.coordinatorLayout.setTag(null);
          binding.imageView.setTag(null);
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_order_rating is invalid. Received: "));
        return null;
      case 68:
        if ("layout/fragment_order_select_dispute_reason_0".equals(tag)) {
          // Direct path for choosing a dispute reason, with the usual failure message on a
          // mismatch.
          return new OrderSelectDisputeReasonBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_order_select_dispute_reason is invalid. Received: "));
        return null;
      case 69:
        if ("layout/fragment_order_seller_confirm_order_0".equals(tag)) {
          // Direct path for the seller's order confirmation screen.
          return new OrderSellerConfirmOrderBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_order_seller_confirm_order is invalid. Received: "));
        return null;
      case 70:
        if ("layout/fragment_order_shipping_info_0".equals(tag)) {
          // Direct path for the shipping info screen. Like the other direct cases, it returns
          // before any dirty-mask or root-tag work in this method.
          return new OrderShippingInfoBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_order_shipping_info is invalid. Received: "));
        return null;
      case 71:
        if ("layout/fragment_order_tabs_0".equals(tag)) {
          Object viewsWithIds = OrderTabsBinding.sViewsWithIds;
          // Four slots: the root LinearLayout at 0, the toolbar at 1, the tab layout at 2 and the
          // pager at 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, OrderTabsBinding.sViewsWithIds);
          TabLayout tabLayout2 = (TabLayout) bindings[2];
          MaterialToolbar toolbar1 = (MaterialToolbar) bindings[1];
          ViewPager2 viewPager3 = (ViewPager2) bindings[3];
          // Only the root view, the literal 0 and the component are passed, in that order. This is
          // the only constructor call in the switch whose first argument is not the component.
          OrderTabsBinding binding = new OrderTabsBinding(view, 0, component);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_order_tabs is invalid. Received: "));
        return null;
      case 72:
        // The price recommendation screen has the largest mapping in this range. It has one
        // included header and many plain views.
        if ("layout/fragment_price_recommend_0".equals(tag)) {
          Object includes = PriceRecommendBinding.sIncludes;
          // There are 38 slots, the most of any layout here. The include table lets slot 7 come
          // back as a HeaderBinding instead of a plain view.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 38, PriceRecommendBinding.sIncludes, PriceRecommendBinding.sViewsWithIds);
          Button button8 = (Button) bindings[8];
          Button button6 = (Button) bindings[6];
          View view29 = (View) bindings[29];
          View view26 = (View) bindings[26];
          View view4 = (View) bindings[4];
          View view15 = (View) bindings[15];
          PriceInputView priceInput25 = (PriceInputView) bindings[25];
          PriceInputView priceInput9 = (PriceInputView) bindings[9];
          View view37 = (View) bindings[37];
          HeaderBinding header7 = (HeaderBinding) bindings[7];
          ImageView imageView17 = (ImageView) bindings[17];
          ImageView imageView33 = (ImageView) bindings[33];
          ImageView imageView22 = (ImageView) bindings[22];
          ImageView imageView14 = (ImageView) bindings[14];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          FrameLayout frameLayout27 = (FrameLayout) bindings[27];
          FrameLayout frameLayout10 = (FrameLayout) bindings[10];
          ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
          LinearLayout linearLayout21 = (LinearLayout) bindings[21];
          FrameLayout frameLayout23 = (FrameLayout) bindings[23];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          RecyclerView recyclerView31 = (RecyclerView) bindings[31];
          CircularProgressIndicator progressIndicator35 = (CircularProgressIndicator) bindings[35];
          SwitchMaterial switchMaterial3 = (SwitchMaterial) bindings[3];
          TextView textView19 = (TextView) bindings[19];
          TextView textView34 = (TextView) bindings[34];
          TextView textView28 = (TextView) bindings[28];
          TextView textView11 = (TextView) bindings[11];
          TextView textView24 = (TextView) bindings[24];
          TextView textView36 = (TextView) bindings[36];
          TextView textView20 = (TextView) bindings[20];
          TextView textView30 = (TextView) bindings[30];
          TextView textView18 = (TextView) bindings[18];
          TextView textView13 = (TextView) bindings[13];
          TextView textView2 = (TextView) bindings[2];
          LinearLayout linearLayout32 = (LinearLayout) bindings[32];
          // The constructor takes its own selection of the cast values, in its own parameter
          // order. If the layout gains or loses a view, the slot count 38, the casts and this
          // argument list must be changed together.
          PriceRecommendBinding binding = new PriceRecommendBinding(component, view, button6, view29, view26, view4, view15, priceInput25, priceInput9, view37, header7, imageView22,
              imageView14, linearLayout5, frameLayout27, frameLayout10, constraintLayout16, frameLayout23, recyclerView31, progressIndicator35, switchMaterial3, textView19,
              textView28, textView11, textView24, textView36, textView20, textView2, linearLayout32);
          binding.mDirtyFlags = -1L;
          // The button from slot 6 and the view from slot 4 are untagged first. The header is then
          // linked, and the remaining tags are cleared.
          binding.button6.setTag(null);
          binding.view4.setTag(null);
          // The header slot holds a binding, not a view. It is therefore linked to this parent
          // instead of having a tag cleared.
          ViewDataBinding header = binding.header;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          binding.linearLayout5.setTag(null);
          ((CoordinatorLayout) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          binding.switchMaterial3.setTag(null);
          binding.textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_price_recommend is invalid. Received: "));
        return null;
      case 73:
        if ("layout/fragment_product_comment_0".equals(tag)) {
          // Direct path for the comment screen. The component and root view are the only inputs.
          return new ProductCommentBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_product_comment is invalid. Received: "));
        return null;
      case 74:
        if ("layout/fragment_product_event_list_0".equals(tag)) {
          Object includes = ProductEventListBinding.sIncludes;
          // There are 10 slots. Slot 4 is the included event header binding, and slot 2 is a
          // ShapeableImageView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, ProductEventListBinding.sIncludes, ProductEventListBinding.sViewsWithIds);
          AppBarLayout appBarLayout7 = (AppBarLayout) bindings[7];
          CollapsingToolbarLayout collapsingToolbar8 = (CollapsingToolbarLayout) bindings[8];
          CoordinatorLayout coordinatorLayout6 = (CoordinatorLayout) bindings[6];
          AppBarLayout appBarLayout5 = (AppBarLayout) bindings[5];
          ShapeableImageView imageView2 = (ShapeableImageView) bindings[2];
          EventHeaderBinding eventHeader4 = (EventHeaderBinding) bindings[4];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          MaterialToolbar toolbar1 = (MaterialToolbar) bindings[1];
          // The constructor takes the image, event header, inner LinearLayout and toolbar, from
          // slots 2, 4, 3 and 1.
          ProductEventListBinding binding = new ProductEventListBinding(component, view, imageView2, eventHeader4, linearLayout3, toolbar1);
          binding.mDirtyFlags = -1L;
          binding.imageView.setTag(null);
          // The event header is linked as a contained binding. This is the only include in this
          // layout.
          ViewDataBinding eventHeader = binding.eventHeader;
          if (eventHeader != null) {
            eventHeader.mContainingBinding = binding;
          }
          binding.linearLayout.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_product_event_list is invalid. Received: "));
        return null;
      case 75:
        if ("layout/fragment_product_grid_0".equals(tag)) {
          Object viewsWithIds = ProductGridBinding.sViewsWithIds;
          // There are 7 slots. The root FrameLayout sits in slot 0 and is passed into the
          // constructor, so it is untagged through the binding.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ProductGridBinding.sViewsWithIds);
          Button button5 = (Button) bindings[5];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          ImageView imageView3 = (ImageView) bindings[3];
          CircularProgressIndicator progressIndicator6 = (CircularProgressIndicator) bindings[6];
          FrameLayout frameLayout0 = (FrameLayout) bindings[0];
          TextView textView4 = (TextView) bindings[4];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          // All cast values except the image in slot 3 are passed. The order is 5, 1, 6, 0, 4, 2.
          ProductGridBinding binding = new ProductGridBinding(component, view, button5, recyclerView1, progressIndicator6, frameLayout0, textView4, linearLayout2);
          binding.mDirtyFlags = -1L;
          binding.frameLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_product_grid is invalid. Received: "));
        return null;
      case 76:
        if ("layout/fragment_product_likes_0".equals(tag)) {
          Object includes = ProductLikesBinding.sIncludes;
          // Three slots: the root LinearLayout at 0, the included header at 1 and the list at 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, ProductLikesBinding.sIncludes, ProductLikesBinding.sViewsWithIds);
          HeaderBinding header1 = (HeaderBinding) bindings[1];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          // Here the header comes before the root view in the parameters. The filter condition,
          // brand and region cases use the same order.
          ProductLikesBinding binding = new ProductLikesBinding(component, header1, view, recyclerView2);
          binding.mDirtyFlags = -1L;
          ViewDataBinding header = binding.header;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_product_likes is invalid. Received: "));
        return null;
      case 77:
        if ("layout/fragment_product_list2_0".equals(tag)) {
          // Direct path for the second product list layout.
          return new ProductList2Binding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_product_list2 is invalid. Received: "));
        return null;
      case 78:
        if ("layout/fragment_product_menu_0".equals(tag)) {
          Object viewsWithIds = ProductMenuBinding.sViewsWithIds;
          // Six slots: the root at 0 and five text views at 1 to 5.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ProductMenuBinding.sViewsWithIds);
          TextView textView4 = (TextView) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView5 = (TextView) bindings[5];
          // The five text views are passed as 4, 3, 1, 2, 5. Only the first four passed have their
          // tags cleared below; the one from slot 5 does not.
          ProductMenuBinding binding = new ProductMenuBinding(component, view, textView4, textView3, textView1, textView2, textView5);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.textView4.setTag(null);
          binding.textView3.setTag(null);
          binding.textView1.setTag(null);
          binding.textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_product_menu is invalid. Received: "));
        return null;
      case 79:
        if ("layout/fragment_product_report_0".equals(tag)) {
          // Direct path for the product report screen.
          return new ProductReportBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_product_report is invalid. Received: "));
        return null;
      case 80:
        if ("layout/fragment_product_shop_rule_0".equals(tag)) {
          Object includes = ProductShopRuleBinding.sIncludes;
          // There are 6 slots. Slots 3 and 4 are shop rule rows, slot 5 is the header, and slots 0
          // to 2 are containers.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, ProductShopRuleBinding.sIncludes, ProductShopRuleBinding.sViewsWithIds);
          // Slot 3 comes back as a plain view, not a binding. It is wrapped here in a row binding
          // built around its LinearLayout.
          Object rowView3 = bindings[3];
          ShopRuleRowBinding shopRuleRow;
          // A null slot gives a null row binding, which is passed on unchanged. A slot holding
          // anything other than a LinearLayout throws ClassCastException at the cast.
          if (rowView3 != null) {
            LinearLayout layout = (LinearLayout) (View) rowView3;
            shopRuleRow = new ShopRuleRowBinding(layout);
          } else {
            shopRuleRow = null;
          }
          // Slot 4 gets the same treatment as slot 3, but with the second row binding type.
          Object rowView4 = bindings[4];
          ShopRuleRow2Binding shopRuleRow2;
          if (rowView4 != null) {
            LinearLayout layout = (LinearLayout) (View) rowView4;
            shopRuleRow2 = new ShopRuleRow2Binding(layout);
          } else {
            shopRuleRow2 = null;
          }
          HeaderBinding header5 = (HeaderBinding) bindings[5];
          // The constructor receives the two row bindings, either of which may be null, and the
          // header from slot 5.
          ProductShopRuleBinding binding = new ProductShopRuleBinding(component, view, shopRuleRow, shopRuleRow2, header5);
          binding.mDirtyFlags = -1L;
          // Only the header is linked as a contained binding. The two row bindings built above are
          // given no parent link here.
          ViewDataBinding header = binding.header;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          ((CoordinatorLayout) bindings[0]).setTag(null);
          ((LinearLayout) bindings[1]).setTag(null);
          ((LinearLayout) bindings[2]).setTag(null);
          // Slots 0, 1 and 2 were untagged above by direct casts, since none of them is passed to
          // the constructor.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_product_shop_rule is invalid. Received: "));
        return null;
      case 81:
        if ("layout/fragment_profile_create_profile_0".equals(tag)) {
          // Direct path for profile creation.
          return new ProfileCreateProfileBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_profile_create_profile is invalid. Received: "));
        return null;
      case 82:
        if ("layout/fragment_profile_select_brands_0".equals(tag)) {
          Object viewsWithIds = ProfileSelectBrandsBinding.sViewsWithIds;
          // Six slots: the list at 1, the button at 2, the progress bar at 3 and text views at 4
          // and 5, under a LinearLayout root at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ProfileSelectBrandsBinding.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          Button button2 = (Button) bindings[2];
          ProgressBar progressBar3 = (ProgressBar) bindings[3];
          TextView textView5 = (TextView) bindings[5];
          TextView textView4 = (TextView) bindings[4];
          // Constructor order is button, progress bar, list, even though the list sits in the
          // lowest slot, 1.
          ProfileSelectBrandsBinding binding = new ProfileSelectBrandsBinding(component, view, button2, progressBar3, recyclerView1);
          binding.mDirtyFlags = -1L;
          binding.button.setTag(null);
          binding.progressBar.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_profile_select_brands is invalid. Received: "));
        return null;
      case 83:
        if ("layout/fragment_profile_select_styles_0".equals(tag)) {
          Object viewsWithIds = ProfileSelectStylesBinding.sViewsWithIds;
          // Same slot arrangement as fragment_profile_select_brands. Only the order of the setTag
          // calls below differs, and that order has no effect because each call clears a separate
          // view.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ProfileSelectStylesBinding.sViewsWithIds);
          Button button2 = (Button) bindings[2];
          ProgressBar progressBar3 = (ProgressBar) bindings[3];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          TextView textView5 = (TextView) bindings[5];
          TextView textView4 = (TextView) bindings[4];
          ProfileSelectStylesBinding binding = new ProfileSelectStylesBinding(component, view, button2, progressBar3, recyclerView1);
          binding.mDirtyFlags = -1L;
          binding.button.setTag(null);
          ((LinearLayout) bindings[0]).setTag(null);
          binding.progressBar.setTag(null);
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_profile_select_styles is invalid. Received: "));
        return null;
      case 84:
        if ("layout/fragment_profile_welcome_0".equals(tag)) {
          Object viewsWithIds = ProfileWelcomeBinding.sViewsWithIds;
          // Four slots, with a MotionLayout as the root in slot 0 and a text view in slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ProfileWelcomeBinding.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          MotionLayout motionLayout0 = (MotionLayout) bindings[0];
          TextView textView1 = (TextView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          // Only the MotionLayout and the first text view are passed, and both are untagged
          // through the binding.
          ProfileWelcomeBinding binding = new ProfileWelcomeBinding(component, view, motionLayout0, textView1);
          binding.mDirtyFlags = -1L;
          binding.motionLayout.setTag(null);
          binding.textView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_profile_welcome is invalid. Received: "));
        return null;
      case 85:
        if ("layout/fragment_rating_review_0".equals(tag)) {
          Object viewsWithIds = RatingReviewBinding.sViewsWithIds;
          // Three slots: the coordinator root at 0, the app bar at 1 and the toolbar at 2. Only
          // the coordinator reaches the binding.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, RatingReviewBinding.sViewsWithIds);
          AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          MaterialToolbar toolbar2 = (MaterialToolbar) bindings[2];
          RatingReviewBinding binding = new RatingReviewBinding(component, view, coordinatorLayout0);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) binding.coordinatorLayout).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_rating_review is invalid. Received: "));
        return null;
      case 86:
        if ("layout/fragment_reset_password_0".equals(tag)) {
          // Direct path for resetting a password.
          return new ResetPasswordBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_reset_password is invalid. Received: "));
        return null;
      case 87:
        if ("layout/fragment_reset_password_verification_0".equals(tag)) {
          // Direct path for the password reset verification step.
          return new ResetPasswordVerificationBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_reset_password_verification is invalid. Received: "));
        return null;
      case 88:
        if ("layout/fragment_reset_phonenumber_0".equals(tag)) {
          // The layout fragment_reset_phonenumber is served by PhoneInputBinding. Search by the
          // tag string, not the class, to find this screen.
          return new PhoneInputBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_reset_phonenumber is invalid. Received: "));
        return null;
      case 89:
        if ("layout/fragment_review_0".equals(tag)) {
          Object includes = SheetHeaderBinding.sIncludes;
          // fragment_review is built with SheetHeaderBinding's include and id tables. Three slots
          // hold the root, the included header and a fragment container.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, SheetHeaderBinding.sIncludes, SheetHeaderBinding.sViewsWithIds);
          HeaderBinding header1 = (HeaderBinding) bindings[1];
          FragmentContainerView fragmentContainer2 = (FragmentContainerView) bindings[2];
          SheetHeaderBinding binding = new SheetHeaderBinding(component, view, header1);
          binding.mDirtyFlags = -1L;
          // The HeaderBinding cast is widened back to ViewDataBinding. Only the base-class field
          // mContainingBinding is set on it.
          ViewDataBinding header = (HeaderBinding) binding.header;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_review is invalid. Received: "));
        return null;
      case 90:
        if ("layout/fragment_scanner_camera_0".equals(tag)) {
          Object viewsWithIds = ToolbarLayoutBinding.sViewsWithIds;
          // fragment_scanner_camera is built as a ToolbarLayoutBinding from 14 slots. Null is
          // passed for includes, so every slot is a plain view.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, ToolbarLayoutBinding.sViewsWithIds);
          View view8 = (View) bindings[8];
          Button button10 = (Button) bindings[10];
          Button button13 = (Button) bindings[13];
          Button button12 = (Button) bindings[12];
          TextView textView6 = (TextView) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          View view3 = (View) bindings[3];
          RoundedImageView roundedImageView4 = (RoundedImageView) bindings[4];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          TextView textView5 = (TextView) bindings[5];
          MaterialToolbar toolbar2 = (MaterialToolbar) bindings[2];
          // Thirteen of the cast views are passed in this order: slots 8, 10, 13, 12, 3, 4, 11, 1,
          // 9, 5, 2.
          ToolbarLayoutBinding binding = new ToolbarLayoutBinding(component, view, view8, button10, button13, button12, view3, roundedImageView4, linearLayout11, appBarLayout1, linearLayout9,
              textView5, toolbar2);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          // Only the root coordinator in slot 0 was untagged, by direct cast, before the binding
          // is attached.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_scanner_camera is invalid. Received: "));
        return null;
      case 91:
        if ("layout/fragment_scored_product_list_0".equals(tag)) {
          Object viewsWithIds = ScoredProductListBinding.sViewsWithIds;
          // There are 6 slots. The constructor gets the progress indicator, the list and the
          // toolbar, from slots 1, 5 and 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ScoredProductListBinding.sViewsWithIds);
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          AppBarLayout appBarLayout2 = (AppBarLayout) bindings[2];
          CircularProgressIndicator progressIndicator1 = (CircularProgressIndicator) bindings[1];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          MaterialToolbar toolbar3 = (MaterialToolbar) bindings[3];
          ScoredProductListBinding binding = new ScoredProductListBinding(component, view, progressIndicator1, recyclerView5, toolbar3);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          // The root LinearLayout and the progress indicator are untagged; the list and toolbar
          // are not.
          binding.progressIndicator.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_scored_product_list is invalid. Received: "));
        return null;
      case 92:
        if ("layout/fragment_search_by_picture_result_0".equals(tag)) {
          // Direct path for the picture search results screen.
          return new SearchByPictureResultBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_search_by_picture_result is invalid. Received: "));
        return null;
      case 93:
        if ("layout/fragment_search_product_filter_condition_0".equals(tag)) {
          Object includes = SearchProductsFilterConditionBinding.sIncludes;
          // Seven slots: the ConstraintLayout root at 0, the included header at 1, a group at 2, a
          // coordinator at 3, the list at 4, a view at 5 and the button at 6.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, SearchProductsFilterConditionBinding.sIncludes, SearchProductsFilterConditionBinding.sViewsWithIds);
          MaterialButton materialButton6 = (MaterialButton) bindings[6];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          View view5 = (View) bindings[5];
          Group group2 = (Group) bindings[2];
          HeaderBinding header1 = (HeaderBinding) bindings[1];
          CoordinatorLayout coordinatorLayout3 = (CoordinatorLayout) bindings[3];
          // Header-first constructor order. It takes the view, list and button from slots 5, 4 and
          // 6.
          SearchProductsFilterConditionBinding binding = new SearchProductsFilterConditionBinding(component, header1, view, view5, recyclerView4, materialButton6);
          binding.mDirtyFlags = -1L;
          ViewDataBinding header = binding.header;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_search_product_filter_condition is invalid. Received: "));
        return null;
      case 94:
        if ("layout/fragment_search_products_0".equals(tag)) {
          // Direct path for the product search screen.
          return new SearchProductsBinding(component, view);
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_search_products is invalid. Received: "));
        return null;
      case 95:
        if ("layout/fragment_search_products_filter_0".equals(tag)) {
          Object includes = SearchProductsFilterBinding.sIncludes;
          // There are 13 slots and eight included bindings: the header at 3, six
          // SearchFilterRowBinding rows at 4 to 9, and the extra filter at 10.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, SearchProductsFilterBinding.sIncludes, SearchProductsFilterBinding.sViewsWithIds);
          MaterialButton materialButton12 = (MaterialButton) bindings[12];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          View view11 = (View) bindings[11];
          HeaderBinding header3 = (HeaderBinding) bindings[3];
          SearchFilterRowBinding filterRowView4 = (SearchFilterRowBinding) bindings[4];
          SearchFilterRowBinding filterRowView5 = (SearchFilterRowBinding) bindings[5];
          SearchFilterRowBinding filterRowView8 = (SearchFilterRowBinding) bindings[8];
          SearchFilterExtraBinding extraFilterView10 = (SearchFilterExtraBinding) bindings[10];
          SearchFilterRowBinding filterRowView7 = (SearchFilterRowBinding) bindings[7];
          SearchFilterRowBinding filterRowView9 = (SearchFilterRowBinding) bindings[9];
          SearchFilterRowBinding filterRowView6 = (SearchFilterRowBinding) bindings[6];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          // Rows are passed as slots 4, 5, 8, then the extra filter, then 7, 9, 6. Keep this
          // sequence matched to the constructor's parameters when adding or removing a row.
          SearchProductsFilterBinding binding = new SearchProductsFilterBinding(component, view, materialButton12, coordinatorLayout0, view11, header3, filterRowView4, filterRowView5, filterRowView8, extraFilterView10, filterRowView7, filterRowView9, filterRowView6,
              linearLayout1);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          // Each of the eight includes is linked to this parent in turn, with its own null check.
          // A null slot for one row does not stop the others from being linked.
          ViewDataBinding header = binding.header;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          ViewDataBinding filterRow4 = binding.filterRow4;
          if (filterRow4 != null) {
            filterRow4.mContainingBinding = binding;
          }
          ViewDataBinding filterRow5 = binding.filterRow5;
          if (filterRow5 != null) {
            filterRow5.mContainingBinding = binding;
          }
          ViewDataBinding filterRow8 = binding.filterRow8;
          if (filterRow8 != null) {
            filterRow8.mContainingBinding = binding;
          }
          ViewDataBinding extraFilter = binding.extraFilter;
          if (extraFilter != null) {
            extraFilter.mContainingBinding = binding;
          }
          ViewDataBinding filterRow7 = binding.filterRow7;
          if (filterRow7 != null) {
            filterRow7.mContainingBinding = binding;
          }
          ViewDataBinding filterRow9 = binding.filterRow9;
          if (filterRow9 != null) {
            filterRow9.mContainingBinding = binding;
          }
          ViewDataBinding filterRow6 = binding.filterRow6;
          if (filterRow6 != null) {
            filterRow6.mContainingBinding = binding;
          }
          // The inner LinearLayout from slot 1 is untagged through the binding. Slot 2 is not
          // passed to the constructor and is cleared by direct cast.
          binding.linearLayout.setTag(null);
          ((LinearLayout) bindings[2]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_search_products_filter is invalid. Received: "));
        return null;
      case 96:
        if ("layout/fragment_search_products_filter_brand_0".equals(tag)) {
          Object includes = SearchProductsFilterBrandBinding.sIncludes;
          // Six slots: the root at 0, the header at 1, the group at 2, the list at 3, a view at 4
          // and the button at 5.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, SearchProductsFilterBrandBinding.sIncludes, SearchProductsFilterBrandBinding.sViewsWithIds);
          MaterialButton materialButton5 = (MaterialButton) bindings[5];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          View view4 = (View) bindings[4];
          Group group2 = (Group) bindings[2];
          HeaderBinding header1 = (HeaderBinding) bindings[1];
          // Header-first constructor order, followed by the root, the view from slot 4, the list
          // from slot 3 and the button from slot 5.
          SearchProductsFilterBrandBinding binding = new SearchProductsFilterBrandBinding(component, header1, view, view4, recyclerView3, materialButton5);
          binding.mDirtyFlags = -1L;
          ViewDataBinding header = binding.header;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_search_products_filter_brand is invalid. Received: "));
        return null;
      case 97:
        if ("layout/fragment_search_products_filter_container_0".equals(tag)) {
          // A one-slot array with both tables null is enough here. Slot 0 is taken from the
          // returned array and cast in one expression.
          FragmentContainerView fragmentContainer0 = (FragmentContainerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          SearchProductsFilterContainerBinding binding = new SearchProductsFilterContainerBinding(component, view, fragmentContainer0);
          binding.mDirtyFlags = -1L;
          // The fragment container is the only mapped view, so it is the only tag cleared before
          // the root tag is set.
          binding.fragmentContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_search_products_filter_container is invalid. Received: "));
        return null;
      case 98:
        if ("layout/fragment_search_products_filter_list_0".equals(tag)) {
          Object includes = SearchProductsFilterListBinding.sIncludes;
          // Same six-slot shape as the brand filter. The constructor takes only the list, the view
          // and the header, in that order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, SearchProductsFilterListBinding.sIncludes, SearchProductsFilterListBinding.sViewsWithIds);
          MaterialButton materialButton5 = (MaterialButton) bindings[5];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          View view4 = (View) bindings[4];
          Group group2 = (Group) bindings[2];
          HeaderBinding header1 = (HeaderBinding) bindings[1];
          SearchProductsFilterListBinding binding = new SearchProductsFilterListBinding(component, view, recyclerView3, view4, header1);
          binding.mDirtyFlags = -1L;
          ViewDataBinding header = binding.header;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_search_products_filter_list is invalid. Received: "));
        return null;
      case 99:
        if ("layout/fragment_search_products_filter_price_0".equals(tag)) {
          Object includes = SearchProductsFilterPriceBinding.sIncludes;
          // There are 9 slots, with the header include at 1. The two text views in slots 3 and 4
          // go to the constructor in reverse order, 4 then 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, SearchProductsFilterPriceBinding.sIncludes, SearchProductsFilterPriceBinding.sViewsWithIds);
          MaterialButton materialButton8 = (MaterialButton) bindings[8];
          View view5 = (View) bindings[5];
          View view7 = (View) bindings[7];
          HeaderBinding header1 = (HeaderBinding) bindings[1];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          RecyclerView recyclerView6 = (RecyclerView) bindings[6];
          TextView textView4 = (TextView) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          // Besides the header, the constructor receives the button, two views, the list and the
          // text views, from slots 8, 5, 7, 6, 4 and 3.
          SearchProductsFilterPriceBinding binding = new SearchProductsFilterPriceBinding(component, view, materialButton8, view5, view7, header1, recyclerView6, textView4, textView3);
          binding.mDirtyFlags = -1L;
          ViewDataBinding header = binding.header;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_search_products_filter_price is invalid. Received: "));
        return null;
      case 100:
        if ("layout/fragment_search_products_filter_region_0".equals(tag)) {
          Object includes = SearchProductsFilterRegionBinding.sIncludes;
          // Same six-slot arrangement and header-first constructor order as the brand filter. The
          // header is at 1, the group at 2, the list at 3, the view at 4 and the button at 5.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, SearchProductsFilterRegionBinding.sIncludes, SearchProductsFilterRegionBinding.sViewsWithIds);
          MaterialButton materialButton5 = (MaterialButton) bindings[5];
          View view4 = (View) bindings[4];
          Group group2 = (Group) bindings[2];
          HeaderBinding header1 = (HeaderBinding) bindings[1];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          SearchProductsFilterRegionBinding binding = new SearchProductsFilterRegionBinding(component, header1, view, view4, recyclerView3, materialButton5);
          binding.mDirtyFlags = -1L;
          ViewDataBinding header = binding.header;
          if (header != null) {
            header.mContainingBinding = binding;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.fail(StringConcat.concat(tag, "The tag for fragment_search_products_filter_region is invalid. Received: "));
        return null;
      // Ids below 51 or above 100 return null without the tag being checked. A null from this
      // branch means the id has no entry in this range.
      default:
        return null;
    }
  }
}
