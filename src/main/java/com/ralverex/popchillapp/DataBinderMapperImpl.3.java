/*
 * Turns an inflated layout's root view into its typed binding object, chosen by an integer layout
 * id. For each id, the root view's tag must equal one fixed string of the form "layout/<name>_0".
 * On a match, most cases call BaseViewHolder2.mapBindings to collect the layout's views into an
 * array, cast fixed slots of that array into widgets and pass them to the binding's constructor.
 * Those cases then run the same finishing sequence: set dirtyFlags to -1L, link any included child
 * bindings back to this parent through containingBinding, clear tags on selected views, call
 * setRootTag and finally invalidateAll. Other cases skip all of this and return a binding built
 * from only the component and the view; a tag mismatch is reported through
 * Preconditions2.reportError and yields null.
 */
package com.ralverex.popchillapp;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.ralverex.popchillapp.ui.common.widgets.VerticalRefreshLayout;
import com.sendbird.uikit.widgets.MessageInputView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import unnamed.BottomsheetHeaderSearchBinding;
import unnamed.Preconditions2;
import unnamed.ProfileBinding;
import unnamed.TypeInfoIncludedBinding;
import unnamed.SearchProductsFilterSizeBinding;
import unnamed.CustomMessageInputIncludedBinding;
import unnamed.FilterSortBinding;
import unnamed.WalletSelectBankBinding;
import unnamed.ChatProductPaneBinding;
import unnamed.BrandSeriesIncludedBinding;
import unnamed.ProductGridBinding;
import unnamed.CheckoutPaymentInfoBinding;
import unnamed.FilterSubBinding;
import unnamed.WebviewBinding;
import unnamed.SettingsListBinding;
import unnamed.FilterSwitchBinding;
import unnamed.BannerLayoutBinding;
import unnamed.LayoutBottomsheetBinding;
import unnamed.CreateShippingInfoBinding;
import unnamed.SearchResultsBinding;
import unnamed.LicenceGuideBinding;
import unnamed.CreditCardNotActivatedBinding;
import unnamed.CustomMessageInputComponentBinding;
import unnamed.ProgressFormBinding;
import unnamed.UserFollowersFollowingBinding;
import unnamed.SectionsBinding;
import unnamed.MultiFieldViewBinding;
import unnamed.VisibilityBinding;
import unnamed.SelectItemDialogBinding;
import androidx.databinding.DataBinderMapper;
import unnamed.UserProfileBinding;
import unnamed.ProductItemBinding2;
import unnamed.ChannelSubtitleBinding;
import unnamed.BottomSheetBinding4;
import unnamed.DataBindingComponent;
import unnamed.MemberListBinding;
import unnamed.ExploreCategoryListBinding;
import unnamed.ItemOrderDetailNoBinding;
import unnamed.ServiceRequestBinding;
import unnamed.ViewBinding2;
import unnamed.UserReportBinding;
import unnamed.ExploreUserGroupListBinding;
import unnamed.SheetLayoutBinding;
import unnamed.FeedCelebrityProductsBinding;
import unnamed.ProfileOptionsBinding;
import unnamed.TabLayoutBinding;
import unnamed.SheetBinding;
import unnamed.SectionBinding;
import unnamed.ChannelSettingsBinding;
import unnamed.BaseViewHolder2;
import unnamed.BottomSheetViewModel;
import unnamed.FeedOpeningClosetBinding;
import unnamed.RadioImageFilterBinding;
import unnamed.ViewBindingImpl;
import unnamed.StringConcat2;
import unnamed.ReportBindingImpl;
import unnamed.MediaControlBinding;
import unnamed.LicenceGuide2Binding;
import unnamed.FilterOptionBinding;
import unnamed.TextRowBinding;
import unnamed.BaseProfileBinding;
import unnamed.WalletActivityDetailBinding;

