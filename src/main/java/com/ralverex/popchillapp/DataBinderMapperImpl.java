/*
 * Turns a layout id and the tag found on an inflated root view into the binding object for that
 * layout, or null. bindLayout switches on ids 1 through 50, and every case first compares the tag
 * with that layout's expected "layout/<name>_0" string; on a mismatch it hands Preconditions2.fail
 * a message carrying the received tag and then returns null. Short cases pass only the component
 * and root view to a binding constructor. Expanded cases call x7m.t for an Object array read by
 * index, build the binding from some entries, set mDirtyFlags to -1L, store the new binding in any
 * included binding's j field, clear tags on a run of entries starting at index 0, and call A(view)
 * then r() before returning. Ids outside 1 to 50 match no case and yield null.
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
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.ralverex.popchillapp.ui.common.layoutManager.StickyLinearLayout;
import com.ralverex.popchillapp.ui.common.views.HorizontalRecyclerViewSwipeRefreshLayout;
import com.ralverex.popchillapp.ui.common.widgets.HeaderScrollView;
import com.ralverex.popchillapp.ui.common.widgets.priceinput.PriceInputView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;
import unnamed.Preconditions2;
import unnamed.FragmentClosetWithSortAndFilterBinding;
import unnamed.ProgressToolbarBinding;
import unnamed.FragmentKycLicenceGuideBinding;
import unnamed.FragmentListingSelectAccessoryBinding;
import unnamed.BrandSeriesIncludedBinding;
import unnamed.BottomSheetHelpBinding;
import unnamed.BottomSheetBinding;
import unnamed.BottomSheetBinding2;
import unnamed.FormViewBinding;
import unnamed.FragmentListingSelectBrandBinding;
import unnamed.DialogBarcodeBinding;
import unnamed.FragmentLabBinding;
import unnamed.FragmentListingSelectCategoryBinding;
import unnamed.FragmentCustomCategoryProductListBinding;
import unnamed.FragmentFeedsBinding;
import unnamed.ConfettiBinding;
import unnamed.ConditionsListBinding;
import unnamed.AccountVerificationBinding;
import unnamed.OrderDetailsBinding2;
import unnamed.ProgressViewPagerBinding;
import unnamed.FragmentLatestSaleProductsBinding;
import unnamed.FragmentListingSelectDefectBinding;
import unnamed.FragmentEditTaxInfoBinding;
import unnamed.ScreenBindingImpl;
import unnamed.FragmentListingExportTypeBinding;
import unnamed.BottomSheetHeaderBinding;
import unnamed.PhoneInputBinding2;
import unnamed.SwipeRefreshBinding;
import unnamed.FragmentListingListCategoryBinding;
import unnamed.ox4;
import unnamed.FragmentBillingOrderDetailsBinding;
import unnamed.AddressFormBinding;
import unnamed.ToolbarBinding;
import unnamed.ProductListBinding2;
import unnamed.px4;
import unnamed.SearchListBinding;
import unnamed.PhoneBindingBinder;
import unnamed.FragmentListingListPhotoBinding;
import unnamed.BottomSheetHeaderBinding2;
import unnamed.FragmentChatChannelBinding;
import unnamed.EntryDetailBinding;
import unnamed.FragmentListingListProductBinding;
import unnamed.LicenceGuideView;
import unnamed.FragmentChatChannelListBinding;
import unnamed.FragmentExploreBinding;
import unnamed.ProductListingBinding;
import unnamed.x7m;
import unnamed.BottomSheetViewModel;
import unnamed.WebViewBinding;
import unnamed.ProgressBinding;
import unnamed.ProductDetailBinding;
import unnamed.FragmentListingListProductStep2Binding;
import unnamed.StringConcat2;
import unnamed.BrandSelectorView;
import unnamed.FragmentCheckoutSelectPickupStoreBinding;
import unnamed.FragmentExploreStyleListBinding;
import unnamed.FragmentKycInfoBinding;
import unnamed.FragmentListingLocaleMobileNumberBinding;

/**
 * Holds no fields of its own; each call works only on the component and root view it is given,
 * plus the static sIncludes and sViewsWithIds tables it reads from the binding classes.
 */
public class DataBinderMapperImpl extends ox4 {

