/*
 * Handles the reply to a group-channel request made for ChatChannelFragment. A reply that reaches
 * a fragment which is detached or has no view is only logged. An error sends the user to
 * EntryActivity. A channel starts ChannelMembersCoroutine, then optional product and order jobs
 * whose keys come from the fragment's arguments, and is finally stored in fragment.chatManager.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.ralverex.popchillapp.chat.channel.ChatChannelFragment;
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity;
import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.List;

public final class ChatChannelCallback implements bc8 {

    public final ChatChannelFragment fragment;

    public ChatChannelCallback(ChatChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(ta8 groupChannel, SendbirdException sendbirdException) {
        ChatChannelFragment fragment = this.fragment;
        if (fragment.isAdded() && fragment.getView() != null) {
            if (sendbirdException != null) {
                // 0x10008000 is FLAG_ACTIVITY_NEW_TASK plus FLAG_ACTIVITY_CLEAR_TASK, so
                // EntryActivity starts in a new task and the old back stack is cleared.
                fragment.startActivity(new Intent(fragment.requireContext(), EntryActivity.class).addFlags(0x10008000));
            } else if (groupChannel != null) {
                ChatOrderViewModel chatViewModel = fragment.getChatViewModel();
                List<y6c> members = groupChannel.K();
                cp1.c(i9m.i(chatViewModel), yr5.a, null, new ChannelMembersCoroutine(members, chatViewModel, null), 2);
                Bundle arguments = fragment.getArguments();
                String productNo = arguments != null ? arguments.getString("productNo") : null;
                if (productNo != null) {
                    ChatOrderViewModel productViewModel = fragment.getChatViewModel();
                    String productHint = fragment.getInputHint(0, productNo);
                    try {
                        cp1.c(i9m.i(productViewModel), yr5.a, null, new ChannelProductInfoLoader(
                                productViewModel, productNo, productHint, null), 2);
                    } catch (Exception exception) {
                        wwk.a.d(com.appsflyer.internal.m1.a("Chat - Get product exception: ", exception));
                    }
                    Bundle productArguments = fragment.getArguments();
                    if (productArguments != null) {
                        // The key is removed after the job starts, so a later reply to this
                        // fragment does not load the same product again.
                        productArguments.remove("productNo");
                    }
                }

                Bundle orderArguments = fragment.getArguments();
                String orderNo = orderArguments != null ? orderArguments.getString("orderNo") : null;

                List<y6c> channelMembers = groupChannel.K();
                ArrayList memberIds = new ArrayList<>(x93.p(channelMembers, 10));
                for (y6c member : channelMembers) {
                    // Each member's a_4.b_3 is parsed as a decimal int, so "1024" becomes 1024. A
                    // non-numeric id makes parseInt throw NumberFormatException, which skips the
                    // order job and the chatManager assignment.
                    memberIds.add(Integer.valueOf(Integer.parseInt(member.a_4.b_3)));
                }

                if (orderNo != null) {
                    ChatOrderViewModel chatOrderViewModel = fragment.getChatViewModel();
                    // The order job receives this buyer flag from the navigation args together
                    // with the parsed member ids.
                    boolean isBuyer = ((ChatChannelArgs) fragment.navArgs.getValue()).isBuyer;
                    String orderHint = fragment.getInputHint(1, orderNo);
                    try {
                        cp1.c(i9m.i(chatOrderViewModel), yr5.a, null, new OrderInfoCoroutine(
                                chatOrderViewModel, orderNo, isBuyer, memberIds, orderHint, null), 2);
                    } catch (Exception exception) {
                        wwk.a.d(com.appsflyer.internal.m1.a("Chat - Get order exception: ", exception));
                    }
                    Bundle remainingArguments = fragment.getArguments();
                    if (remainingArguments != null) {
                        // Removed for the same reason as productNo, so an order is loaded at most
                        // once per set of arguments.
                        remainingArguments.remove("orderNo");
                    }
                }
                // Assigned last, so it is set only after every earlier step has run without
                // throwing.
                fragment.chatManager = groupChannel;
            }
            return;
        }
        wwk.a.a("ChatChannelFragment".concat(": 非同步回呼抵達時 view 已不在，略過 UI 動作"));
    }
}