/**
 * Mapper subclass whose only member here is the static builder below; it declares no fields, so
 * each call depends only on its four arguments and keeps no state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layouts 101 to 150 once the root view's tag matches the expected layout tag.
  @SuppressWarnings("unchecked")
  public static BaseViewHolder2 internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // One case per layout id, each returning from inside its block, so no case falls through into
    // the next. The tag check calls equals on the constant string, so a null tag never throws: it
    // simply fails the match and takes that case's error branch.
    switch(internalId) {
      case 101: {
        // Example: internalId 101 with tag "layout/fragment_search_products_filter_size_0" enters
        // the branch; a tag naming any other layout, or the same name without the trailing _0,
        // fails and goes to the report below.
        if ("layout/fragment_search_products_filter_size_0".equals(tag)) {
          Object includes = SearchProductsFilterSizeBinding.INCLUDED_LAYOUTS;
          // Asks for 6 slots and reads indices 1 to 5, with slot 0 being the root ConstraintLayout
          // cleared further down. The count passed must stay above the highest index read, here 5,
          // or the reads below would go past the end of the array.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 6, SearchProductsFilterSizeBinding.INCLUDED_LAYOUTS, SearchProductsFilterSizeBinding.VIEWS_WITH_IDS);
          // Each slot is cast to the widget type the layout puts there; a slot holding another
          // type throws ClassCastException on this line, before any binding object exists.
          MaterialButton materialButton = (MaterialButton) views[5];
          View innerView = (View) views[4];
          Group group = (Group) views[2];
          // Slot 1 holds the included header layout, which arrives already typed as
          // BottomSheetViewModel rather than as a plain view.
          BottomSheetViewModel header = (BottomSheetViewModel) views[1];
          RecyclerView recyclerView = (RecyclerView) views[3];
          // Several parameters share the type View, so the compiler cannot catch swapped
          // arguments; the order here must follow the constructor's parameter list exactly or
          // widgets land in the wrong fields.
          SearchProductsFilterSizeBinding binding = new SearchProductsFilterSizeBinding(component, header, view, innerView, recyclerView, materialButton);
          // -1L sets all 64 bits of the flag word, so every flag is set before invalidateAll runs
          // at the end of this case.
          binding.dirtyFlags = -1L;
          BaseViewHolder2 included = binding.includedHeader;
          // Gives the included header a back-reference to this parent binding; the null check
          // skips the link when the field is null instead of throwing NullPointerException.
          if (included != null) {
            included.containingBinding = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          // Runs after every tag clear and back-reference above, and invalidateAll runs last, so
          // both see a fully built binding.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // On mismatch, StringConcat2.concat joins the received tag with the fixed message and
        // Preconditions2.reportError receives the result; if that call returns normally, the
        // caller gets null rather than a binding.
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_search_products_filter_size is invalid. Received: "));
        return null;
      }
      case 102: {
        if ("layout/fragment_search_products_results_0".equals(tag)) {
          // No mapping, flag reset, tag clearing or invalidateAll is done in this method for this
          // layout; the binding comes straight from its two-argument constructor.
          return new SettingsListBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_search_products_results is invalid. Received: "));
        return null;
      }
      case 103: {
        if ("layout/fragment_search_products_results2_0".equals(tag)) {
          Object includes = ProductGridBinding.INCLUDED_LAYOUTS;
          // 20 slots, indices 0 to 19. The four TabItem reads use slots 16, 17, 19 and 18, so the
          // local names run in a different order from the slots, and only the slot index decides
          // which tab each one is.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 20, ProductGridBinding.INCLUDED_LAYOUTS, ProductGridBinding.VIEWS_WITH_IDS);
          AppBarLayout appBarLayout1 = (AppBarLayout) views[11];
          AppBarLayout appBarLayout2 = (AppBarLayout) views[4];
          ImageButton imageButton = (ImageButton) views[7];
          CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) views[12];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[10];
          LinearLayout rootLayout = (LinearLayout) views[0];
          View innerView = (View) views[9];
          EditText editText = (EditText) views[8];
          ImageView imageView = (ImageView) views[14];
          // Slots 2 and 3 hold included layouts and are cast directly to their own binding types,
          // not to views.
          BrandSeriesIncludedBinding brandSeries = (BrandSeriesIncludedBinding) views[2];
          TypeInfoIncludedBinding typeInfo = (TypeInfoIncludedBinding) views[3];
          LinearLayout linearLayout1 = (LinearLayout) views[13];
          LinearLayout linearLayout2 = (LinearLayout) views[1];
          LinearLayout linearLayout3 = (LinearLayout) views[6];
          TabLayout tabLayout = (TabLayout) views[15];
          TabItem tabItem1 = (TabItem) views[16];
          TabItem tabItem2 = (TabItem) views[17];
          TabItem tabItem3 = (TabItem) views[19];
          TabItem tabItem4 = (TabItem) views[18];
          MaterialToolbar toolbar = (MaterialToolbar) views[5];
          // Eleven mapped values follow component and view, taken from 11 of the 20 slots. The
          // constructor's parameter order, not the slot numbers, decides which field each one
          // fills.
          ProductGridBinding binding = new ProductGridBinding(component, view, imageButton, rootLayout, innerView, editText, imageView, brandSeries, typeInfo, linearLayout1, linearLayout2, tabLayout,
              toolbar);
          binding.dirtyFlags = -1L;
          // rootLayout is the LinearLayout from slot 0; its tag is cleared before the included
          // bindings are linked.
          binding.rootLayout.setTag(null);
          BaseViewHolder2 firstIncluded = binding.brandSeries;
          // Each of the two included bindings gets its back-reference under its own null check, so
          // a null in one field does not stop the other from being linked.
          if (firstIncluded != null) {
            firstIncluded.containingBinding = binding;
          }
          BaseViewHolder2 secondIncluded = binding.typeInfo;
          if (secondIncluded != null) {
            secondIncluded.containingBinding = binding;
          }
          binding.contentLayout.setTag(null);
          // contentLayout's tag is cleared just before this, so every tag clear finishes before
          // setRootTag and invalidateAll run.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_search_products_results2 is invalid. Received: "));
        return null;
      }
      case 104: {
        if ("layout/fragment_search_products_sort_0".equals(tag)) {
          Object includes = LayoutBottomsheetBinding.INCLUDED_LAYOUTS;
          // Four slots: 0 is the CoordinatorLayout, 1 a LinearLayout whose tag is cleared below, 2
          // the included header and 3 the RecyclerView.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 4, LayoutBottomsheetBinding.INCLUDED_LAYOUTS, LayoutBottomsheetBinding.VIEWS_WITH_IDS);
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
          BottomSheetViewModel header = (BottomSheetViewModel) views[2];
          RecyclerView recyclerView = (RecyclerView) views[3];
          // The slot-0 CoordinatorLayout is passed into the constructor and then reached again
          // through binding.coordinatorLayout to clear its tag.
          LayoutBottomsheetBinding binding = new LayoutBottomsheetBinding(component, view, coordinatorLayout, header, recyclerView);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          BaseViewHolder2 included = binding.includedHeader;
          // Same parent link as the other header layouts: a null includedHeader is skipped and no
          // link is made.
          if (included != null) {
            included.containingBinding = binding;
          }
          ((LinearLayout) views[1]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_search_products_sort is invalid. Received: "));
        return null;
      }
      case 105: {
        if ("layout/fragment_search_results_0".equals(tag)) {
          Object viewsWithIds = SearchResultsBinding.VIEWS_WITH_IDS;
          // This layout declares no included layouts, so null takes the place of the include
          // table; 8 slots cover indices 0 to 7.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 8, null, SearchResultsBinding.VIEWS_WITH_IDS);
          AppBarLayout appBarLayout = (AppBarLayout) views[1];
          View innerView = (View) views[5];
          EditText editText = (EditText) views[4];
          LinearLayout linearLayout = (LinearLayout) views[3];
          TabLayout tabLayout = (TabLayout) views[6];
          MaterialToolbar toolbar = (MaterialToolbar) views[2];
          ViewPager2 viewPager = (ViewPager2) views[7];
          // The ViewPager2 at slot 7, the highest index read, is the constructor's last argument,
          // after the toolbar from slot 2.
          SearchResultsBinding binding = new SearchResultsBinding(component, view, innerView, editText, tabLayout, toolbar, viewPager);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_search_results is invalid. Received: "));
        return null;
      }
      case 106: {
        if ("layout/fragment_search_users_0".equals(tag)) {
          // Built from component and view alone; none of the finishing steps of the mapped cases
          // run here.
          return new ProgressFormBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_search_users is invalid. Received: "));
        return null;
      }
      case 107: {
        if ("layout/fragment_sections_0".equals(tag)) {
          Object viewsWithIds = SectionsBinding.VIEWS_WITH_IDS;
          // 5 slots and no include table; the SwipeRefreshLayout sits at slot 1 and the root
          // LinearLayout at slot 0.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 5, null, SectionsBinding.VIEWS_WITH_IDS);
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[2];
          RecyclerView recyclerView = (RecyclerView) views[3];
          CircularProgressIndicator progressIndicator = (CircularProgressIndicator) views[4];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[1];
          // Apart from component and view, the only widget handed to this constructor is the
          // SwipeRefreshLayout from slot 1.
          SectionsBinding binding = new SectionsBinding(component, view, swipeRefreshLayout);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          ((SwipeRefreshLayout) binding.swipeRefreshLayout).setTag(null);
          // Both tag clears, the root at slot 0 and the refresh layout read back from the binding,
          // run before setRootTag.
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_sections is invalid. Received: "));
        return null;
      }
      case 108: {
        if ("layout/fragment_select_item_dialog_0".equals(tag)) {
          Object includes = SelectItemDialogBinding.INCLUDED_LAYOUTS;
          // Same 6-slot shape as case 101, except that slot 1 is a ConstraintLayout and the
          // included header moves to slot 2.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 6, SelectItemDialogBinding.INCLUDED_LAYOUTS, SelectItemDialogBinding.VIEWS_WITH_IDS);
          MaterialButton materialButton = (MaterialButton) views[5];
          View innerView = (View) views[4];
          BottomSheetViewModel header = (BottomSheetViewModel) views[2];
          RecyclerView recyclerView = (RecyclerView) views[3];
          SelectItemDialogBinding binding = new SelectItemDialogBinding(component, header, view, innerView, recyclerView, materialButton);
          binding.dirtyFlags = -1L;
          BaseViewHolder2 included = binding.includedHeader;
          // A null includedHeader skips the back-reference without error; a non-null one is
          // pointed at this binding before any tags are cleared.
          if (included != null) {
            included.containingBinding = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_select_item_dialog is invalid. Received: "));
        return null;
      }
      case 109: {
        if ("layout/fragment_select_listing_dialog_0".equals(tag)) {
          Object includes = BottomSheetBinding4.INCLUDED_LAYOUTS;
          // The largest array in this method: 29 slots, indices 0 to 28, with the MaterialButton
          // at slot 28 as the highest index read.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 29, BottomSheetBinding4.INCLUDED_LAYOUTS, BottomSheetBinding4.VIEWS_WITH_IDS);
          MaterialButton materialButton = (MaterialButton) views[28];
          View innerView = (View) views[27];
          BottomSheetViewModel header = (BottomSheetViewModel) views[2];
          ImageView imageView1 = (ImageView) views[9];
          ImageView imageView2 = (ImageView) views[12];
          ImageView imageView3 = (ImageView) views[19];
          ImageView imageView4 = (ImageView) views[22];
          ImageView imageView5 = (ImageView) views[25];
          ImageView imageView6 = (ImageView) views[5];
          ImageView imageView7 = (ImageView) views[15];
          LinearLayout linearLayout1 = (LinearLayout) views[3];
          LinearLayout linearLayout2 = (LinearLayout) views[8];
          LinearLayout linearLayout3 = (LinearLayout) views[11];
          LinearLayout linearLayout4 = (LinearLayout) views[18];
          LinearLayout linearLayout5 = (LinearLayout) views[21];
          LinearLayout linearLayout6 = (LinearLayout) views[24];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) views[4];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) views[14];
          TextView textView1 = (TextView) views[10];
          TextView textView2 = (TextView) views[13];
          TextView textView3 = (TextView) views[20];
          TextView textView4 = (TextView) views[23];
          TextView textView5 = (TextView) views[26];
          TextView textView6 = (TextView) views[7];
          TextView textView7 = (TextView) views[17];
          TextView textView8 = (TextView) views[6];
          TextView textView9 = (TextView) views[16];
          // Seven image views, two constraint layouts and seven text views follow the header, in
          // that order. Arguments of the same type can be swapped without a compile error, so this
          // order must match the parameter list.
          BottomSheetBinding4 binding = new BottomSheetBinding4(component, view, materialButton, innerView, header, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7,
              constraintLayout1, constraintLayout2, textView1, textView2, textView3, textView4, textView5, textView8, textView9);
          binding.dirtyFlags = -1L;
          BaseViewHolder2 included = binding.includedHeader;
          if (included != null) {
            // The included header from slot 2 is linked to this binding only when the field is not
            // null.
            included.containingBinding = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_select_listing_dialog is invalid. Received: "));
        return null;
      }
      case 110: {
        if ("layout/fragment_service_request_0".equals(tag)) {
          Object viewsWithIds = ServiceRequestBinding.VIEWS_WITH_IDS;
          // 13 slots, indices 0 to 12, with no include table.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 13, null, ServiceRequestBinding.VIEWS_WITH_IDS);
          View innerView = (View) views[10];
          Button button = (Button) views[12];
          ImageView imageView = (ImageView) views[8];
          AppBarLayout appBarLayout = (AppBarLayout) views[4];
          LinearLayout linearLayout = (LinearLayout) views[11];
          ProgressBar progressBar = (ProgressBar) views[6];
          MaterialToolbar toolbar = (MaterialToolbar) views[5];
          TextView textView1 = (TextView) views[1];
          TextView textView2 = (TextView) views[2];
          TextView textView3 = (TextView) views[3];
          TextView textView4 = (TextView) views[7];
          TextView textView5 = (TextView) views[9];
          // The three TextViews from slots 1 to 3 are passed next to each other, after the toolbar
          // from slot 5.
          ServiceRequestBinding binding = new ServiceRequestBinding(component, view, innerView, button, imageView, toolbar, textView1, textView2, textView3, textView5);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) views[0]).setTag(null);
          // firstText, secondText and thirdText have their tags cleared after the slot-0 root, and
          // all three clears come before setRootTag.
          binding.firstText.setTag(null);
          binding.secondText.setTag(null);
          binding.thirdText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_service_request is invalid. Received: "));
        return null;
      }
      case 111: {
        if ("layout/fragment_stripe_result_0".equals(tag)) {
          Object viewsWithIds = TabLayoutBinding.VIEWS_WITH_IDS;
          // 6 slots, indices 0 to 5; the root CoordinatorLayout at slot 0 is also passed to the
          // constructor, which is why its tag is later cleared through binding.coordinatorLayout.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 6, null, TabLayoutBinding.VIEWS_WITH_IDS);
          Button button = (Button) views[5];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
          Guideline guideline = (Guideline) views[1];
          ImageView imageView = (ImageView) views[2];
          TextView textView1 = (TextView) views[4];
          TextView textView2 = (TextView) views[3];
          // Of the two TextViews, only the one from slot 4 is passed in, after the button and the
          // layout.
          TabLayoutBinding binding = new TabLayoutBinding(component, view, button, coordinatorLayout, textView1);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_stripe_result is invalid. Received: "));
        return null;
      }
      case 112: {
        if ("layout/fragment_stripe_webview_0".equals(tag)) {
          Object viewsWithIds = ReportBindingImpl.VIEWS_WITH_IDS;
          // 3 slots: 0 the root LinearLayout, 1 the toolbar and 2 the WebView.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 3, null, ReportBindingImpl.VIEWS_WITH_IDS);
          MaterialToolbar toolbar = (MaterialToolbar) views[1];
          WebView webView = (WebView) views[2];
          ReportBindingImpl binding = new ReportBindingImpl(component, view, toolbar, webView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_stripe_webview is invalid. Received: "));
        return null;
      }
      case 113: {
        if ("layout/fragment_upload_licence_guide_0".equals(tag)) {
          Object includes = LicenceGuideBinding.INCLUDED_LAYOUTS;
          // 8 slots with an include table; slot 4 is an included section binding, linked below
          // through includedSection.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 8, LicenceGuideBinding.INCLUDED_LAYOUTS, LicenceGuideBinding.VIEWS_WITH_IDS);
          Button button = (Button) views[3];
          FrameLayout frameLayout = (FrameLayout) views[7];
          SectionBinding section = (SectionBinding) views[4];
          ProgressBar progressBar = (ProgressBar) views[1];
          MaterialToolbar toolbar = (MaterialToolbar) views[5];
          TextView textView = (TextView) views[6];
          LicenceGuideBinding binding = new LicenceGuideBinding(component, view, button, section, progressBar, toolbar, textView);
          binding.dirtyFlags = -1L;
          // actionButton's tag is cleared before the section link and the two layout tags after
          // it, so every clear finishes before setRootTag.
          binding.actionButton.setTag(null);
          BaseViewHolder2 included = binding.includedSection;
          // Only a non-null includedSection gets this binding as its containingBinding.
          if (included != null) {
            included.containingBinding = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((FrameLayout) views[2]).setTag(null);
          binding.progressBar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_upload_licence_guide is invalid. Received: "));
        return null;
      }
      case 114: {
        if ("layout/fragment_user_followers_following_0".equals(tag)) {
          Object includes = UserFollowersFollowingBinding.INCLUDED_LAYOUTS;
          // 5 slots: 0 the root LinearLayout, 1 the included header, then the list, the progress
          // indicator and a TextView.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 5, UserFollowersFollowingBinding.INCLUDED_LAYOUTS, UserFollowersFollowingBinding.VIEWS_WITH_IDS);
          RecyclerView recyclerView = (RecyclerView) views[2];
          BottomSheetViewModel header = (BottomSheetViewModel) views[1];
          CircularProgressIndicator progressIndicator = (CircularProgressIndicator) views[3];
          TextView textView = (TextView) views[4];
          // Every mapped slot except the root at 0 is passed into this constructor.
          UserFollowersFollowingBinding binding = new UserFollowersFollowingBinding(component, view, recyclerView, header, progressIndicator, textView);
          binding.dirtyFlags = -1L;
          BaseViewHolder2 included = binding.includedHeader;
          if (included != null) {
            included.containingBinding = binding;
          }
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_user_followers_following is invalid. Received: "));
        return null;
      }
      case 115: {
        if ("layout/fragment_user_menu_0".equals(tag)) {
          Object viewsWithIds = VisibilityBinding.VIEWS_WITH_IDS;
          // 8 slots: seven TextViews at slots 1 to 7, with the root LinearLayout at slot 0.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 8, null, VisibilityBinding.VIEWS_WITH_IDS);
          TextView textView1 = (TextView) views[7];
          TextView textView2 = (TextView) views[6];
          TextView textView3 = (TextView) views[2];
          TextView textView4 = (TextView) views[3];
          TextView textView5 = (TextView) views[5];
          TextView textView6 = (TextView) views[4];
          TextView textView7 = (TextView) views[1];
          // Arguments run by slot 7, 6, 2, 3, 5, 4, 1, so the first parameter gets the last slot;
          // keep this order when editing the constructor call.
          VisibilityBinding binding = new VisibilityBinding(component, view, textView1, textView2, textView3, textView4, textView5, textView6, textView7);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          // optionText2 through optionText7 have their tags cleared after the root at slot 0.
          binding.optionText2.setTag(null);
          binding.optionText3.setTag(null);
          binding.optionText4.setTag(null);
          binding.optionText5.setTag(null);
          binding.optionText6.setTag(null);
          binding.optionText7.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_user_menu is invalid. Received: "));
        return null;
      }
      case 116: {
        if ("layout/fragment_user_profile_0".equals(tag)) {
          Object includes = UserProfileBinding.INCLUDED_LAYOUTS;
          // 13 slots, indices 0 to 12, with an include table; slots 4 and 5 are included bindings
          // of two different types.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 13, UserProfileBinding.INCLUDED_LAYOUTS, UserProfileBinding.VIEWS_WITH_IDS);
          AppBarLayout appBarLayout1 = (AppBarLayout) views[12];
          ImageButton imageButton1 = (ImageButton) views[7];
          ImageButton imageButton2 = (ImageButton) views[10];
          ImageButton imageButton3 = (ImageButton) views[9];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[11];
          AppBarLayout appBarLayout2 = (AppBarLayout) views[6];
          ProfileBinding profile = (ProfileBinding) views[5];
          BaseProfileBinding baseProfile = (BaseProfileBinding) views[4];
          LinearLayout linearLayout = (LinearLayout) views[3];
          VerticalRefreshLayout refreshLayout = (VerticalRefreshLayout) views[1];
          TextView textView = (TextView) views[8];
          // Ten mapped values follow component and view, including both included bindings and the
          // VerticalRefreshLayout from slot 1.
          UserProfileBinding binding = new UserProfileBinding(component, view, appBarLayout1, imageButton1, imageButton2, imageButton3, coordinatorLayout, profile, baseProfile, linearLayout, refreshLayout,
              textView);
          binding.dirtyFlags = -1L;
          BaseViewHolder2 firstIncluded = binding.profile;
          // profile and baseProfile are linked to this parent one after the other, each under its
          // own null check.
          if (firstIncluded != null) {
            firstIncluded.containingBinding = binding;
          }
          BaseViewHolder2 secondIncluded = binding.baseProfile;
          if (secondIncluded != null) {
            secondIncluded.containingBinding = binding;
          }
          // profileContainer, the root at slot 0, the CollapsingToolbarLayout at slot 2 and
          // refreshLayout have their tags cleared, all before setRootTag.
          binding.profileContainer.setTag(null);
          ((LinearLayout) views[0]).setTag(null);
          ((CollapsingToolbarLayout) views[2]).setTag(null);
          binding.refreshLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_user_profile is invalid. Received: "));
        return null;
      }
      case 117: {
        if ("layout/fragment_user_rating_0".equals(tag)) {
          Object viewsWithIds = MemberListBinding.VIEWS_WITH_IDS;
          // 9 slots, indices 0 to 8, with no include table.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 9, null, MemberListBinding.VIEWS_WITH_IDS);
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[3];
          RecyclerView recyclerView = (RecyclerView) views[4];
          ImageView imageView = (ImageView) views[6];
          CircularProgressIndicator progressIndicator = (CircularProgressIndicator) views[8];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[1];
          MaterialToolbar toolbar = (MaterialToolbar) views[2];
          TextView textView = (TextView) views[7];
          LinearLayout linearLayout = (LinearLayout) views[5];
          // Five of the mapped widgets are passed: list, progress indicator, refresh layout,
          // toolbar and the LinearLayout from slot 5.
          MemberListBinding binding = new MemberListBinding(component, view, recyclerView, progressIndicator, swipeRefreshLayout, toolbar, linearLayout);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.swipeRefreshLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_user_rating is invalid. Received: "));
        return null;
      }
      case 118: {
        if ("layout/fragment_user_report_0".equals(tag)) {
          // Built from component and view alone; no mapping or finishing steps run in this method
          // for this layout.
          return new UserReportBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_user_report is invalid. Received: "));
        return null;
      }
      case 119: {
        if ("layout/fragment_user_sharing_0".equals(tag)) {
          Object includes = SheetLayoutBinding.INCLUDED_LAYOUTS;
          // The same 5-slot shape as case 114: root at 0, included header at 1, then the list,
          // progress indicator and text.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 5, SheetLayoutBinding.INCLUDED_LAYOUTS, SheetLayoutBinding.VIEWS_WITH_IDS);
          RecyclerView recyclerView = (RecyclerView) views[2];
          BottomSheetViewModel header = (BottomSheetViewModel) views[1];
          CircularProgressIndicator progressIndicator = (CircularProgressIndicator) views[3];
          TextView textView = (TextView) views[4];
          SheetLayoutBinding binding = new SheetLayoutBinding(component, view, recyclerView, header, progressIndicator, textView);
          binding.dirtyFlags = -1L;
          BaseViewHolder2 included = binding.includedHeader;
          if (included != null) {
            // A null includedHeader leaves the binding without a parent link rather than throwing.
            included.containingBinding = binding;
          }
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_user_sharing is invalid. Received: "));
        return null;
      }
      case 120: {
        if ("layout/fragment_verify_phonenumber_0".equals(tag)) {
          Object viewsWithIds = ChannelSettingsBinding.VIEWS_WITH_IDS;
          // 11 slots, indices 0 to 10, with no include table.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 11, null, ChannelSettingsBinding.VIEWS_WITH_IDS);
          TextView textView1 = (TextView) views[3];
          Button button = (Button) views[6];
          View innerView = (View) views[9];
          EditText editText = (EditText) views[2];
          LinearLayout linearLayout = (LinearLayout) views[10];
          ProgressBar progressBar = (ProgressBar) views[7];
          MaterialToolbar toolbar = (MaterialToolbar) views[1];
          TextView textView2 = (TextView) views[5];
          TextView textView3 = (TextView) views[4];
          TextView textView4 = (TextView) views[8];
          // Ten mapped values are passed, from the TextView in slot 3 through the TextView in slot
          // 8; the several TextViews must stay in this order.
          ChannelSettingsBinding binding = new ChannelSettingsBinding(component, view, textView1, button, innerView, editText, progressBar, toolbar, textView2, textView3, textView4);
          // The text watcher is built with a reference to this binding and stored before
          // dirtyFlags and invalidateAll, so it is already assigned when invalidateAll runs.
          binding.textWatcher = new ChannelSettingsBinding.ToolbarTextWatcher(binding);
          binding.dirtyFlags = -1L;
          // Nine tag clears follow, the most of any case here: eight binding fields plus the root
          // ConstraintLayout at slot 0.
          binding.labelText.setTag(null);
          binding.submitButton.setTag(null);
          binding.phoneInput.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.progressBar.setTag(null);
          binding.toolbar.setTag(null);
          binding.infoText.setTag(null);
          binding.hintText.setTag(null);
          binding.statusText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_verify_phonenumber is invalid. Received: "));
        return null;
      }
      case 121: {
        if ("layout/fragment_wallet_activity_details_0".equals(tag)) {
          Object viewsWithIds = WalletActivityDetailBinding.VIEWS_WITH_IDS;
          // 16 slots, indices 0 to 15; the eight TextViews occupy slots 1, 2, 3, 4, 8, 10, 12 and
          // 14.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 16, null, WalletActivityDetailBinding.VIEWS_WITH_IDS);
          View innerView1 = (View) views[13];
          View innerView2 = (View) views[11];
          View innerView3 = (View) views[15];
          View innerView4 = (View) views[9];
          Guideline guideline1 = (Guideline) views[7];
          Guideline guideline2 = (Guideline) views[6];
          MaterialToolbar toolbar = (MaterialToolbar) views[5];
          TextView textView1 = (TextView) views[12];
          TextView textView2 = (TextView) views[3];
          TextView textView3 = (TextView) views[10];
          TextView textView4 = (TextView) views[2];
          TextView textView5 = (TextView) views[14];
          TextView textView6 = (TextView) views[4];
          TextView textView7 = (TextView) views[8];
          TextView textView8 = (TextView) views[1];
          // Passes slots 13, 11, 15, 9, 5, 3, 2, 4 and 1 in that order: four Views, the toolbar,
          // then four TextViews.
          WalletActivityDetailBinding binding = new WalletActivityDetailBinding(component, view, innerView1, innerView2, innerView3, innerView4, toolbar, textView2, textView4, textView6, textView8);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          // The four value texts have their tags cleared after the root at slot 0, before
          // setRootTag.
          binding.firstValueText.setTag(null);
          binding.secondValueText.setTag(null);
          binding.thirdValueText.setTag(null);
          binding.fourthValueText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_wallet_activity_details is invalid. Received: "));
        return null;
      }
      case 122: {
        if ("layout/fragment_wallet_select_bank_0".equals(tag)) {
          Object viewsWithIds = WalletSelectBankBinding.VIEWS_WITH_IDS;
          // 6 slots, indices 0 to 5; the RecyclerView is at slot 5, the highest index read.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 6, null, WalletSelectBankBinding.VIEWS_WITH_IDS);
          RecyclerView recyclerView = (RecyclerView) views[5];
          Barrier barrier = (Barrier) views[2];
          ImageButton imageButton = (ImageButton) views[3];
          View innerView = (View) views[4];
          TextView textView = (TextView) views[1];
          // The list, image button, plain view and title text from slots 5, 3, 4 and 1 are passed
          // in that order.
          WalletSelectBankBinding binding = new WalletSelectBankBinding(component, view, recyclerView, imageButton, innerView, textView);
          binding.dirtyFlags = -1L;
          ((CoordinatorLayout) views[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_wallet_select_bank is invalid. Received: "));
        return null;
      }
      case 123: {
        if ("layout/fragment_webview_0".equals(tag)) {
          Object viewsWithIds = WebviewBinding.VIEWS_WITH_IDS;
          // 5 slots: 0 the root ConstraintLayout, then a view, the toolbar, the WebView and the
          // progress indicator at 4.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 5, null, WebviewBinding.VIEWS_WITH_IDS);
          View innerView = (View) views[2];
          LinearProgressIndicator progressIndicator = (LinearProgressIndicator) views[4];
          MaterialToolbar toolbar = (MaterialToolbar) views[1];
          WebView webView = (WebView) views[3];
          // The LinearProgressIndicator from slot 4 comes before the toolbar and WebView in the
          // argument list, although it sits after them in the array.
          WebviewBinding binding = new WebviewBinding(component, view, innerView, progressIndicator, toolbar, webView);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_webview is invalid. Received: "));
        return null;
      }
      case 124: {
        if ("layout/fragment_welcome_guide_0".equals(tag)) {
          Object viewsWithIds = BannerLayoutBinding.VIEWS_WITH_IDS;
          // 6 slots: the button at 1, the Banner at 2, two TextViews at 3 and 4 and the
          // CircleIndicator at 5.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 6, null, BannerLayoutBinding.VIEWS_WITH_IDS);
          Banner banner = (Banner) views[2];
          Button button = (Button) views[1];
          CircleIndicator circleIndicator = (CircleIndicator) views[5];
          TextView textView1 = (TextView) views[4];
          TextView textView2 = (TextView) views[3];
          BannerLayoutBinding binding = new BannerLayoutBinding(component, view, banner, button, circleIndicator, textView1, textView2);
          binding.dirtyFlags = -1L;
          // startButton's tag is cleared before the root at slot 0; both clears come before
          // setRootTag.
          binding.startButton.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for fragment_welcome_guide is invalid. Received: "));
        return null;
      }
      case 125: {
        if ("layout/item_index_brand_0".equals(tag)) {
          Object viewsWithIds = ViewBindingImpl.VIEWS_WITH_IDS;
          // 2 slots: the root LinearLayout at 0 and one TextView at 1.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 2, null, ViewBindingImpl.VIEWS_WITH_IDS);
          TextView textView = (TextView) views[1];
          // This constructor takes the view first, then 0, then the component, the reverse of the
          // component-first order most other cases use.
          ViewBindingImpl binding = new ViewBindingImpl(view, 0, component);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for item_index_brand is invalid. Received: "));
        return null;
      }
      case 126: {
        if ("layout/layout_bottom_sheet_products_0".equals(tag)) {
          return new SheetBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_bottom_sheet_products is invalid. Received: "));
        return null;
      }
      case 127: {
        if ("layout/layout_bottomsheet_header_0".equals(tag)) {
          Object viewsWithIds = MediaControlBinding.VIEWS_WITH_IDS;
          // 5 slots: the root ConstraintLayout at 0, two TextViews at 1 and 2, a Button at 3 and
          // an ImageButton at 4.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 5, null, MediaControlBinding.VIEWS_WITH_IDS);
          Button button = (Button) views[3];
          ImageButton imageButton = (ImageButton) views[4];
          TextView textView1 = (TextView) views[2];
          TextView textView2 = (TextView) views[1];
          MediaControlBinding binding = new MediaControlBinding(component, view, button, imageButton, textView1, textView2);
          binding.dirtyFlags = -1L;
          // actionButton, the root, secondaryText and titleText all have their tags cleared before
          // setRootTag.
          binding.actionButton.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.secondaryText.setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_bottomsheet_header is invalid. Received: "));
        return null;
      }
      case 128: {
        if ("layout/layout_bottomsheet_header_search_0".equals(tag)) {
          // Returned straight from its two-argument constructor, with no mapping in this method.
          return new BottomsheetHeaderSearchBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_bottomsheet_header_search is invalid. Received: "));
        return null;
      }
      case 129: {
        if ("layout/layout_chat_product_pane_0".equals(tag)) {
          // Single-slot mapping with neither an include table nor an id table; slot 0 is read
          // straight off the returned array and cast.
          FrameLayout frameLayout = (FrameLayout) BaseViewHolder2.mapBindings(component, view, 1, null, null)[0];
          ChatProductPaneBinding binding = new ChatProductPaneBinding(component, view, frameLayout);
          // The FrameLayout from slot 0 becomes binding.container, whose tag is cleared next.
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_chat_product_pane is invalid. Received: "));
        return null;
      }
      case 130: {
        if ("layout/layout_checkout_payment_info_0".equals(tag)) {
          Object viewsWithIds = CheckoutPaymentInfoBinding.VIEWS_WITH_IDS;
          // 2 slots: the root LinearLayout at 0 and a LinearLayout at 1.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 2, null, CheckoutPaymentInfoBinding.VIEWS_WITH_IDS);
          LinearLayout linearLayout = (LinearLayout) views[1];
          // View-first constructor order, as in case 125, with 0 as the middle argument.
          CheckoutPaymentInfoBinding binding = new CheckoutPaymentInfoBinding(view, 0, component);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_checkout_payment_info is invalid. Received: "));
        return null;
      }
      case 131: {
        if ("layout/layout_create_shipping_info_0".equals(tag)) {
          // Built from component and view only, with no mapping, flag reset or tag clearing in
          // this method.
          return new CreateShippingInfoBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_create_shipping_info is invalid. Received: "));
        return null;
      }
      case 132: {
        if ("layout/layout_credit_card_not_activated_0".equals(tag)) {
          Object viewsWithIds = CreditCardNotActivatedBinding.VIEWS_WITH_IDS;
          // 2 slots: the root LinearLayout at 0 and a TextView at 1.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 2, null, CreditCardNotActivatedBinding.VIEWS_WITH_IDS);
          TextView textView = (TextView) views[1];
          CreditCardNotActivatedBinding binding = new CreditCardNotActivatedBinding(view, 0, component);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_credit_card_not_activated is invalid. Received: "));
        return null;
      }
      case 133: {
        if ("layout/layout_custom_message_input_component_0".equals(tag)) {
          Object includes = CustomMessageInputComponentBinding.INCLUDED_LAYOUTS;
          // 4 slots with an include table: the root ConstraintLayout at 0, the included input at
          // 1, a view at 2 and the MessageInputView at 3.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 4, CustomMessageInputComponentBinding.INCLUDED_LAYOUTS, CustomMessageInputComponentBinding.VIEWS_WITH_IDS);
          CustomMessageInputIncludedBinding input = (CustomMessageInputIncludedBinding) views[1];
          View innerView = (View) views[2];
          MessageInputView messageInputView = (MessageInputView) views[3];
          CustomMessageInputComponentBinding binding = new CustomMessageInputComponentBinding(component, view, input, innerView);
          binding.dirtyFlags = -1L;
          // includedInput is cast to its binding type before the null check; if it is null, no
          // parent link is made.
          BaseViewHolder2 included = (CustomMessageInputIncludedBinding) binding.includedInput;
          if (included != null) {
            included.containingBinding = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_custom_message_input_component is invalid. Received: "));
        return null;
      }
      case 134: {
        if ("layout/layout_customs_declaration_info_0".equals(tag)) {
          // Returned from the two-argument constructor; no finishing steps run in this method.
          return new MultiFieldViewBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_customs_declaration_info is invalid. Received: "));
        return null;
      }
      case 135: {
        if ("layout/layout_explore_brand_list_0".equals(tag)) {
          Object viewsWithIds = ProductItemBinding2.VIEWS_WITH_IDS;
          // 4 slots: the root ConstraintLayout at 0, TextViews at 1 and 2 and a RecyclerView at 3.
          // Cases 136 and 137 use the same shape and the same view-first constructor order.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 4, null, ProductItemBinding2.VIEWS_WITH_IDS);
          TextView textView1 = (TextView) views[2];
          RecyclerView recyclerView = (RecyclerView) views[3];
          TextView textView2 = (TextView) views[1];
          // Only the view, 0 and the component are passed; the mapped widgets are not given to
          // this constructor.
          ProductItemBinding2 binding = new ProductItemBinding2(view, 0, component);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_explore_brand_list is invalid. Received: "));
        return null;
      }
      case 136: {
        if ("layout/layout_explore_category_list_0".equals(tag)) {
          Object viewsWithIds = ExploreCategoryListBinding.VIEWS_WITH_IDS;
          // Same 4-slot shape as case 135: root at 0, two TextViews and a RecyclerView.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 4, null, ExploreCategoryListBinding.VIEWS_WITH_IDS);
          TextView textView1 = (TextView) views[2];
          RecyclerView recyclerView = (RecyclerView) views[3];
          TextView textView2 = (TextView) views[1];
          ExploreCategoryListBinding binding = new ExploreCategoryListBinding(view, 0, component);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_explore_category_list is invalid. Received: "));
        return null;
      }
      case 137: {
        if ("layout/layout_explore_style_list_0".equals(tag)) {
          Object viewsWithIds = ViewBinding2.VIEWS_WITH_IDS;
          // Same 4-slot shape as cases 135 and 136.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 4, null, ViewBinding2.VIEWS_WITH_IDS);
          TextView textView1 = (TextView) views[2];
          RecyclerView recyclerView = (RecyclerView) views[3];
          TextView textView2 = (TextView) views[1];
          ViewBinding2 binding = new ViewBinding2(view, 0, component);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_explore_style_list is invalid. Received: "));
        return null;
      }
      case 138: {
        if ("layout/layout_explore_user_group_list_0".equals(tag)) {
          Object viewsWithIds = ExploreUserGroupListBinding.VIEWS_WITH_IDS;
          // 3 slots: the root ConstraintLayout at 0, a TextView at 1 and a RecyclerView at 2.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 3, null, ExploreUserGroupListBinding.VIEWS_WITH_IDS);
          RecyclerView recyclerView = (RecyclerView) views[2];
          TextView textView = (TextView) views[1];
          ExploreUserGroupListBinding binding = new ExploreUserGroupListBinding(view, 0, component);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_explore_user_group_list is invalid. Received: "));
        return null;
      }
      case 139: {
        if ("layout/layout_feed_celebrity_products_0".equals(tag)) {
          Object viewsWithIds = FeedCelebrityProductsBinding.VIEWS_WITH_IDS;
          // 5 slots: the root at 0, the TextView at 1, the RecyclerView at 2 and two Guidelines at
          // 3 and 4.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 5, null, FeedCelebrityProductsBinding.VIEWS_WITH_IDS);
          RecyclerView recyclerView = (RecyclerView) views[2];
          Guideline guideline1 = (Guideline) views[4];
          Guideline guideline2 = (Guideline) views[3];
          TextView textView = (TextView) views[1];
          FeedCelebrityProductsBinding binding = new FeedCelebrityProductsBinding(component, view, recyclerView, textView);
          binding.dirtyFlags = -1L;
          // recyclerView, the root at slot 0 and titleText have their tags cleared, in that order,
          // before setRootTag.
          binding.recyclerView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_feed_celebrity_products is invalid. Received: "));
        return null;
      }
      case 140: {
        if ("layout/layout_feed_opening_closet_0".equals(tag)) {
          // Two-argument constructor only; no mapping or finishing steps run here.
          return new FeedOpeningClosetBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_feed_opening_closet is invalid. Received: "));
        return null;
      }
      case 141: {
        if ("layout/layout_filter_option_0".equals(tag)) {
          // Two-argument constructor only; no mapping or finishing steps run here.
          return new FilterOptionBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_filter_option is invalid. Received: "));
        return null;
      }
      case 142: {
        if ("layout/layout_filter_sort_0".equals(tag)) {
          Object viewsWithIds = FilterSortBinding.VIEWS_WITH_IDS;
          // 3 slots; the root LinearLayout at slot 0 is passed as the container, and its tag is
          // then cleared through binding.container.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 3, null, FilterSortBinding.VIEWS_WITH_IDS);
          LinearLayout linearLayout = (LinearLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[1];
          TextView textView = (TextView) views[2];
          FilterSortBinding binding = new FilterSortBinding(component, view, linearLayout);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_filter_sort is invalid. Received: "));
        return null;
      }
      case 143: {
        if ("layout/layout_filter_sub_0".equals(tag)) {
          Object viewsWithIds = FilterSubBinding.VIEWS_WITH_IDS;
          // 3 slots, like case 142, but here the TextView is at slot 1 and the RecyclerView at
          // slot 2, the reverse of that case.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 3, null, FilterSubBinding.VIEWS_WITH_IDS);
          LinearLayout linearLayout = (LinearLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[2];
          TextView textView = (TextView) views[1];
          // Unlike case 142, all three mapped widgets are passed to the constructor.
          FilterSubBinding binding = new FilterSubBinding(component, view, linearLayout, recyclerView, textView);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_filter_sub is invalid. Received: "));
        return null;
      }
      case 144: {
        if ("layout/layout_filter_switch_0".equals(tag)) {
          // Two-argument constructor only; no mapping or finishing steps run here.
          return new FilterSwitchBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_filter_switch is invalid. Received: "));
        return null;
      }
      case 145: {
        if ("layout/layout_item_order_detail_invoice_no_0".equals(tag)) {
          // Two-argument constructor only; no mapping or finishing steps run here.
          return new ChannelSubtitleBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_item_order_detail_invoice_no is invalid. Received: "));
        return null;
      }
      case 146: {
        if ("layout/layout_item_order_detail_no_0".equals(tag)) {
          // Both tables are null; 2 slots: the root LinearLayout at 0 and the TextView at 1.
          Object[] views = BaseViewHolder2.mapBindings(component, view, 2, null, null);
          TextView textView = (TextView) views[1];
          ItemOrderDetailNoBinding binding = new ItemOrderDetailNoBinding(component, view, textView);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          // numberText's tag is cleared after the root at slot 0 and before setRootTag.
          binding.numberText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_item_order_detail_no is invalid. Received: "));
        return null;
      }
      case 147: {
        if ("layout/layout_kyc_guide_1_0".equals(tag)) {
          // Two-argument constructor only, as in the other unmapped cases.
          return new ProfileOptionsBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_kyc_guide_1 is invalid. Received: "));
        return null;
      }
      case 148: {
        if ("layout/layout_licence_guide_1_0".equals(tag)) {
          // Two-argument constructor only, as in the other unmapped cases.
          return new RadioImageFilterBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_licence_guide_1 is invalid. Received: "));
        return null;
      }
      case 149: {
        if ("layout/layout_licence_guide_2_0".equals(tag)) {
          // Two-argument constructor only, as in the other unmapped cases.
          return new LicenceGuide2Binding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_licence_guide_2 is invalid. Received: "));
        return null;
      }
      case 150: {
        if ("layout/layout_licence_guide_3_0".equals(tag)) {
          // Two-argument constructor only, as in the other unmapped cases.
          return new TextRowBinding(component, view);
        }
        Preconditions2.reportError(StringConcat2.concat(tag, "The tag for layout_licence_guide_3 is invalid. Received: "));
        return null;
      }
    }
    // Reached only for an internalId with no case above. Unlike a tag mismatch, this path reports
    // no error and returns null without a message.
    return null;
  }
}
