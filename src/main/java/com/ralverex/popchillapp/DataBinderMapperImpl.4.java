/*
 * Turns a numeric layout id from 151 to 200, plus the tag found on an inflated root view, into a
 * new binding object for that layout. Each case first compares the tag with one exact expected
 * string. On a match, some cases hand the root straight to a two-argument binding constructor. The
 * others collect child views through BindingBase.mapBindings, using static sViewsWithIds or
 * sIncludes tables from the binding class, and build the binding from those views. They then set
 * its flags, clear view tags, and call setRootTag and then invalidateAll, in that order. A tag
 * that does not match goes to Preconditions2.fail and then yields null.
 */
package com.ralverex.popchillapp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ralverex.popchillapp.ui.common.widgets.TicketView;
import unnamed.BillingHistoryItemBinding;
import unnamed.BindingBase;
import unnamed.BindingComponent;
import unnamed.CampaignItemBinding2;
import unnamed.ClosetProductBinding;
import unnamed.ClosetPromoteItemBinding;
import unnamed.CouponSimpleTicketBinding;
import unnamed.EntryRowBinding;
import unnamed.ItemSummaryBinding;
import unnamed.LayoutBinderMapper;
import unnamed.ListItem114ImageWithTextBinding;
import unnamed.ListItem128ImageWithTextBinding;
import unnamed.ListItemBargainSettingBinding;
import unnamed.ListItemBargainSettingRuleBinding;
import unnamed.ListItemBillingOrderDetailItemBinding;
import unnamed.ListItemBillingOrderFooterItemBinding;
import unnamed.ListItemBrandBinding;
import unnamed.ListItemBrandSeriesBinding;
import unnamed.ListItemChatMessageNoticeBinding;
import unnamed.ListItemChatMessageProductV26Binding;
import unnamed.ListItemDefectBinding;
import unnamed.ListingAdditionalBinding;
import unnamed.ListingDetailsBinding;
import unnamed.ListingPaymentShippingBinding;
import unnamed.ListingProductDescriptionBinding;
import unnamed.ListingProductNameBinding;
import unnamed.MyProfileHeaderBinding;
import unnamed.OrderBannerBinding;
import unnamed.OrderDateBinding;
import unnamed.OrderDetailsActionBinding;
import unnamed.OrderDetailsCertificateBinding;
import unnamed.OrderDetailsShipping1Binding;
import unnamed.OrderItemBinding;
import unnamed.OrderMainItemBinding;
import unnamed.OrderMyPurchase2Binding;
import unnamed.OrderMyPurchaseBinding;
import unnamed.OrderMySales2Binding;
import unnamed.OrderProgressBinding;
import unnamed.OrderSelfSendingInfoBinding;
import unnamed.OrderTabsBinding;
import unnamed.PaymentInfoBinding;
import unnamed.Preconditions2;
import unnamed.ProductFilterBinding;
import unnamed.ProductFormBinding;
import unnamed.ProductItemBinding;
import unnamed.ProductPaneBinding;
import unnamed.ProfileBindingImpl;
import unnamed.RatingInfoBinding;
import unnamed.ReceivingInfoBinding;
import unnamed.SaleChallengeBinding;
import unnamed.ShipmentDetailBinding;
import unnamed.ShopManageBinding;
import unnamed.StateFlagView;
import unnamed.StringConcat2;
import unnamed.UserProfileBinding;
import unnamed.UserProfileStatsBinding;
import unnamed.UserVerificationBinding;

/**
 * Declares no fields and no instance members. Its one member here is static, so it is called
 * without an instance.
 */
public class DataBinderMapperImpl extends LayoutBinderMapper {

