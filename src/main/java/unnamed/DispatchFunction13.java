/*
 * Function1 that serves three callbacks, chosen by which; each one casts the target and the
 * argument differently. Case 0 forwards a nullable Long as a number, and case 1 reacts to a
 * Boolean on a profile fragment. Any other value routes a clicked wallet activity to a handler by
 * its type string.
 */
package unnamed;

import android.widget.TextView;

import com.ralverex.popchillapp.data.models.wallet.WalletActivity;
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction13 implements Function1 {
    public final int which;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        int which = this.which;
        Object target = this.target;
        switch (which) {
            case 0:
                {
                    Function1 function = (Function1) target;
                    Long value = (Long) obj;
                    // A null Long is mapped to -1, so the wrapped function always gets a number;
                    // for example, null becomes -1L and 42 stays 42L.
                    function.invoke(value != null ? value.longValue() : -1L);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    BindingFragment fragment = (UserProfileFragment) target;
                    Boolean flag = (Boolean) obj;
                    // Both null and false skip the binding lookup; only an explicit true enters.
                    if (flag != null && flag) {
                        ViewBindingBase binding = fragment.binding;
                        // getClass makes a null binding fail here with NullPointerException.
                        binding.getClass();
                        // the text view is only looked up, its value is not used
                        TextView textView = ((UserProfileBinding) binding).includedLayout.textView;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    WalletActivityActions actions = (WalletActivityActions) target;
                    OrderClickCallback onOrderClick = actions.onOrderClick;
                    WalletActivity activity = (WalletActivity) obj;
                    // A null activity fails here, and a null type would also throw
                    // NullPointerException in the string switch below.
                    activity.getClass();
                    String type = activity.getType();
                    // Both withdraw types go to onWithdrawClick. Refund and order share
                    // onOrderClick, with TRUE and FALSE as the second argument. Any other type
                    // string goes to onActivityClick.
                    switch (type) {
                        case "withdraw_recover":
                            {
                                actions.onWithdrawClick.invoke(activity.getId());
                                break;
                            }
                        case "withdraw":
                            {
                                actions.onWithdrawClick.invoke(activity.getId());
                                break;
                            }
                        case "refund":
                            {
                                onOrderClick.invoke(activity.getId(), Boolean.TRUE);
                                break;
                            }
                        case "order":
                            {
                                onOrderClick.invoke(activity.getId(), Boolean.FALSE);
                                break;
                            }
                        default:
                            {
                                actions.onActivityClick.invoke(activity.getId());
                                break;
                            }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public DispatchFunction13(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }
}