  /**
   * Creates the binding for the given layout once the root view's tag matches it;
   * a wrong tag is reported and yields null.
   */
  public static x7m bindLayout(px4 component, View view, int layoutId,
      Object tag) {
    // Ids 1 through 50 each have a case and there is no default branch, so 0, a negative id or
    // anything above 50 skips every case and reaches the final return null without the tag being
    // looked at. Example: layoutId 51 with a well-formed tag still yields null.
    switch(layoutId) {
      // Short-case pattern: the expected tag has the layout name between "layout/" and "_0".
      // String.equals is called on the literal, so a null tag does not throw here and simply takes
      // the failure branch.
      case 1: {
        if ("layout/bottom_sheet_help_0".equals(tag)) {
          // For short cases this method builds no view array, raises no dirty flags, clears no
          // tags and calls neither A nor r; the constructor receives only the component and the
          // root view.
          return new BottomSheetHelpBinding(component, view);
        }
        // The failure message is built by StringConcat2.concat from the received tag and the fixed
        // text naming the expected layout; if Preconditions2.fail returns, the caller gets null,
        // so every caller of bindLayout has to cope with a null result.
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for bottom_sheet_help is invalid. Received: "));
        return null;
      }
      case 2: {
        // Layout id 2 is checked against the dialog_audio_switch tag but produces a
        // BottomSheetBinding2; the pairing in this switch, not the class name, decides which
        // binding type a layout gets.
        if ("layout/dialog_audio_switch_0".equals(tag)) {
          return new BottomSheetBinding2(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for dialog_audio_switch is invalid. Received: "));
        return null;
      }
      case 3: {
        if ("layout/dialog_barcode_0".equals(tag)) {
          return new DialogBarcodeBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for dialog_barcode is invalid. Received: "));
        return null;
      }
      case 4: {
        if ("layout/fragment_about_user_closet_0".equals(tag)) {
          // fragment_about_user_closet yields AccountVerificationBinding; as with id 2, the class
          // chosen does not follow the layout's name, so look up the case number rather than
          // guessing from names.
          return new AccountVerificationBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_about_user_closet is invalid. Received: "));
        return null;
      }
      case 5: {
        if ("layout/fragment_billing_order_details_0".equals(tag)) {
          return new FragmentBillingOrderDetailsBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_billing_order_details is invalid. Received: "));
        return null;
      }
      case 6: {
        if ("layout/fragment_brand_list_0".equals(tag)) {
          // fragment_brand_list maps to SearchListBinding through the short path, guarded only by
          // the tag comparison.
          return new SearchListBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_brand_list is invalid. Received: "));
        return null;
      }
      case 7: {
        if ("layout/fragment_chat_channel_0".equals(tag)) {
          return new FragmentChatChannelBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_chat_channel is invalid. Received: "));
        return null;
      }
      case 8: {
        if ("layout/fragment_chat_channel_list_0".equals(tag)) {
          return new FragmentChatChannelListBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_chat_channel_list is invalid. Received: "));
        return null;
      }
      case 9: {
        if ("layout/fragment_checkout_by_credit_card_0".equals(tag)) {
          // fragment_checkout_by_credit_card maps to WebViewBinding through the short path; the
          // expanded case that follows also holds a WebView but is a separate layout with its own
          // binding class.
          return new WebViewBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_checkout_by_credit_card is invalid. Received: "));
        return null;
      }
      case 10: {
        // First expanded case. Worked trace: with the matching tag, x7m.t gets the component, the
        // root view, count 3, null for the includes argument and this class's sViewsWithIds; the
        // array read back holds the root LinearLayout at 0, a MaterialToolbar at 1 and a WebView
        // at 2. In every expanded case the count passed is one more than the highest index read,
        // so adding a view means raising the count with it.
        if ("layout/fragment_checkout_select_pickup_store_0".equals(tag)) {
          Object viewsWithIds = FragmentCheckoutSelectPickupStoreBinding.sViewsWithIds;
          Object[] views = x7m.t(component, view, 3, null, FragmentCheckoutSelectPickupStoreBinding.sViewsWithIds);
          // Each cast assumes that exact type sits at that index; another type there throws
          // ClassCastException, while a null entry casts without error and fails only when a later
          // line calls a method on it.
          MaterialToolbar toolbar = (MaterialToolbar) views[1];
          WebView webView = (WebView) views[2];
          FragmentCheckoutSelectPickupStoreBinding binding =
              new FragmentCheckoutSelectPickupStoreBinding(component, view, toolbar, webView);
          // -1L is a long with all 64 bits set, so every dirty bit is raised at once. Every
          // expanded case makes this assignment after the constructor and before A(view) and r(),
          // so construction must come first.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          // Only the root at index 0 had its tag cleared just above; the toolbar and WebView are
          // not touched. A then receives the same root view that went to the constructor, and r()
          // follows; every expanded case ends with this pair in this order and returns the binding
          // only after both.
          binding.A(view);
          binding.r();
          return binding;
        }
        // Same failure path as the short cases: the mismatched tag goes into the message, and null
        // is returned if fail returns.
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_checkout_select_pickup_store is invalid. Received: "));
        return null;
      }
      case 11: {
        if ("layout/fragment_closet_with_sort_and_filter_0".equals(tag)) {
          Object includes = FragmentClosetWithSortAndFilterBinding.sIncludes;
          // Unlike id 10 this layout has an included layout, so the sIncludes table is passed as
          // well as sViewsWithIds. Count 13 gives indexes 0 to 12, and index 2 is read as a
          // BrandSeriesIncludedBinding rather than a View.
          Object[] views = x7m.t(component, view, 13, FragmentClosetWithSortAndFilterBinding.sIncludes,
              FragmentClosetWithSortAndFilterBinding.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) views[8];
          ImageView imageView = (ImageView) views[10];
          BrandSeriesIncludedBinding includedBinding = (BrandSeriesIncludedBinding) views[2];
          LinearLayout linearLayoutAt1 = (LinearLayout) views[1];
          CircularProgressIndicator progressIndicator = (CircularProgressIndicator) views[12];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          TabLayout tabLayout = (TabLayout) views[3];
          TabItem tabItemAt4 = (TabItem) views[4];
          TabItem tabItemAt5 = (TabItem) views[5];
          TabItem tabItemAt7 = (TabItem) views[7];
          TabItem tabItemAt6 = (TabItem) views[6];
          TextView textView = (TextView) views[11];
          LinearLayout linearLayoutAt9 = (LinearLayout) views[9];
          // The constructor takes a subset of the cast entries in its own order, indexes 8, 2, 1,
          // 12, 0, 3 and 9, so a new argument has to be matched to the constructor signature, not
          // to array order.
          FragmentClosetWithSortAndFilterBinding binding = new FragmentClosetWithSortAndFilterBinding(component, view,
              recyclerView, includedBinding, linearLayoutAt1, progressIndicator, rootLayout, tabLayout,
              linearLayoutAt9);
          binding.mDirtyFlags = -1L;
          // includedLayout is read back from the new binding; when it is not null its j field is
          // set to this parent binding, and a null entry at index 2 skips the assignment instead
          // of throwing.
          x7m childBinding = binding.includedLayout;
          if (childBinding != null) {
            childBinding.j = binding;
          }
          // Tags are cleared on indexes 1 and 0 through the fields the constructor stored. In
          // every expanded case the cleared entries form a run from index 0 upward, and any
          // included binding sits right after that run, here at index 2.
          binding.linearLayoutAt1.setTag(null);
          binding.rootLayout.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_closet_with_sort_and_filter is invalid. Received: "));
        return null;
      }
      case 12: {
        if ("layout/fragment_common_filter_list_0".equals(tag)) {
          // fragment_common_filter_list maps to BottomSheetBinding, while id 2 maps to
          // BottomSheetBinding2; the two are separate classes bound to separate tags.
          return new BottomSheetBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_common_filter_list is invalid. Received: "));
        return null;
      }
      case 13: {
        if ("layout/fragment_custom_category_product_list_0".equals(tag)) {
          // fragment_custom_category_product_list takes the short path, so only a tag mismatch can
          // stop construction here.
          return new FragmentCustomCategoryProductListBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_custom_category_product_list is invalid. Received: "));
        return null;
      }
      case 14: {
        if ("layout/fragment_document_form_0".equals(tag)) {
          Object viewsWithIds = OrderDetailsBinding2.sViewsWithIds;
          // Count 20 gives indexes 0 to 19. The root CoordinatorLayout at 0 is not cast into a
          // local and is reached only for its tag clearing further down.
          Object[] views = x7m.t(component, view, 20, null, OrderDetailsBinding2.sViewsWithIds);
          Button button = (Button) views[15];
          EditText editTextAt13 = (EditText) views[13];
          EditText editTextAt14 = (EditText) views[14];
          EditText editTextAt10 = (EditText) views[10];
          EditText editTextAt2 = (EditText) views[2];
          EditText editTextAt3 = (EditText) views[3];
          EditText editTextAt1 = (EditText) views[1];
          FrameLayout frameLayout = (FrameLayout) views[19];
          ProgressBar progressBar = (ProgressBar) views[17];
          MaterialToolbar toolbar = (MaterialToolbar) views[16];
          TextView textViewAt12 = (TextView) views[12];
          TextView textViewAt11 = (TextView) views[11];
          TextView textViewAt4 = (TextView) views[4];
          TextView textViewAt8 = (TextView) views[8];
          TextView textViewAt7 = (TextView) views[7];
          TextView textViewAt18 = (TextView) views[18];
          TextView textViewAt5 = (TextView) views[5];
          TextView textViewAt6 = (TextView) views[6];
          TextView textViewAt9 = (TextView) views[9];
          // Arguments follow the constructor's order, not the indexes: the EditTexts arrive as 13,
          // 14, 10, 2, 3, 1 and the TextViews as 12, 11, 4, 8, 7, 5, 6, 9, so inserting a view
          // means finding its slot in the signature.
          OrderDetailsBinding2 binding = new OrderDetailsBinding2(component, view, button, editTextAt13, editTextAt14,
              editTextAt10, editTextAt2, editTextAt3, editTextAt1, toolbar, textViewAt12, textViewAt11,
              textViewAt4, textViewAt8, textViewAt7, textViewAt5, textViewAt6, textViewAt9);
          binding.mDirtyFlags = -1L;
          // Tags are cleared on every constructor argument except the toolbar, together with the
          // root, which covers indexes 0 to 15; the toolbar at 16 and the entries at 17 to 19 are
          // not touched.
          binding.button.setTag(null);
          binding.editTextAt13.setTag(null);
          binding.editTextAt14.setTag(null);
          binding.editTextAt10.setTag(null);
          binding.editTextAt2.setTag(null);
          binding.editTextAt3.setTag(null);
          binding.editTextAt1.setTag(null);
          ((CoordinatorLayout) views[0]).setTag(null);
          binding.textViewAt12.setTag(null);
          binding.textViewAt11.setTag(null);
          binding.textViewAt4.setTag(null);
          binding.textViewAt8.setTag(null);
          binding.textViewAt7.setTag(null);
          binding.textViewAt5.setTag(null);
          binding.textViewAt6.setTag(null);
          binding.textViewAt9.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_document_form is invalid. Received: "));
        return null;
      }
      case 15: {
        if ("layout/fragment_edit_tax_info_0".equals(tag)) {
          Object viewsWithIds = FragmentEditTaxInfoBinding.sViewsWithIds;
          // Count 8 covers indexes 0 to 7. Only the TextViews at 1 and 2 go into the binding, and
          // with the root LinearLayout at 0 they are the three entries whose tags are cleared.
          Object[] views = x7m.t(component, view, 8, null, FragmentEditTaxInfoBinding.sViewsWithIds);
          LinearLayout linearLayoutAt4 = (LinearLayout) views[4];
          LinearLayout linearLayoutAt6 = (LinearLayout) views[6];
          MaterialToolbar toolbar = (MaterialToolbar) views[3];
          TextView textViewAt5 = (TextView) views[5];
          TextView textViewAt1 = (TextView) views[1];
          TextView textViewAt7 = (TextView) views[7];
          TextView textViewAt2 = (TextView) views[2];
          FragmentEditTaxInfoBinding binding = new FragmentEditTaxInfoBinding(component, view, textViewAt1, textViewAt2);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          ((TextView) binding.textViewAt1).setTag(null);
          ((TextView) binding.textViewAt2).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_edit_tax_info is invalid. Received: "));
        return null;
      }
      case 16: {
        if ("layout/fragment_entry_forgot_password_0".equals(tag)) {
          // fragment_entry_forgot_password maps to PhoneInputBinding2; as in the other short
          // cases, the id and the tag alone decide the result.
          return new PhoneInputBinding2(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_entry_forgot_password is invalid. Received: "));
        return null;
      }
      case 17: {
        if ("layout/fragment_entry_login_0".equals(tag)) {
          // fragment_entry_login is paired with AddressFormBinding, another case where the class
          // name does not follow the layout name.
          return new AddressFormBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_entry_login is invalid. Received: "));
        return null;
      }
      case 18: {
        if ("layout/fragment_entry_register_0".equals(tag)) {
          return new PhoneBindingBinder(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_entry_register is invalid. Received: "));
        return null;
      }
      case 19: {
        if ("layout/fragment_entry_verification_0".equals(tag)) {
          return new EntryDetailBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_entry_verification is invalid. Received: "));
        return null;
      }
      case 20: {
        if ("layout/fragment_explore_0".equals(tag)) {
          Object viewsWithIds = FragmentExploreBinding.sViewsWithIds;
          // Count 8 gives indexes 0 to 7: root CoordinatorLayout at 0, ImageView 1, ProgressBar 2,
          // TextView 3, ImageButton 4, FrameLayouts at 5 and 6, and a LinearProgressIndicator at
          // 7.
          Object[] views = x7m.t(component, view, 8, null, FragmentExploreBinding.sViewsWithIds);
          FrameLayout frameLayoutAt5 = (FrameLayout) views[5];
          ImageView imageView = (ImageView) views[1];
          ImageButton imageButton = (ImageButton) views[4];
          CoordinatorLayout rootLayout = (CoordinatorLayout) views[0];
          FrameLayout frameLayoutAt6 = (FrameLayout) views[6];
          LinearProgressIndicator progressIndicator = (LinearProgressIndicator) views[7];
          ProgressBar progressBar = (ProgressBar) views[2];
          TextView textView = (TextView) views[3];
          FragmentExploreBinding binding = new FragmentExploreBinding(component, view, frameLayoutAt5, imageView,
              imageButton, rootLayout, frameLayoutAt6, progressIndicator, progressBar, textView);
          binding.mDirtyFlags = -1L;
          // The three cleared tags, on the ImageView, the root and the ProgressBar, are indexes 1,
          // 0 and 2. fragment_home at id 25 clears the same three types at the same indexes.
          binding.imageView.setTag(null);
          binding.rootLayout.setTag(null);
          binding.progressBar.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_explore is invalid. Received: "));
        return null;
      }
      case 21: {
        if ("layout/fragment_explore_category_list_0".equals(tag)) {
          Object viewsWithIds = ProgressBinding.sViewsWithIds;
          // Count 5: root CoordinatorLayout 0, LinearProgressIndicator 1, MaterialToolbar 2, a
          // plain View 3 and RecyclerView 4. Only 0 and 1 have their tags cleared.
          Object[] views = x7m.t(component, view, 5, null, ProgressBinding.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) views[4];
          LinearProgressIndicator progressIndicator = (LinearProgressIndicator) views[1];
          MaterialToolbar toolbar = (MaterialToolbar) views[2];
          View viewAt3 = (View) views[3];
          ProgressBinding binding = new ProgressBinding(component, view, recyclerView, progressIndicator, toolbar, viewAt3);
          binding.mDirtyFlags = -1L;
          binding.progressIndicator.setTag(null);
          ((CoordinatorLayout) views[0]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_explore_category_list is invalid. Received: "));
        return null;
      }
      case 22: {
        if ("layout/fragment_explore_style_list_0".equals(tag)) {
          // fragment_explore_style_list takes the short path, like id 23 below.
          return new FragmentExploreStyleListBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_explore_style_list is invalid. Received: "));
        return null;
      }
      case 23: {
        if ("layout/fragment_explore_user_group_0".equals(tag)) {
          return new ProgressToolbarBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_explore_user_group is invalid. Received: "));
        return null;
      }
      case 24: {
        if ("layout/fragment_feeds_0".equals(tag)) {
          Object viewsWithIds = FragmentFeedsBinding.sViewsWithIds;
          // Count 5: root CoordinatorLayout 0, ViewPager2 1, AppBarLayout 2, TextView 3 and
          // TabLayout 4. The constructor gets every entry except the AppBarLayout.
          Object[] views = x7m.t(component, view, 5, null, FragmentFeedsBinding.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) views[2];
          CoordinatorLayout rootLayout = (CoordinatorLayout) views[0];
          ViewPager2 viewPager = (ViewPager2) views[1];
          TabLayout tabLayout = (TabLayout) views[4];
          TextView textView = (TextView) views[3];
          FragmentFeedsBinding binding = new FragmentFeedsBinding(component, view, rootLayout, viewPager, tabLayout, textView);
          binding.mDirtyFlags = -1L;
          // Clearing covers indexes 0 and 1, the root and the ViewPager2; TabLayout and TextView
          // are not touched.
          binding.rootLayout.setTag(null);
          binding.viewPager.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_feeds is invalid. Received: "));
        return null;
      }
      case 25: {
        if ("layout/fragment_home_0".equals(tag)) {
          Object viewsWithIds = ScreenBindingImpl.sViewsWithIds;
          // Count 15 gives indexes 0 to 14. The app's own HeaderScrollView at 10 and
          // StickyLinearLayout at 11 are cast like the framework views, so moving either one in
          // the layout breaks the cast at that index.
          Object[] views = x7m.t(component, view, 15, null, ScreenBindingImpl.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) views[4];
          FrameLayout frameLayoutAt6 = (FrameLayout) views[6];
          FrameLayout frameLayoutAt8 = (FrameLayout) views[8];
          ImageView imageView = (ImageView) views[1];
          ImageButton imageButton = (ImageButton) views[7];
          CoordinatorLayout rootLayout = (CoordinatorLayout) views[0];
          StickyLinearLayout stickyLayout = (StickyLinearLayout) views[11];
          RecyclerView recyclerView = (RecyclerView) views[12];
          CircularProgressIndicator progressIndicator = (CircularProgressIndicator) views[3];
          ProgressBar progressBar = (ProgressBar) views[2];
          HeaderScrollView headerScrollView = (HeaderScrollView) views[10];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[9];
          TabLayout tabLayout = (TabLayout) views[13];
          TextView textView = (TextView) views[5];
          ViewPager2 viewPager = (ViewPager2) views[14];
          ScreenBindingImpl binding = new ScreenBindingImpl(component, view, frameLayoutAt8, imageView, imageButton,
              rootLayout, recyclerView, progressBar, textView);
          binding.mDirtyFlags = -1L;
          // Tags are cleared on indexes 1, 0 and 2, the ImageView, root CoordinatorLayout and
          // ProgressBar, matching the set cleared for fragment_explore.
          binding.imageView.setTag(null);
          binding.rootLayout.setTag(null);
          binding.progressBar.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_home is invalid. Received: "));
        return null;
      }
      case 26: {
        if ("layout/fragment_home4_0".equals(tag)) {
          Object viewsWithIds = ProgressViewPagerBinding.sViewsWithIds;
          // Count 9: root LinearLayout 0, ImageView 1, ProgressBar 2, ViewPager2 3, TextView 4,
          // FrameLayouts 5 and 7, ImageButton 6 and TabLayout 8.
          Object[] views = x7m.t(component, view, 9, null, ProgressViewPagerBinding.sViewsWithIds);
          FrameLayout frameLayoutAt5 = (FrameLayout) views[5];
          FrameLayout frameLayoutAt7 = (FrameLayout) views[7];
          ImageView imageView = (ImageView) views[1];
          ImageButton imageButton = (ImageButton) views[6];
          ProgressBar progressBar = (ProgressBar) views[2];
          TabLayout tabLayout = (TabLayout) views[8];
          TextView textView = (TextView) views[4];
          ViewPager2 viewPager = (ViewPager2) views[3];
          ProgressViewPagerBinding binding = new ProgressViewPagerBinding(component, view, imageView, progressBar, viewPager);
          binding.mDirtyFlags = -1L;
          ((ImageView) binding.imageView).setTag(null);
          ((LinearLayout) views[0]).setTag(null);
          ((ProgressBar) binding.progressBar).setTag(null);
          ((ViewPager2) binding.viewPager).setTag(null);
          // The four setTag calls just above cover the root at 0 and the fields at 1, 2 and 3,
          // which is the whole cleared run for this layout.
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_home4 is invalid. Received: "));
        return null;
      }
      case 27: {
        if ("layout/fragment_home_feed_0".equals(tag)) {
          Object viewsWithIds = SwipeRefreshBinding.sViewsWithIds;
          // Smallest expanded case, count 2: the root at 0 is the app's
          // HorizontalRecyclerViewSwipeRefreshLayout, and the RecyclerView is at 1.
          Object[] views = x7m.t(component, view, 2, null, SwipeRefreshBinding.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) views[1];
          HorizontalRecyclerViewSwipeRefreshLayout swipeRefreshLayout = (HorizontalRecyclerViewSwipeRefreshLayout) views[0];
          SwipeRefreshBinding binding = new SwipeRefreshBinding(component, view, recyclerView, swipeRefreshLayout);
          binding.mDirtyFlags = -1L;
          // Only the root's tag is cleared; the RecyclerView at 1 goes to the binding with its tag
          // untouched.
          binding.swipeRefreshLayout.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_home_feed is invalid. Received: "));
        return null;
      }
      case 28: {
        if ("layout/fragment_home_saved_0".equals(tag)) {
          Object viewsWithIds = ToolbarBinding.sViewsWithIds;
          // Count 10: root LinearLayout 0, AppBarLayouts at 1 and 4, MaterialToolbar 2,
          // CoordinatorLayout 3, CollapsingToolbarLayout 5, FrameLayout 6, RecyclerView 7,
          // CircularProgressIndicator 8 and TextView 9.
          Object[] views = x7m.t(component, view, 10, null, ToolbarBinding.sViewsWithIds);
          AppBarLayout appBarLayoutAt4 = (AppBarLayout) views[4];
          CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) views[5];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[3];
          RecyclerView recyclerView = (RecyclerView) views[7];
          AppBarLayout appBarLayoutAt1 = (AppBarLayout) views[1];
          CircularProgressIndicator progressIndicator = (CircularProgressIndicator) views[8];
          FrameLayout frameLayout = (FrameLayout) views[6];
          MaterialToolbar toolbar = (MaterialToolbar) views[2];
          TextView textView = (TextView) views[9];
          ToolbarBinding binding = new ToolbarBinding(component, view, appBarLayoutAt4, recyclerView, progressIndicator,
              frameLayout, toolbar, textView);
          // All dirty bits are raised as in the other cases; the one tag cleared afterwards is the
          // root LinearLayout's at index 0, so the cleared run here has length one.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_home_saved is invalid. Received: "));
        return null;
      }
      case 29: {
        if ("layout/fragment_info_dialog_0".equals(tag)) {
          Object includes = BottomSheetHeaderBinding2.sIncludes;
          // Count 4 with the includes table: root CoordinatorLayout 0, LinearLayout 1, included
          // binding at 2 read as BottomSheetViewModel, RecyclerView 3.
          Object[] views = x7m.t(component, view, 4, BottomSheetHeaderBinding2.sIncludes,
              BottomSheetHeaderBinding2.sViewsWithIds);
          BottomSheetViewModel includedBinding = (BottomSheetViewModel) views[2];
          RecyclerView recyclerView = (RecyclerView) views[3];
          // This constructor takes the included binding before the root view, the reverse of id
          // 11's order; id 50 uses the same argument shape.
          BottomSheetHeaderBinding2 binding = new BottomSheetHeaderBinding2(component, includedBinding, view, recyclerView);
          binding.mDirtyFlags = -1L;
          // The included binding has its j field set to this parent when present; a null
          // includedLayout skips that and construction still completes.
          x7m childBinding = binding.includedLayout;
          if (childBinding != null) {
            childBinding.j = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((LinearLayout) views[1]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_info_dialog is invalid. Received: "));
        return null;
      }
      case 30: {
        if ("layout/fragment_kyc_business_form_0".equals(tag)) {
          Object viewsWithIds = ProductDetailBinding.sViewsWithIds;
          // Count 9: root CoordinatorLayout 0, EditTexts 1 and 2, RecyclerView 3, Button 4,
          // MaterialToolbar 5, ProgressBar 6, TextView 7, FrameLayout 8.
          Object[] views = x7m.t(component, view, 9, null, ProductDetailBinding.sViewsWithIds);
          Button button = (Button) views[4];
          EditText editTextAt2 = (EditText) views[2];
          EditText editTextAt1 = (EditText) views[1];
          FrameLayout frameLayout = (FrameLayout) views[8];
          RecyclerView recyclerView = (RecyclerView) views[3];
          ProgressBar progressBar = (ProgressBar) views[6];
          MaterialToolbar toolbar = (MaterialToolbar) views[5];
          TextView textView = (TextView) views[7];
          ProductDetailBinding binding = new ProductDetailBinding(component, view, button, editTextAt2, editTextAt1,
              recyclerView, toolbar);
          binding.mDirtyFlags = -1L;
          // The calls that follow clear indexes 4, 2, 1, 0 and 3, which is the full run 0 to 4 in
          // the constructor's field order.
          binding.button.setTag(null);
          binding.editTextAt2.setTag(null);
          binding.editTextAt1.setTag(null);
          ((CoordinatorLayout) views[0]).setTag(null);
          binding.recyclerView.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_kyc_business_form is invalid. Received: "));
        return null;
      }
      case 31: {
        if ("layout/fragment_kyc_info_0".equals(tag)) {
          // fragment_kyc_info takes the short path, unlike the other KYC layouts at ids 30, 32 and
          // 33.
          return new FragmentKycInfoBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_kyc_info is invalid. Received: "));
        return null;
      }
      case 32: {
        if ("layout/fragment_kyc_licence_guide_0".equals(tag)) {
          Object includes = FragmentKycLicenceGuideBinding.sIncludes;
          // Count 8 with includes: root 0, ProgressBar 1, FrameLayout 2, Button 3, included
          // LicenceGuideView at 4, toolbar 5, TextView 6, FrameLayout 7. The cleared run is 0 to
          // 3, and the include follows it at 4.
          Object[] views = x7m.t(component, view, 8, FragmentKycLicenceGuideBinding.sIncludes,
              FragmentKycLicenceGuideBinding.sViewsWithIds);
          Button button = (Button) views[3];
          FrameLayout frameLayout = (FrameLayout) views[7];
          LicenceGuideView includedBinding = (LicenceGuideView) views[4];
          ProgressBar progressBar = (ProgressBar) views[1];
          MaterialToolbar toolbar = (MaterialToolbar) views[5];
          TextView textView = (TextView) views[6];
          FragmentKycLicenceGuideBinding binding = new FragmentKycLicenceGuideBinding(component, view, button,
              includedBinding, progressBar, toolbar, textView);
          binding.mDirtyFlags = -1L;
          binding.button.setTag(null);
          // The link is made after construction, once includedLayout holds the entry from index 4;
          // a null entry leaves j unset without failing.
          x7m childBinding = binding.includedLayout;
          if (childBinding != null) {
            childBinding.j = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((FrameLayout) views[2]).setTag(null);
          binding.progressBar.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_kyc_licence_guide is invalid. Received: "));
        return null;
      }
      case 33: {
        if ("layout/fragment_kyc_person_form_0".equals(tag)) {
          Object viewsWithIds = FormViewBinding.sViewsWithIds;
          // Count 11: root 0, EditTexts 1 and 2, TextViews 3, 4, 5 and 9, Button 6,
          // MaterialToolbar 7, ProgressBar 8, FrameLayout 10.
          Object[] views = x7m.t(component, view, 11, null, FormViewBinding.sViewsWithIds);
          Button button = (Button) views[6];
          EditText editTextAt2 = (EditText) views[2];
          EditText editTextAt1 = (EditText) views[1];
          FrameLayout frameLayout = (FrameLayout) views[10];
          ProgressBar progressBar = (ProgressBar) views[8];
          MaterialToolbar toolbar = (MaterialToolbar) views[7];
          TextView textViewAt5 = (TextView) views[5];
          TextView textViewAt9 = (TextView) views[9];
          TextView textViewAt3 = (TextView) views[3];
          TextView textViewAt4 = (TextView) views[4];
          FormViewBinding binding = new FormViewBinding(component, view, button, editTextAt2, editTextAt1, toolbar,
              textViewAt5, textViewAt3, textViewAt4);
          binding.mDirtyFlags = -1L;
          // The cleared indexes are 6, 2, 1, 0, 5, 3 and 4, the full run 0 to 6; the toolbar at 7
          // and everything after it are not touched.
          binding.button.setTag(null);
          binding.editTextAt2.setTag(null);
          binding.editTextAt1.setTag(null);
          ((CoordinatorLayout) views[0]).setTag(null);
          binding.textViewAt5.setTag(null);
          binding.textViewAt3.setTag(null);
          binding.textViewAt4.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_kyc_person_form is invalid. Received: "));
        return null;
      }
      case 34: {
        if ("layout/fragment_lab_0".equals(tag)) {
          Object viewsWithIds = FragmentLabBinding.sViewsWithIds;
          // Count 3: root CoordinatorLayout 0, SwitchMaterial 1, RecyclerView 2. Only the root's
          // tag is cleared.
          Object[] views = x7m.t(component, view, 3, null, FragmentLabBinding.sViewsWithIds);
          CoordinatorLayout rootLayout = (CoordinatorLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[2];
          SwitchMaterial switchView = (SwitchMaterial) views[1];
          FragmentLabBinding binding = new FragmentLabBinding(component, view, rootLayout, recyclerView, switchView);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_lab is invalid. Received: "));
        return null;
      }
      case 35: {
        if ("layout/fragment_lab_konfetti_0".equals(tag)) {
          Object viewsWithIds = ConfettiBinding.sViewsWithIds;
          // Count 8: root ConstraintLayout 0, ChipGroup 1, four Chips at 2 to 5, MaterialButton 6
          // and the KonfettiView from the konfetti library at 7.
          Object[] views = x7m.t(component, view, 8, null, ConfettiBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) views[6];
          Chip chipAt3 = (Chip) views[3];
          Chip chipAt2 = (Chip) views[2];
          ChipGroup chipGroup = (ChipGroup) views[1];
          Chip chipAt4 = (Chip) views[4];
          Chip chipAt5 = (Chip) views[5];
          KonfettiView konfettiView = (KonfettiView) views[7];
          ConfettiBinding binding = new ConfettiBinding(component, view, button, chipGroup, konfettiView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_lab_konfetti is invalid. Received: "));
        return null;
      }
      case 36: {
        if ("layout/fragment_latest_sale_products_0".equals(tag)) {
          Object viewsWithIds = FragmentLatestSaleProductsBinding.sViewsWithIds;
          // Count 9: root LinearLayout 0, SwipeRefreshLayout 1, constraint Group 2,
          // CoordinatorLayout 3, AppBarLayout 4, CollapsingToolbarLayout 5, RecyclerView 6,
          // ImageView 7, TextView 8.
          Object[] views = x7m.t(component, view, 9, null, FragmentLatestSaleProductsBinding.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) views[4];
          CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) views[5];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[3];
          RecyclerView recyclerView = (RecyclerView) views[6];
          Group group = (Group) views[2];
          ImageView imageView = (ImageView) views[7];
          SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[1];
          TextView textView = (TextView) views[8];
          FragmentLatestSaleProductsBinding binding = new FragmentLatestSaleProductsBinding(component, view,
              recyclerView, group, swipeRefreshLayout);
          binding.mDirtyFlags = -1L;
          // Group, root and SwipeRefreshLayout are cleared, which are indexes 2, 0 and 1.
          binding.group.setTag(null);
          ((LinearLayout) views[0]).setTag(null);
          binding.swipeRefreshLayout.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_latest_sale_products is invalid. Received: "));
        return null;
      }
      case 37: {
        if ("layout/fragment_listing_export_type_0".equals(tag)) {
          Object includes = FragmentListingExportTypeBinding.sIncludes;
          // Count 6 with includes: root CoordinatorLayout 0, ConstraintLayout 1,
          // BottomSheetViewModel include at 2, RecyclerView 3, View 4, MaterialButton 5. Id 44
          // reads the same types at the same indexes.
          Object[] views = x7m.t(component, view, 6, FragmentListingExportTypeBinding.sIncludes,
              FragmentListingExportTypeBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) views[5];
          View viewAt4 = (View) views[4];
          BottomSheetViewModel includedBinding = (BottomSheetViewModel) views[2];
          RecyclerView recyclerView = (RecyclerView) views[3];
          // As with id 29, the included binding comes before the root view in the constructor,
          // followed by the View at 4, the RecyclerView and the button.
          FragmentListingExportTypeBinding binding = new FragmentListingExportTypeBinding(component, includedBinding,
              view, viewAt4, recyclerView, button);
          binding.mDirtyFlags = -1L;
          x7m childBinding = binding.includedLayout;
          if (childBinding != null) {
            childBinding.j = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_export_type is invalid. Received: "));
        return null;
      }
      case 38: {
        if ("layout/fragment_listing_list_category_0".equals(tag)) {
          Object viewsWithIds = FragmentListingListCategoryBinding.sViewsWithIds;
          // Count 5: root LinearLayout 0, Button 1, MaterialToolbar 2, an ExpandableRecyclerView
          // from the pokercc library at 3, and FrameLayout 4.
          Object[] views = x7m.t(component, view, 5, null, FragmentListingListCategoryBinding.sViewsWithIds);
          Button button = (Button) views[1];
          FrameLayout frameLayout = (FrameLayout) views[4];
          ExpandableRecyclerView expandableRecyclerView = (ExpandableRecyclerView) views[3];
          MaterialToolbar toolbar = (MaterialToolbar) views[2];
          FragmentListingListCategoryBinding binding = new FragmentListingListCategoryBinding(component, view, button,
              expandableRecyclerView, toolbar);
          binding.mDirtyFlags = -1L;
          // The Button at 1 and the root at 0 form the cleared run.
          binding.button.setTag(null);
          ((LinearLayout) views[0]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_list_category is invalid. Received: "));
        return null;
      }
      case 39: {
        if ("layout/fragment_listing_list_defect_photo_0".equals(tag)) {
          Object viewsWithIds = ProductListBinding2.sViewsWithIds;
          // Count 11: root CoordinatorLayout 0, RecyclerView 1, Button 2, LinearProgressIndicator
          // 3, toolbar 4, NestedScrollView 5, ConstraintLayout 6, ImageView 7, TextViews 8 and 9,
          // FrameLayout 10.
          Object[] views = x7m.t(component, view, 11, null, ProductListBinding2.sViewsWithIds);
          Button button = (Button) views[2];
          FrameLayout frameLayout = (FrameLayout) views[10];
          ImageView imageView = (ImageView) views[7];
          ConstraintLayout constraintLayout = (ConstraintLayout) views[6];
          RecyclerView recyclerView = (RecyclerView) views[1];
          LinearProgressIndicator progressIndicator = (LinearProgressIndicator) views[3];
          NestedScrollView nestedScrollView = (NestedScrollView) views[5];
          MaterialToolbar toolbar = (MaterialToolbar) views[4];
          TextView textViewAt9 = (TextView) views[9];
          TextView textViewAt8 = (TextView) views[8];
          ProductListBinding2 binding = new ProductListBinding2(component, view, button, constraintLayout, recyclerView,
              progressIndicator, toolbar);
          binding.mDirtyFlags = -1L;
          // Cleared here and below are the Button at 2, the RecyclerView at 1, the root at 0 and
          // the indicator at 3, which is the run 0 to 3.
          binding.button.setTag(null);
          binding.recyclerView.setTag(null);
          ((CoordinatorLayout) views[0]).setTag(null);
          binding.progressIndicator.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_list_defect_photo is invalid. Received: "));
        return null;
      }
      case 40: {
        if ("layout/fragment_listing_list_photo_0".equals(tag)) {
          // fragment_listing_list_photo and the two listing ids after it take the short path, so
          // their bindings receive only the component and root.
          return new FragmentListingListPhotoBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_list_photo is invalid. Received: "));
        return null;
      }
      case 41: {
        if ("layout/fragment_listing_list_product_0".equals(tag)) {
          return new FragmentListingListProductBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_list_product is invalid. Received: "));
        return null;
      }
      case 42: {
        if ("layout/fragment_listing_list_product_step1_0".equals(tag)) {
          return new ProductListingBinding(component, view);
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_list_product_step1 is invalid. Received: "));
        return null;
      }
      case 43: {
        if ("layout/fragment_listing_list_product_step2_0".equals(tag)) {
          Object viewsWithIds = FragmentListingListProductStep2Binding.sViewsWithIds;
          // Largest case: count 43 gives indexes 0 to 42, and the FrameLayout at 42 is the highest
          // index read. A layout change that shifts any entry breaks the cast at that index.
          Object[] views = x7m.t(component, view, 43, null, FragmentListingListProductStep2Binding.sViewsWithIds);
          Button buttonAt13 = (Button) views[13];
          Button buttonAt7 = (Button) views[7];
          View viewAt4 = (View) views[4];
          // The PriceInputView entries at 29 and 14 are the app's own widget type, and both go to
          // the binding.
          PriceInputView priceInputAt29 = (PriceInputView) views[29];
          PriceInputView priceInputAt14 = (PriceInputView) views[14];
          FrameLayout frameLayoutAt42 = (FrameLayout) views[42];
          ImageView imageViewAt20 = (ImageView) views[20];
          ImageView imageViewAt37 = (ImageView) views[37];
          ImageView imageViewAt26 = (ImageView) views[26];
          ImageView imageViewAt19 = (ImageView) views[19];
          LinearLayout linearLayoutAt5 = (LinearLayout) views[5];
          FrameLayout frameLayoutAt30 = (FrameLayout) views[30];
          FrameLayout frameLayoutAt15 = (FrameLayout) views[15];
          ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
          LinearLayout linearLayoutAt25 = (LinearLayout) views[25];
          FrameLayout frameLayoutAt27 = (FrameLayout) views[27];
          LinearLayout linearLayoutAt17 = (LinearLayout) views[17];
          RecyclerView recyclerView = (RecyclerView) views[35];
          CircularProgressIndicator circularIndicatorAt40 = (CircularProgressIndicator) views[40];
          LinearProgressIndicator linearIndicator = (LinearProgressIndicator) views[9];
          CircularProgressIndicator circularIndicatorAt8 = (CircularProgressIndicator) views[8];
          ScrollView scrollView = (ScrollView) views[11];
          SwitchMaterial switchAt6 = (SwitchMaterial) views[6];
          SwitchMaterial switchAt3 = (SwitchMaterial) views[3];
          MaterialToolbar toolbar = (MaterialToolbar) views[10];
          TextView textViewAt22 = (TextView) views[22];
          TextView textViewAt38 = (TextView) views[38];
          TextView textViewAt12 = (TextView) views[12];
          TextView textViewAt31 = (TextView) views[31];
          TextView textViewAt34 = (TextView) views[34];
          TextView textViewAt16 = (TextView) views[16];
          TextView textViewAt28 = (TextView) views[28];
          TextView textViewAt41 = (TextView) views[41];
          TextView textViewAt23 = (TextView) views[23];
          TextView textViewAt21 = (TextView) views[21];
          TextView textViewAt18 = (TextView) views[18];
          TextView textViewAt1 = (TextView) views[1];
          View viewAt33 = (View) views[33];
          LinearLayout linearLayoutAt36 = (LinearLayout) views[36];
          View viewAt24 = (View) views[24];
          LinearLayout linearLayoutAt39 = (LinearLayout) views[39];
          View viewAt32 = (View) views[32];
          // The constructor takes its arguments in its own order, starting with indexes 7, 4, 29
          // and 14, so lining up a new argument by index would shift every argument after it.
          FragmentListingListProductStep2Binding binding = new FragmentListingListProductStep2Binding(component, view,
              buttonAt7, viewAt4, priceInputAt29, priceInputAt14, imageViewAt26, imageViewAt19, linearLayoutAt5,
              frameLayoutAt30, frameLayoutAt15, constraintLayout, linearLayoutAt25, frameLayoutAt27, recyclerView,
              circularIndicatorAt40, linearIndicator, circularIndicatorAt8, scrollView, switchAt6, switchAt3, toolbar,
              textViewAt22, textViewAt12, textViewAt31, textViewAt16, textViewAt28, textViewAt41, textViewAt23,
              textViewAt1, viewAt33, linearLayoutAt36, viewAt24, viewAt32);
          binding.mDirtyFlags = -1L;
          // The cleared tags are exactly indexes 0 to 9: root 0, TextView 1, ConstraintLayout 2,
          // switches 3 and 6, View 4, LinearLayout 5, Button 7, circular indicator 8 and linear
          // indicator 9.
          binding.buttonAt7.setTag(null);
          binding.viewAt4.setTag(null);
          binding.linearLayoutAt5.setTag(null);
          binding.constraintLayout.setTag(null);
          ((CoordinatorLayout) views[0]).setTag(null);
          binding.linearIndicator.setTag(null);
          binding.circularIndicatorAt8.setTag(null);
          binding.switchAt6.setTag(null);
          binding.switchAt3.setTag(null);
          binding.textViewAt1.setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_list_product_step2 is invalid. Received: "));
        return null;
      }
      case 44: {
        if ("layout/fragment_listing_locale_mobile_number_0".equals(tag)) {
          Object includes = FragmentListingLocaleMobileNumberBinding.sIncludes;
          // Same index layout and constructor shape as id 37, with
          // FragmentListingLocaleMobileNumberBinding in place of FragmentListingExportTypeBinding.
          Object[] views = x7m.t(component, view, 6, FragmentListingLocaleMobileNumberBinding.sIncludes,
              FragmentListingLocaleMobileNumberBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) views[5];
          View viewAt4 = (View) views[4];
          BottomSheetViewModel includedBinding = (BottomSheetViewModel) views[2];
          RecyclerView recyclerView = (RecyclerView) views[3];
          FragmentListingLocaleMobileNumberBinding binding = new FragmentListingLocaleMobileNumberBinding(component,
              includedBinding, view, viewAt4, recyclerView, button);
          binding.mDirtyFlags = -1L;
          x7m childBinding = binding.includedLayout;
          if (childBinding != null) {
            childBinding.j = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_locale_mobile_number is invalid. Received: "));
        return null;
      }
      case 45: {
        if ("layout/fragment_listing_select_accessory_0".equals(tag)) {
          Object includes = FragmentListingSelectAccessoryBinding.sIncludes;
          // Count 8 with includes: root 0, ConstraintLayout 1, RecyclerView 2,
          // BottomSheetViewModel include at 3, NestedScrollView 4, EditText 5, View 6, Button 7.
          // The cleared run is 0 to 2, with the include at 3.
          Object[] views = x7m.t(component, view, 8, FragmentListingSelectAccessoryBinding.sIncludes,
              FragmentListingSelectAccessoryBinding.sViewsWithIds);
          Button button = (Button) views[7];
          RecyclerView recyclerView = (RecyclerView) views[2];
          EditText editText = (EditText) views[5];
          View viewAt6 = (View) views[6];
          BottomSheetViewModel includedBinding = (BottomSheetViewModel) views[3];
          NestedScrollView nestedScrollView = (NestedScrollView) views[4];
          FragmentListingSelectAccessoryBinding binding = new FragmentListingSelectAccessoryBinding(component, view,
              button, recyclerView, editText, viewAt6, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          x7m childBinding = binding.includedLayout;
          if (childBinding != null) {
            childBinding.j = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_select_accessory is invalid. Received: "));
        return null;
      }
      case 46: {
        if ("layout/fragment_listing_select_brand_0".equals(tag)) {
          Object includes = FragmentListingSelectBrandBinding.sIncludes;
          // null is passed for the ids argument while the includes table is passed; entries 2 and
          // 3 are still read, as the RecyclerView and the BrandSelectorView include.
          Object[] views = x7m.t(component, view, 4, FragmentListingSelectBrandBinding.sIncludes, null);
          RecyclerView recyclerView = (RecyclerView) views[2];
          BrandSelectorView includedBinding = (BrandSelectorView) views[3];
          FragmentListingSelectBrandBinding binding = new FragmentListingSelectBrandBinding(component, view,
              recyclerView, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          x7m childBinding = binding.includedLayout;
          if (childBinding != null) {
            childBinding.j = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((LinearLayout) views[1]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_select_brand is invalid. Received: "));
        return null;
      }
      case 47: {
        if ("layout/fragment_listing_select_category_0".equals(tag)) {
          Object includes = FragmentListingSelectCategoryBinding.sIncludes;
          // null is also passed for the ids argument here. The include at 3 is read as
          // BottomSheetViewModel and, unlike id 46, goes to the constructor before the root view.
          Object[] views = x7m.t(component, view, 4, FragmentListingSelectCategoryBinding.sIncludes, null);
          RecyclerView recyclerView = (RecyclerView) views[2];
          BottomSheetViewModel includedBinding = (BottomSheetViewModel) views[3];
          FragmentListingSelectCategoryBinding binding = new FragmentListingSelectCategoryBinding(component,
              includedBinding, view, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          x7m childBinding = binding.includedLayout;
          if (childBinding != null) {
            childBinding.j = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((LinearLayout) views[1]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_select_category is invalid. Received: "));
        return null;
      }
      case 48: {
        if ("layout/fragment_listing_select_condition_0".equals(tag)) {
          Object includes = ConditionsListBinding.sIncludes;
          // Count 5 with both tables: root 0, LinearLayout 1, RecyclerView 2, include at 3,
          // TextView 4.
          Object[] views = x7m.t(component, view, 5, ConditionsListBinding.sIncludes,
              ConditionsListBinding.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) views[2];
          BottomSheetViewModel includedBinding = (BottomSheetViewModel) views[3];
          TextView textView = (TextView) views[4];
          ConditionsListBinding binding = new ConditionsListBinding(component, view, recyclerView, includedBinding,
              textView);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          x7m childBinding = binding.includedLayout;
          if (childBinding != null) {
            childBinding.j = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((LinearLayout) views[1]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_select_condition is invalid. Received: "));
        return null;
      }
      case 49: {
        if ("layout/fragment_listing_select_defect_0".equals(tag)) {
          Object includes = FragmentListingSelectDefectBinding.sIncludes;
          // Count 9: root 0, ConstraintLayout 1, Button 2, include at 3, NestedScrollView 4,
          // RecyclerView 5, View 6, LinearLayout 7, Button 8. Of the two buttons, only the one at
          // 2 falls in the cleared run.
          Object[] views = x7m.t(component, view, 9, FragmentListingSelectDefectBinding.sIncludes,
              FragmentListingSelectDefectBinding.sViewsWithIds);
          Button buttonAt2 = (Button) views[2];
          Button buttonAt8 = (Button) views[8];
          RecyclerView recyclerView = (RecyclerView) views[5];
          View viewAt6 = (View) views[6];
          BottomSheetViewModel includedBinding = (BottomSheetViewModel) views[3];
          NestedScrollView nestedScrollView = (NestedScrollView) views[4];
          LinearLayout linearLayout = (LinearLayout) views[7];
          FragmentListingSelectDefectBinding binding = new FragmentListingSelectDefectBinding(component, view,
              buttonAt2, buttonAt8, recyclerView, viewAt6, includedBinding);
          binding.mDirtyFlags = -1L;
          binding.buttonAt2.setTag(null);
          x7m childBinding = binding.includedLayout;
          if (childBinding != null) {
            childBinding.j = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((ConstraintLayout) views[1]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_select_defect is invalid. Received: "));
        return null;
      }
      case 50: {
        if ("layout/fragment_listing_select_shipping_method_0".equals(tag)) {
          Object includes = BottomSheetHeaderBinding.sIncludes;
          // Same shape as id 29: count 4, include at 2, RecyclerView at 3, root and LinearLayout
          // cleared at 0 and 1, and the include passed before the root view; only the binding
          // class differs.
          Object[] views = x7m.t(component, view, 4, BottomSheetHeaderBinding.sIncludes,
              BottomSheetHeaderBinding.sViewsWithIds);
          BottomSheetViewModel includedBinding = (BottomSheetViewModel) views[2];
          RecyclerView recyclerView = (RecyclerView) views[3];
          BottomSheetHeaderBinding binding = new BottomSheetHeaderBinding(component, includedBinding, view,
              recyclerView);
          binding.mDirtyFlags = -1L;
          x7m childBinding = binding.includedLayout;
          if (childBinding != null) {
            childBinding.j = binding;
          }
          ((CoordinatorLayout) views[0]).setTag(null);
          ((LinearLayout) views[1]).setTag(null);
          binding.A(view);
          binding.r();
          return binding;
        }
        Preconditions2.fail(StringConcat2.concat(tag, "The tag for fragment_listing_select_shipping_method is invalid. Received: "));
        return null;
      }
    }
    // Reached only when layoutId matches none of the 50 cases, because each case returns on both
    // of its branches; the tag is never examined on this path.
    return null;
  }
}