  // Layouts 151 to 200: checks the view's tag and creates the binding for that layout.
  public static BindingBase inflateBindingForLayout(BindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId picks the case, and the tag then decides between building and failing. An
    // id with no case, such as 150 or 201, reaches default without the tag ever being examined. If
    // Preconditions2.fail returns, a bad tag and an unknown id both come back as null, so the
    // caller cannot tell them apart by the return value.
    switch (localizedLayoutId) {
    case 151: {
      // Calling equals on the literal means a null tag does not throw; it simply fails the
      // comparison and reaches the fail call below. The match is exact, so a tag with a different
      // folder prefix or suffix is rejected as well. For example,
      // "layout-land/layout_listing_additional_0" fails here.
      if ("layout/layout_listing_additional_0".equals(tag)) {
        Object viewsWithIds = ListingAdditionalBinding.sViewsWithIds;
        // The count of 5 matches the reads below, which use indices 0 to 4, with the root
        // LinearLayout at index 0. If a view is added to or removed from the layout, the count,
        // the indices and the sViewsWithIds table passed here must all stay in step.
        Object[] boundViews = BindingBase.mapBindings(component, view, 5, null, ListingAdditionalBinding.sViewsWithIds);
        LinearLayout firstRow = (LinearLayout) boundViews[3];
        LinearLayout secondRow = (LinearLayout) boundViews[4];
        TextView primaryText = (TextView) boundViews[1];
        TextView secondaryText = (TextView) boundViews[2];
        // The TextViews at indices 1 and 2 become binding.primaryText and binding.secondaryText.
        // These are the fields whose tags are cleared a few lines down.
        ListingAdditionalBinding binding = new ListingAdditionalBinding(component, view, primaryText, secondaryText);
        // -1L has all 64 bits set, so every bit of the flag mask starts out set before
        // invalidateAll is called.
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        // The root at index 0 and the two stored text views lose their tags. This happens only
        // after the check at the top of the case has already read the root's tag.
        binding.primaryText.setTag(null);
        ((TextView) binding.secondaryText).setTag(null);
        // setRootTag gets the root view passed into the method, not a copy read from boundViews.
        // It runs after the flags and tags are set up and before invalidateAll.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Reached for a null tag or for any string other than the exact one above. The received tag
      // is passed to StringConcat2.concat together with the message naming the layout.
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_listing_additional is invalid. Received: "));
      // Returned only if Preconditions2.fail returns normally, so callers must be ready for a null
      // binding.
      return null;
    }
    case 152: {
      if ("layout/layout_listing_mandatory2_0".equals(tag)) {
        Object viewsWithIds = ProductFormBinding.sViewsWithIds;
        // The count of 24 covers indices 0 to 23. The highest index read is 23 (fifthDivider), and
        // index 0 is the root ConstraintLayout cast further down. Index 1 is a Group, 7 a
        // SwitchMaterial and 8 an EditText. Each cast must match the view actually at that slot,
        // or a ClassCastException is thrown during inflation.
        Object[] boundViews = BindingBase.mapBindings(component, view, 24, null, ProductFormBinding.sViewsWithIds);
        View firstDivider = (View) boundViews[19];
        View secondDivider = (View) boundViews[12];
        View thirdDivider = (View) boundViews[10];
        View fourthDivider = (View) boundViews[14];
        View fifthDivider = (View) boundViews[23];
        View sixthDivider = (View) boundViews[18];
        View seventhDivider = (View) boundViews[16];
        EditText inputField = (EditText) boundViews[8];
        TextView inputHint = (TextView) boundViews[6];
        Group contentGroup = (Group) boundViews[1];
        LinearLayout footerRow = (LinearLayout) boundViews[20];
        LinearLayout firstRow = (LinearLayout) boundViews[17];
        LinearLayout secondRow = (LinearLayout) boundViews[11];
        LinearLayout thirdRow = (LinearLayout) boundViews[9];
        LinearLayout fourthRow = (LinearLayout) boundViews[13];
        LinearLayout fifthRow = (LinearLayout) boundViews[15];
        SwitchMaterial optionSwitch = (SwitchMaterial) boundViews[7];
        TextView footerValueText = (TextView) boundViews[22];
        TextView footerTitleText = (TextView) boundViews[21];
        TextView firstValueText = (TextView) boundViews[3];
        TextView secondValueText = (TextView) boundViews[2];
        TextView thirdValueText = (TextView) boundViews[4];
        TextView fourthValueText = (TextView) boundViews[5];
        // Twenty views follow the component and the root, in an order that does not follow the
        // array indices. They are seven dividers, the EditText, its hint, the Group, five rows,
        // the switch and four value texts. Reordering these arguments without changing the
        // constructor would put views in the wrong fields.
        ProductFormBinding binding = new ProductFormBinding(component, view, firstDivider, secondDivider,
            thirdDivider, fourthDivider, fifthDivider, sixthDivider, seventhDivider, inputField, inputHint,
            contentGroup, firstRow, secondRow, thirdRow, fourthRow, fifthRow, optionSwitch, firstValueText,
            secondValueText, thirdValueText, fourthValueText);
        // The listener is created after the constructor because it takes the finished binding as
        // its argument. It is stored before dirtyFlags is set and before invalidateAll, so it is
        // already in place when invalidateAll runs.
        binding.inverseListener = new ProductFormBinding.InverseListener(binding);
        binding.dirtyFlags = -1L;
        // Tags are cleared on nine views: the EditText, its hint, the Group, the root through
        // boundViews[0], the switch and the four value texts. The dividers and rows are not
        // cleared here.
        binding.inputField.setTag(null);
        binding.inputHint.setTag(null);
        binding.contentGroup.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.optionSwitch.setTag(null);
        binding.firstValueText.setTag(null);
        binding.secondValueText.setTag(null);
        binding.thirdValueText.setTag(null);
        binding.fourthValueText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_listing_mandatory2 is invalid. Received: "));
      return null;
    }
    case 153: {
      if ("layout/layout_listing_mandatory3_0".equals(tag)) {
        Object viewsWithIds = ProductFilterBinding.sViewsWithIds;
        // The count of 18 matches the highest index read, 17 (footerValueText). The root
        // ConstraintLayout is again at index 0 and the Group at index 1, as in case 152.
        Object[] boundViews = BindingBase.mapBindings(component, view, 18, null, ProductFilterBinding.sViewsWithIds);
        View firstDivider = (View) boundViews[10];
        View secondDivider = (View) boundViews[8];
        View thirdDivider = (View) boundViews[12];
        View fourthDivider = (View) boundViews[14];
        EditText inputField = (EditText) boundViews[6];
        Group contentGroup = (Group) boundViews[1];
        LinearLayout footerRow = (LinearLayout) boundViews[15];
        LinearLayout firstRow = (LinearLayout) boundViews[9];
        LinearLayout secondRow = (LinearLayout) boundViews[7];
        LinearLayout thirdRow = (LinearLayout) boundViews[11];
        LinearLayout fourthRow = (LinearLayout) boundViews[13];
        TextView footerValueText = (TextView) boundViews[17];
        TextView footerTitleText = (TextView) boundViews[16];
        TextView firstValueText = (TextView) boundViews[3];
        TextView secondValueText = (TextView) boundViews[2];
        TextView thirdValueText = (TextView) boundViews[4];
        TextView fourthValueText = (TextView) boundViews[5];
        // This constructor takes 14 views instead of the 20 in case 152. It has no input hint, no
        // switch, no fifth row and only four dividers.
        ProductFilterBinding binding = new ProductFilterBinding(component, view, firstDivider, secondDivider,
            thirdDivider, fourthDivider, inputField, contentGroup, firstRow, secondRow, thirdRow, fourthRow,
            firstValueText, secondValueText, thirdValueText, fourthValueText);
        // As in case 152, the listener wraps the finished binding and is set before invalidateAll.
        // Here it is a ProductFilterBinding.InverseListener, not the ProductFormBinding one.
        binding.inverseListener = new ProductFilterBinding.InverseListener(binding);
        binding.dirtyFlags = -1L;
        binding.inputField.setTag(null);
        binding.contentGroup.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.firstValueText.setTag(null);
        binding.secondValueText.setTag(null);
        binding.thirdValueText.setTag(null);
        binding.fourthValueText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_listing_mandatory3 is invalid. Received: "));
      return null;
    }
    case 154: {
      if ("layout/layout_listing_payment_shipping_0".equals(tag)) {
        // None of the steps used by the other cases appear in this branch: no mapBindings,
        // dirtyFlags, tag clearing, setRootTag or invalidateAll. The constructor receives only the
        // component and the root as given.
        return new ListingPaymentShippingBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_listing_payment_shipping is invalid. Received: "));
      return null;
    }
    case 155: {
      // The tag names layout_listing_photo, while the class returned is ListingDetailsBinding.
      // This pairing, not the class name, decides which binding such a root receives.
      if ("layout/layout_listing_photo_0".equals(tag)) {
        return new ListingDetailsBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_listing_photo is invalid. Received: "));
      return null;
    }
    case 156: {
      if ("layout/layout_listing_product_description_0".equals(tag)) {
        // No include table and no id table are passed, only the count of 3. The reads below use
        // exactly indices 0 to 2: the root LinearLayout, the EditText at 1 and the counter
        // TextView at 2.
        Object[] boundViews = BindingBase.mapBindings(component, view, 3, null, null);
        EditText descriptionInput = (EditText) boundViews[1];
        TextView counterText = (TextView) boundViews[2];
        ListingProductDescriptionBinding binding = new ListingProductDescriptionBinding(component, view,
            descriptionInput, counterText);
        // Like cases 152 and 153, this layout gets a listener built from the binding right after
        // construction and before invalidateAll.
        binding.inverseListener = new ListingProductDescriptionBinding.InverseListener(binding);
        binding.dirtyFlags = -1L;
        binding.descriptionInput.setTag(null);
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.counterText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_listing_product_description is invalid. Received: "));
      return null;
    }
    case 157: {
      if ("layout/layout_listing_product_name_0".equals(tag)) {
        return new ListingProductNameBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_listing_product_name is invalid. Received: "));
      return null;
    }
    case 158: {
      // The profile entry header tag is paired with ItemSummaryBinding. The string match here, not
      // the class name, ties them together.
      if ("layout/layout_my_profile_entry_header_0".equals(tag)) {
        return new ItemSummaryBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_my_profile_entry_header is invalid. Received: "));
      return null;
    }
    case 159: {
      if ("layout/layout_my_profile_header_0".equals(tag)) {
        return new MyProfileHeaderBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_my_profile_header is invalid. Received: "));
      return null;
    }
    case 160: {
      if ("layout/layout_order_details_banner_0".equals(tag)) {
        // The banner, certificate, shipping, product info and verify tags in cases 160 to 166 each
        // go straight to a two-argument constructor with no mapping in this method.
        return new OrderBannerBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_details_banner is invalid. Received: "));
      return null;
    }
    case 161: {
      if ("layout/layout_order_details_certificate_0".equals(tag)) {
        return new OrderDetailsCertificateBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_details_certificate is invalid. Received: "));
      return null;
    }
    case 162: {
      if ("layout/layout_order_details_payment_0".equals(tag)) {
        Object viewsWithIds = PaymentInfoBinding.sViewsWithIds;
        // The count of 3 gives the root ConstraintLayout at index 0, the amount text at 1 and the
        // title text at 2. Only amountText reaches the constructor, so only it and the root have
        // their tags cleared below.
        Object[] boundViews = BindingBase.mapBindings(component, view, 3, null, PaymentInfoBinding.sViewsWithIds);
        TextView titleText = (TextView) boundViews[2];
        TextView amountText = (TextView) boundViews[1];
        PaymentInfoBinding binding = new PaymentInfoBinding(component, view, amountText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.amountText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_details_payment is invalid. Received: "));
      return null;
    }
    case 163: {
      if ("layout/layout_order_details_shipping_0".equals(tag)) {
        return new ShipmentDetailBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_details_shipping is invalid. Received: "));
      return null;
    }
    case 164: {
      if ("layout/layout_order_details_shipping1_0".equals(tag)) {
        // shipping and shipping1 are two separate layouts on ids 163 and 164, each matched by its
        // full tag and given its own binding class.
        return new OrderDetailsShipping1Binding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_details_shipping1 is invalid. Received: "));
      return null;
    }
    case 165: {
      if ("layout/layout_order_details_user_product_info_0".equals(tag)) {
        return new OrderItemBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_details_user_product_info is invalid. Received: "));
      return null;
    }
    case 166: {
      if ("layout/layout_order_details_verify_0".equals(tag)) {
        return new OrderDetailsActionBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_details_verify is invalid. Received: "));
      return null;
    }
    case 167: {
      if ("layout/layout_order_main_item_0".equals(tag)) {
        return new OrderMainItemBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_main_item is invalid. Received: "));
      return null;
    }
    case 168: {
      if ("layout/layout_order_my_purchase_0".equals(tag)) {
        return new OrderMyPurchaseBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_my_purchase is invalid. Received: "));
      return null;
    }
    case 169: {
      if ("layout/layout_order_my_purchase2_0".equals(tag)) {
        return new OrderMyPurchase2Binding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_my_purchase2 is invalid. Received: "));
      return null;
    }
    case 170: {
      // layout_order_my_sales returns OrderTabsBinding, while layout_order_my_sales2 in the next
      // case returns OrderMySales2Binding. The two ids must stay paired with their own tags and
      // classes.
      if ("layout/layout_order_my_sales_0".equals(tag)) {
        return new OrderTabsBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_my_sales is invalid. Received: "));
      return null;
    }
    case 171: {
      if ("layout/layout_order_my_sales2_0".equals(tag)) {
        return new OrderMySales2Binding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_my_sales2 is invalid. Received: "));
      return null;
    }
    case 172: {
      if ("layout/layout_order_process_0".equals(tag)) {
        // The process, rate, self-sending and seller receiver layouts in cases 172 to 175 follow
        // the same single-constructor pattern, with no tag clearing or flag reset here.
        return new OrderProgressBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_process is invalid. Received: "));
      return null;
    }
    case 173: {
      if ("layout/layout_order_rate_0".equals(tag)) {
        return new RatingInfoBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_rate is invalid. Received: "));
      return null;
    }
    case 174: {
      if ("layout/layout_order_self_sending_info_0".equals(tag)) {
        return new OrderSelfSendingInfoBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_self_sending_info is invalid. Received: "));
      return null;
    }
    case 175: {
      if ("layout/layout_order_seller_receiver_0".equals(tag)) {
        return new ReceivingInfoBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_order_seller_receiver is invalid. Received: "));
      return null;
    }
    case 176: {
      if ("layout/layout_sale_challenge_0".equals(tag)) {
        Object includes = SaleChallengeBinding.sIncludes;
        // Both the include table and the id table are passed here. As a result, slots 2 and 3 are
        // read as EntryRowBinding objects rather than plain views, which the casts below rely on.
        // The count of 6 covers indices 0 to 5.
        Object[] boundViews = BindingBase.mapBindings(component, view, 6, SaleChallengeBinding.sIncludes,
            SaleChallengeBinding.sViewsWithIds);
        View divider = (View) boundViews[5];
        EntryRowBinding firstEntry = (EntryRowBinding) boundViews[2];
        EntryRowBinding secondEntry = (EntryRowBinding) boundViews[3];
        TextView titleText = (TextView) boundViews[4];
        SaleChallengeBinding binding = new SaleChallengeBinding(component, view, divider, firstEntry, secondEntry);
        binding.dirtyFlags = -1L;
        // Included bindings point back to the binding that contains them.
        BindingBase first = binding.firstEntry;
        // The null check lets an include slot be empty without a NullPointerException; a missing
        // entry is simply skipped. Each present child gets its containingBinding set before
        // invalidateAll runs on this parent.
        if (first != null) {
          first.containingBinding = binding;
        }
        BindingBase second = binding.secondEntry;
        if (second != null) {
          second.containingBinding = binding;
        }
        ((LinearLayout) boundViews[0]).setTag(null);
        ((LinearLayout) boundViews[1]).setTag(null);
        // Only the two LinearLayouts at indices 0 and 1 have their tags cleared. The included
        // rows' own views are not touched here.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_sale_challenge is invalid. Received: "));
      return null;
    }
    case 177: {
      if ("layout/layout_shop_manage_0".equals(tag)) {
        Object includes = ShopManageBinding.sIncludes;
        // The count of 14 covers indices 0 to 13, and the seven include slots are indices 3 to 9.
        // Constructor order takes them as 3, 6, 4, 8, 7, 9, 5, so firstEntry to seventhEntry name
        // constructor positions, not array positions.
        Object[] boundViews = BindingBase.mapBindings(component, view, 14, ShopManageBinding.sIncludes,
            ShopManageBinding.sViewsWithIds);
        View divider = (View) boundViews[11];
        EntryRowBinding firstEntry = (EntryRowBinding) boundViews[3];
        EntryRowBinding secondEntry = (EntryRowBinding) boundViews[6];
        EntryRowBinding thirdEntry = (EntryRowBinding) boundViews[4];
        EntryRowBinding fourthEntry = (EntryRowBinding) boundViews[8];
        EntryRowBinding fifthEntry = (EntryRowBinding) boundViews[7];
        EntryRowBinding sixthEntry = (EntryRowBinding) boundViews[9];
        EntryRowBinding seventhEntry = (EntryRowBinding) boundViews[5];
        TextView titleText = (TextView) boundViews[10];
        View lowerDivider = (View) boundViews[12];
        View bottomDivider = (View) boundViews[13];
        ShopManageBinding binding = new ShopManageBinding(component, view, divider, firstEntry, secondEntry,
            thirdEntry, fourthEntry, fifthEntry, sixthEntry, seventhEntry, lowerDivider, bottomDivider);
        binding.dirtyFlags = -1L;
        // Included bindings point back to the binding that contains them.
        BindingBase first = binding.firstEntry;
        // Each of the seven entries is linked separately, with its own null check. Adding an
        // eighth include to this layout needs its own cast, constructor argument and linking step
        // like these.
        if (first != null) {
          first.containingBinding = binding;
        }
        BindingBase second = binding.secondEntry;
        if (second != null) {
          second.containingBinding = binding;
        }
        BindingBase third = binding.thirdEntry;
        if (third != null) {
          third.containingBinding = binding;
        }
        BindingBase fourth = binding.fourthEntry;
        if (fourth != null) {
          fourth.containingBinding = binding;
        }
        BindingBase fifth = binding.fifthEntry;
        if (fifth != null) {
          fifth.containingBinding = binding;
        }
        BindingBase sixth = binding.sixthEntry;
        if (sixth != null) {
          sixth.containingBinding = binding;
        }
        BindingBase seventh = binding.seventhEntry;
        if (seventh != null) {
          seventh.containingBinding = binding;
        }
        ((LinearLayout) boundViews[0]).setTag(null);
        ((LinearLayout) boundViews[1]).setTag(null);
        ((LinearLayout) boundViews[2]).setTag(null);
        // The three LinearLayouts at indices 0 to 2, the root included, are cleared before
        // setRootTag.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_shop_manage is invalid. Received: "));
      return null;
    }
    case 178: {
      if ("layout/layout_tax_info_0".equals(tag)) {
        Object viewsWithIds = ProfileBindingImpl.sViewsWithIds;
        // The tax info layout is built as ProfileBindingImpl through the (view, 0, component)
        // constructor, which takes no child views. Of the three mapped slots, only the root
        // LinearLayout at index 0 is touched afterwards.
        Object[] boundViews = BindingBase.mapBindings(component, view, 3, null, ProfileBindingImpl.sViewsWithIds);
        ImageView infoIcon = (ImageView) boundViews[2];
        TextView infoText = (TextView) boundViews[1];
        ProfileBindingImpl binding = new ProfileBindingImpl(view, 0, component);
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_tax_info is invalid. Received: "));
      return null;
    }
    case 179: {
      if ("layout/layout_user_profile_header_0".equals(tag)) {
        return new UserProfileBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_user_profile_header is invalid. Received: "));
      return null;
    }
    case 180: {
      if ("layout/layout_user_profile_stat2_0".equals(tag)) {
        // A count of 1 maps the root alone at index 0. StateFlagView uses the same (view, 0,
        // component) form but still gets the flag reset, root tag clearing, setRootTag and
        // invalidateAll.
        Object[] boundViews = BindingBase.mapBindings(component, view, 1, null, null);
        StateFlagView binding = new StateFlagView(view, 0, component);
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_user_profile_stat2 is invalid. Received: "));
      return null;
    }
    case 181: {
      if ("layout/layout_user_profile_stats_0".equals(tag)) {
        return new UserProfileStatsBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_user_profile_stats is invalid. Received: "));
      return null;
    }
    case 182: {
      if ("layout/layout_user_verification_0".equals(tag)) {
        // The verification, list item and bargain setting layouts in cases 182 to 185 pass the
        // root straight to their constructors.
        return new UserVerificationBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for layout_user_verification is invalid. Received: "));
      return null;
    }
    case 183: {
      if ("layout/list_item_114_image_with_text_0".equals(tag)) {
        // The digits in this tag and the next are part of the layout names and must match exactly.
        // Each tag maps to its own binding class.
        return new ListItem114ImageWithTextBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_114_image_with_text is invalid. Received: "));
      return null;
    }
    case 184: {
      if ("layout/list_item_128_image_with_text_0".equals(tag)) {
        return new ListItem128ImageWithTextBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_128_image_with_text is invalid. Received: "));
      return null;
    }
    case 185: {
      if ("layout/list_item_bargain_setting_0".equals(tag)) {
        return new ListItemBargainSettingBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_bargain_setting is invalid. Received: "));
      return null;
    }
    case 186: {
      if ("layout/list_item_bargain_setting_rule_0".equals(tag)) {
        // This is the same one-slot pattern as case 180: only the root LinearLayout is mapped and
        // cleared, and the binding is built from the root view alone.
        Object[] boundViews = BindingBase.mapBindings(component, view, 1, null, null);
        ListItemBargainSettingRuleBinding binding = new ListItemBargainSettingRuleBinding(view, 0, component);
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_bargain_setting_rule is invalid. Received: "));
      return null;
    }
    case 187: {
      if ("layout/list_item_base_product_0".equals(tag)) {
        return new ProductItemBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_base_product is invalid. Received: "));
      return null;
    }
    case 188: {
      if ("layout/list_item_billing_info_0".equals(tag)) {
        // The billing info layout gets BillingHistoryItemBinding with no mapping step in this
        // method.
        return new BillingHistoryItemBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_billing_info is invalid. Received: "));
      return null;
    }
    case 189: {
      if ("layout/list_item_billing_order_detail_item_0".equals(tag)) {
        Object viewsWithIds = ListItemBillingOrderDetailItemBinding.sViewsWithIds;
        // The count of 5 covers indices 0 to 4: root ConstraintLayout at 0, name and value texts
        // at 1 and 2, content row at 3 and divider at 4. All four non-root views reach the
        // constructor, but only the two texts and the root are cleared below.
        Object[] boundViews = BindingBase.mapBindings(component, view, 5, null,
            ListItemBillingOrderDetailItemBinding.sViewsWithIds);
        View divider = (View) boundViews[4];
        LinearLayout contentRow = (LinearLayout) boundViews[3];
        TextView nameText = (TextView) boundViews[1];
        TextView valueText = (TextView) boundViews[2];
        ListItemBillingOrderDetailItemBinding binding = new ListItemBillingOrderDetailItemBinding(component, view,
            divider, contentRow, nameText, valueText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.nameText.setTag(null);
        binding.valueText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_billing_order_detail_item is invalid. Received: "));
      return null;
    }
    case 190: {
      if ("layout/list_item_billing_order_footer_item_0".equals(tag)) {
        return new ListItemBillingOrderFooterItemBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_billing_order_footer_item is invalid. Received: "));
      return null;
    }
    case 191: {
      if ("layout/list_item_brand_0".equals(tag)) {
        // A count of 2 with no tables gives index 0 as the root LinearLayout and index 1 as the
        // brand name TextView. Both are cleared below.
        Object[] boundViews = BindingBase.mapBindings(component, view, 2, null, null);
        TextView brandNameText = (TextView) boundViews[1];
        ListItemBrandBinding binding = new ListItemBrandBinding(component, view, brandNameText);
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.brandNameText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_brand is invalid. Received: "));
      return null;
    }
    case 192: {
      if ("layout/list_item_brand_series_0".equals(tag)) {
        return new ListItemBrandSeriesBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_brand_series is invalid. Received: "));
      return null;
    }
    case 193: {
      if ("layout/list_item_chat_message_notice_0".equals(tag)) {
        // This matches case 191 except that the root is a ConstraintLayout, so the cast at index 0
        // differs. Changing the root type in the layout requires changing that cast.
        Object[] boundViews = BindingBase.mapBindings(component, view, 2, null, null);
        TextView noticeText = (TextView) boundViews[1];
        ListItemChatMessageNoticeBinding binding = new ListItemChatMessageNoticeBinding(component, view, noticeText);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.noticeText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_chat_message_notice is invalid. Received: "));
      return null;
    }
    case 194: {
      // This id accepts two tags, checked in order, and each returns a different binding class.
      // For example, a root tagged "layout-v26/list_item_chat_message_product_0" fails this first
      // equals and matches the second one. Any other tag, null included, fails both and reaches
      // the fail call.
      if ("layout/list_item_chat_message_product_0".equals(tag)) {
        return new ProductPaneBinding(component, view);
      }
      if ("layout-v26/list_item_chat_message_product_0".equals(tag)) {
        return new ListItemChatMessageProductV26Binding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_chat_message_product is invalid. Received: "));
      return null;
    }
    case 195: {
      if ("layout/list_item_circle_image_text_0".equals(tag)) {
        // The circle image text layout is paired with CampaignItemBinding2, and the closet product
        // layout in the next case with ClosetProductBinding.
        return new CampaignItemBinding2(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_circle_image_text is invalid. Received: "));
      return null;
    }
    case 196: {
      if ("layout/list_item_closet_product_0".equals(tag)) {
        return new ClosetProductBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_closet_product is invalid. Received: "));
      return null;
    }
    case 197: {
      if ("layout/list_item_closet_promote_0".equals(tag)) {
        Object viewsWithIds = ClosetPromoteItemBinding.sViewsWithIds;
        // The count of 6 gives the root ConstraintLayout at 0, the avatar at 1, the name at 2, the
        // description at 3, the more text at 4 and the RecyclerView at 5. The RecyclerView is
        // passed to the constructor, but only the avatar, name, description and root are cleared
        // below.
        Object[] boundViews = BindingBase.mapBindings(component, view, 6, null, ClosetPromoteItemBinding.sViewsWithIds);
        TextView moreText = (TextView) boundViews[4];
        ShapeableImageView avatarImage = (ShapeableImageView) boundViews[1];
        RecyclerView productList = (RecyclerView) boundViews[5];
        TextView nameText = (TextView) boundViews[2];
        TextView descriptionText = (TextView) boundViews[3];
        ClosetPromoteItemBinding binding = new ClosetPromoteItemBinding(component, view, avatarImage, productList,
            nameText, descriptionText);
        binding.dirtyFlags = -1L;
        binding.avatarImage.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.nameText.setTag(null);
        binding.descriptionText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_closet_promote is invalid. Received: "));
      return null;
    }
    case 198: {
      if ("layout/list_item_coupon_simple_ticket_0".equals(tag)) {
        Object viewsWithIds = CouponSimpleTicketBinding.sViewsWithIds;
        // The count of 7 covers indices 0 to 6. Index 3 must be a TicketView and index 4 a
        // ConstraintLayout, or the casts throw. Of the four texts passed in, only the title at
        // index 2 and the amount at index 1 are cleared below, together with the root.
        Object[] boundViews = BindingBase.mapBindings(component, view, 7, null, CouponSimpleTicketBinding.sViewsWithIds);
        TextView titleText = (TextView) boundViews[2];
        TicketView ticketView = (TicketView) boundViews[3];
        TextView conditionText = (TextView) boundViews[6];
        TextView expiryText = (TextView) boundViews[5];
        TextView amountText = (TextView) boundViews[1];
        ConstraintLayout ticketContent = (ConstraintLayout) boundViews[4];
        CouponSimpleTicketBinding binding = new CouponSimpleTicketBinding(component, view, titleText, conditionText,
            expiryText, amountText);
        binding.dirtyFlags = -1L;
        binding.titleText.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.amountText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_coupon_simple_ticket is invalid. Received: "));
      return null;
    }
    case 199: {
      if ("layout/list_item_defect_0".equals(tag)) {
        // The defect layout returns ListItemDefectBinding without mapping. It is the last such
        // constructor-only case before the final id.
        return new ListItemDefectBinding(component, view);
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_defect is invalid. Received: "));
      return null;
    }
    case 200: {
      if ("layout/list_item_deliver_period_0".equals(tag)) {
        // With a count of 1, the only slot is index 0, which is the root itself, so the inflated
        // root must be a Chip. It is cast straight from the returned array.
        Chip periodChip = (Chip) BindingBase.mapBindings(component, view, 1, null, null)[0];
        OrderDateBinding binding = new OrderDateBinding(component, view, periodChip);
        binding.dirtyFlags = -1L;
        // periodChip is the root view, so this call clears the same tag that was checked at the
        // top of the case. No separate boundViews[0] step is needed.
        binding.periodChip.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      Preconditions2.fail(StringConcat2.concat(tag, "The tag for list_item_deliver_period is invalid. Received: "));
      return null;
    }
    // Reached for any id outside 151 to 200. Preconditions2.fail is not called on this path, so an
    // unknown id gives null from this method with no failure report.
    default:
      return null;
    }
  }
}
