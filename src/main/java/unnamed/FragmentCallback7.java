/*
 * One-argument callback whose variant selects how one of three fragments reacts. Variant 0 calls
 * BrowserLauncher.setResult on a bank-account fragment when given true. Variant 1 builds a dialog
 * through nyb on the listing fragment when given true. Any other variant turns an ATM payment
 * response into a PaymentResult stored in the order-created screen's state. The constructor's
 * fragment must match the variant, because each branch casts it.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.checkout.AtmResponse;
import com.ralverex.popchillapp.ui.checkout.views.OrderCreatedFragment;
import com.ralverex.popchillapp.ui.listing.ListProductFragment;
import com.ralverex.popchillapp.ui.wallet.views.BankAccountFragment;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentCallback7 implements Function1 {
    /**
     * Value 0, 1 or any other chooses the branch in invoke and the type the fragment is cast to.
     */
    public final int variant;
    public final Fragment fragment;

    public FragmentCallback7(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wraps every branch so that a checked ParseException from deadline parsing leaves through
        // rethrow without being declared.
        try {
            switch (this.variant) {
                case 0:
                    Boolean bool = (Boolean) obj;
                    BankAccountFragment bankAccountFragment = (BankAccountFragment) this.fragment;
                    // A null or false value does nothing; only an explicit true reaches setResult.
                    if (bool != null && bool.booleanValue()) {
                        BrowserLauncher.setResult(bankAccountFragment, "BANK_ACCOUNT_ACTION", 101);
                    }
                    return Unit.INSTANCE;
                case 1:
                    ListProductFragment listProductFragment = (ListProductFragment) this.fragment;
                    // Unboxing throws on a null argument, unlike the first branch, which accepts
                    // null.
                    if (((Boolean) obj).booleanValue()) {
                        Context requireContext = listProductFragment.requireContext();
                        String string = listProductFragment.getString(2132017194);
                        // The second string resource is formatted with 60 as its argument.
                        String string2 = listProductFragment.getString(2132017185, 60);
                        nyb builder = new nyb(requireContext, 0).g(string);
                        builder.a.f = string2;
                        builder.f(listProductFragment.getString(2132017248), new ListProductDialogListener());
                        builder.d(listProductFragment.getString(2132017217), new ListProductDialogActionListener(listProductFragment));
                        builder.a.k = false;
                        builder.b();
                    }
                    return Unit.INSTANCE;
                default:
                    OrderCreatedFragment orderCreatedFragment = (OrderCreatedFragment) this.fragment;
                    AtmResponse response = (AtmResponse) obj;
                    OrderCreatedViewModel viewModel = orderCreatedFragment.getViewModel();
                    String orderId = orderCreatedFragment.orderId;
                    svj uiState = viewModel.uiState;
                    Object expected;
                    OrderCreatedUiState state;
                    PaymentResult result;
                    // Retry until the state flow accepts the updated value
                    do {
                        // Each retry re-reads the current state and rebuilds the result from
                        // scratch, so the formatting and parsing below can run more than once for
                        // one response.
                        expected = uiState.getValue();
                        state = (OrderCreatedUiState) expected;
                        int status = response.getStatus();
                        String message = "";
                        // Status 1 builds the success result with eight details, and any other
                        // status builds the failure result from the message and the order id.
                        if (status == 1) {
                            // Uses the default locale's number format; for example, 1234 gives
                            // "1,234" in an English locale.
                            String amount = NumberFormat.getInstance().format(response.getFinalAmount());
                            String deadline = response.getDeadline();
                            if (deadline == null) {
                                deadline = "";
                            }
                            String formattedDeadline;
                            // A missing or empty deadline becomes an empty string instead of being
                            // parsed.
                            if (deadline.length() == 0) {
                                formattedDeadline = "";
                            } else {
                                // The input must end with a numeric offset after the seconds, as
                                // the pattern's Z expects; the output drops seconds and offset and
                                // uses the default time zone. A deadline in any other shape makes
                                // parse throw.
                                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                                DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Date date = inputFormat.parse(deadline);
                                formattedDeadline = outputFormat.format(date);
                            }
                            String bankAccountName = response.getBankAccountName();
                            // Each bank field becomes an empty string when null, so none of these
                            // entries is null.
                            String accountName = bankAccountName == null ? "" : bankAccountName;
                            String bankCode = response.getBankCode();
                            String code = bankCode == null ? "" : bankCode;
                            String bankName = response.getBankName();
                            String name = bankName == null ? "" : bankName;
                            String bankBranchCode = response.getBankBranchCode();
                            String branchCode = bankBranchCode == null ? "" : bankBranchCode;
                            String bankBranch = response.getBankBranch();
                            String branch = bankBranch == null ? "" : bankBranch;
                            String atm = response.getAtm();
                            // Detail order is deadline, account name, bank code, bank name, branch
                            // code, branch, ATM value, then the kd6.a result for the amount.
                            List details = w93.i(new String[]{formattedDeadline, accountName, code, name, branchCode, branch,
                                    atm == null ? "" : atm, kd6.a("TWD ", amount)});
                            ResultMessage resultMessage = new ResultMessage(2132018653, details);
                            result = new PaymentResult(2131231284, 2132018655, resultMessage);
                        } else {
                            String responseMessage = response.getMessage();
                            // A null message leaves the empty string set above.
                            if (responseMessage != null) {
                                message = responseMessage;
                            }
                            List details = w93.i(new String[]{message, orderId});
                            ResultMessage resultMessage = new ResultMessage(2132018654, details);
                            result = new PaymentResult(2131231287, 2132018667, resultMessage);
                        }
                    } while (!uiState.g(expected, OrderCreatedUiState.copy(state, result, null, null, 6)));
                    // The success hook runs after the state loop ends, and only for status 1.
                    if (response.getStatus() == 1) {
                        orderCreatedFragment.onAtmSuccess();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, be thrown as is; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
