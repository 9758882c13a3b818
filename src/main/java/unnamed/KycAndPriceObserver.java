/*
 * Observer with two uses selected by variant: 0 drives a KYC guide screen from an integer step
 * state, and any other value applies a price recommendation to listing step 2. Each variant casts
 * fragment and viewModel to its own types, so a mismatched pairing throws ClassCastException. The
 * KYC path keeps the view model's page size and the percentage label in step, and for steps 2 and
 * 3 it rebuilds three bulleted hint texts. The price path fills a product list, formats a price
 * range, then clears the view model's pending recommendation.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.product.marketPrice.RecommendPriceResponse;
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment;
import com.ralverex.popchillapp.ui.recognize.KycGuideFragment;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import java.text.NumberFormat;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KycAndPriceObserver implements Function1 {
    public final int variant;
    public final Fragment fragment;
    public final BaseViewModel viewModel;

    public KycAndPriceObserver(Fragment fragment, BaseViewModel baseViewModel, int i) {
        this.variant = i;
        this.fragment = fragment;
        this.viewModel = baseViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Integer state = (Integer) obj;
                KycGuideFragment kycGuideFragment = (KycGuideFragment) this.fragment;
                WalletRecognizeViewModel walletRecognizeViewModel = (WalletRecognizeViewModel) this.viewModel;
                // State 1 sets both the page size and the label to 25, so the numeric progress and
                // the shown text always agree.
                if (state != null && state.intValue() == 1) {
                    walletRecognizeViewModel.setPageSize(25);
                    kycGuideFragment.binding.progressText.setText("25%");
                    kycGuideFragment.binding.adapter.buttonText.setText(kycGuideFragment.getString(2132018790));
                } else if (state != null && (state.intValue() == 2 || state.intValue() == 3)) {
                    walletRecognizeViewModel.setPageSize(50);
                    kycGuideFragment.binding.progressText.setText("50%");
                    kycGuideFragment.binding.adapter.buttonText.setText(kycGuideFragment.getString(R.string.kyc_step_3_button));
                    // The hint wording follows the shared view model's step state, not the value
                    // passed in. When that shared state is 2 or 3 the alternate wording is used,
                    // and null counts as neither.
                    Integer num = (Integer) kycGuideFragment.getSharedViewModel().mStepState.getValue();
                    SpannableStringBuilder spannableStringBuilder = kycGuideFragment.frontSpanStr;
                    // The builders are fields reused on every call, so their spans and text are
                    // cleared first; otherwise each update would append another sentence and
                    // bullet. After clearing, length is 0, so the bullet covers only the first
                    // character.
                    spannableStringBuilder.clearSpans();
                    spannableStringBuilder.clear();
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append((num == null || num.intValue() != 2) && (num == null || num.intValue() != 3) ? "請拍攝健保卡正面。" : "如您有換、補發身分證，務必提供「最新版」證件，否則會驗證失敗。");
                    // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The bullet takes sizes of 2 dp
                    // and 4 dp, converted to pixels, and the purple_200 color.
                    spannableStringBuilder.setSpan(new CircleBulletSpan(PViewSizeUtils.dp(kycGuideFragment.requireContext(), 2.0f), PViewSizeUtils.dp(kycGuideFragment.requireContext(), 4.0f), kycGuideFragment.requireContext().getColor(R.color.purple_200)), length, length + 1, 17);
                    kycGuideFragment.binding.adapter.frontHintText.setText(spannableStringBuilder);
                    SpannableStringBuilder spannableStringBuilder2 = kycGuideFragment.backSpanStr;
                    spannableStringBuilder2.clearSpans();
                    spannableStringBuilder2.clear();
                    int length2 = spannableStringBuilder2.length();
                    spannableStringBuilder2.append((num == null || num.intValue() != 2) && (num == null || num.intValue() != 3) ? "請維持證件照片色彩完整影像清晰，避免反光、模糊、切面或遮蔽原證件個人資料。" : "將先拍攝身分證正面，接著拍攝身分證背面。");
                    spannableStringBuilder2.setSpan(new CircleBulletSpan(PViewSizeUtils.dp(kycGuideFragment.requireContext(), 2.0f), PViewSizeUtils.dp(kycGuideFragment.requireContext(), 4.0f), kycGuideFragment.requireContext().getColor(R.color.purple_200)), length2, length2 + 1, 17);
                    kycGuideFragment.binding.adapter.backHintText.setText(spannableStringBuilder2);
                    SpannableStringBuilder spannableStringBuilder3 = kycGuideFragment.selfieSpanStr;
                    spannableStringBuilder3.clearSpans();
                    spannableStringBuilder3.clear();
                    int length3 = spannableStringBuilder3.length();
                    // The selfie hint text is fixed and does not depend on either step state.
                    spannableStringBuilder3.append("請維持證件照片色彩完整影像清晰，避免反光、模糊、切面或遮蔽原證件個人資料。");
                    spannableStringBuilder3.setSpan(new CircleBulletSpan(PViewSizeUtils.dp(kycGuideFragment.requireContext(), 2.0f), PViewSizeUtils.dp(kycGuideFragment.requireContext(), 4.0f), kycGuideFragment.requireContext().getColor(R.color.purple_200)), length3, length3 + 1, 17);
                    kycGuideFragment.binding.adapter.selfieHintText.setText(spannableStringBuilder3);
                    return Unit.INSTANCE;
                }
                // States 7 and 8 only move progress to 100 percent. Any other value, including
                // null, leaves the screen untouched.
                if (state != null && (state.intValue() == 7 || state.intValue() == 8)) {
                    walletRecognizeViewModel.setPageSize(100);
                    kycGuideFragment.binding.progressText.setText("100%");
                }
                return Unit.INSTANCE;
            default:
                RecommendPriceResponse recommendPriceResponse = (RecommendPriceResponse) obj;
                ListProductStep2Fragment listProductStep2Fragment = (ListProductStep2Fragment) this.fragment;
                ListProductViewModel listProductViewModel = (ListProductViewModel) this.viewModel;
                // The response is logged even when it is null, but a null response changes nothing
                // else.
                AppLogger.logger.log("priceRecommend: " + recommendPriceResponse);
                if (recommendPriceResponse != null) {
                    // The latest response is kept on the fragment before the views are updated.
                    listProductStep2Fragment.priceRecommend = recommendPriceResponse;
                    if (!recommendPriceResponse.getProducts().isEmpty()) {
                        // With n products the list gets a minimum height of n times the pixel size
                        // of 84 dp, so 3 products need at least 252 dp. Visibility 8 (GONE) hides
                        // the empty view and 0 (VISIBLE) shows the list.
                        int size = recommendPriceResponse.getProducts().size();
                        ((FragmentListProductStep2Binding) listProductStep2Fragment.binding).emptyView.setVisibility(8);
                        ((FragmentListProductStep2Binding) listProductStep2Fragment.binding).productList.setVisibility(0);
                        ((FragmentListProductStep2Binding) listProductStep2Fragment.binding).productList.setMinimumHeight((int) (UiHelper.getPixelsFor84Dp(listProductStep2Fragment.requireContext()) * size));
                        listProductStep2Fragment.adapter.submitList(recommendPriceResponse.getProducts());
                        // The price range text is set only when both the recommended price and its
                        // lower bound are present; otherwise the previous text stays.
                        if (recommendPriceResponse.getRecommendPrice() != null && recommendPriceResponse.getRecommendPriceLowerBound() != null) {
                            try {
                                TextView textView = ((FragmentListProductStep2Binding) listProductStep2Fragment.binding).priceText;
                                String string2 = listProductStep2Fragment.requireContext().getString(R.string.list_product_step_2_recommend);
                                // The format string receives the currency, then the lower bound,
                                // then the recommended price, with each number grouped by the
                                // default locale's NumberFormat.
                                String format = String.format(string2, Arrays.copyOf(new Object[]{listProductViewModel.currency, NumberFormat.getInstance().format(recommendPriceResponse.getRecommendPriceLowerBound()), NumberFormat.getInstance().format(recommendPriceResponse.getRecommendPrice())}, 3));
                                textView.setText(format);
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                                ((FragmentListProductStep2Binding) listProductStep2Fragment.binding).priceText.setText("");
                            }
                        }
                    } else {
                        ((FragmentListProductStep2Binding) listProductStep2Fragment.binding).emptyView.setVisibility(0);
                        ((FragmentListProductStep2Binding) listProductStep2Fragment.binding).productList.setVisibility(8);
                    }
                    // For both empty and non-empty product lists, the consumed value is copied to
                    // oldPriceRecommend and the state is set to null, so the same response is not
                    // applied twice.
                    StateHolder priceRecommendState = listProductViewModel.priceRecommend;
                    listProductViewModel.oldPriceRecommend = (RecommendPriceResponse) priceRecommendState.getValue();
                    priceRecommendState.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
