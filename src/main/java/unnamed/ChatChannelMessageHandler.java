/*
 * Opens an order's details when a chat message's text is a whole number. The handler reads the
 * logged-in user's id from the account shared preferences and stops early when none is found. It
 * then parses the message as a base-10 long and, on success, navigates with that number and
 * whether the sender id matches the stored user id. Text that is not a number leaves navigation
 * untouched.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralverex.popchillapp.chat.channel.ChatChannelFragment;

import androidx.navigation.fragment.FragmentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * <p>Navigates to the destination for the number parsed from a chat
 * message, passing whether the current user sent it.</p>
 */
public final class ChatChannelMessageHandler implements Function2
{
    public final ChatChannelFragment fragment;
    /***************************************************************
     * CONSTRUCTORS
     ***************************************************************/

    /**
     * <p>Creates the class instance with the required parameters
     * below.</p>
     */
    public ChatChannelMessageHandler(ChatChannelFragment fragment)
    {
        this.fragment = fragment;
    }

    /***************************************************************
     * OVERRIDE METHODS
     ***************************************************************/

    @Override
    public final Object invoke(Object o, Object o2)
    {
        String message = (String) o;
        int senderId = (Integer) o2;

        final ChatChannelFragment channelFragment = fragment;

        // -1 is the "no user" marker, so a null context, null preferences and a missing key all
        // end at the early return below.
        int userId = -1;
        Context context = channelFragment.getContext();
        if (context != null)
        {
            SharedPreferences sharedPref = context.getSharedPreferences(
                    "SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE);
            if (sharedPref != null)
            {
                userId = sharedPref.getInt("KEY_ACCOUNT_USER_ID", -1);
            }
        }

        // No logged-in user stored
        if (userId == -1)
        {
            return Unit.INSTANCE;
        }

        boolean isMessageBelongsToCurrentUser = senderId == userId;
        // toLongOrNull yields null for non-numeric or out-of-range text, so "hello" navigates
        // nowhere while "1234" opens order 1234.
        Number parsedOrderNo = StringsKt.toLongOrNull(message, 10);

        if (parsedOrderNo != null)
        {
            long orderNo = parsedOrderNo.longValue();
            // The two trailing false flags are always passed unchanged.
            NavigationHelper.INSTANCE.navigate(
                    FragmentKt.findNavController(channelFragment),
                    new ActionToOrderDetails(orderNo, isMessageBelongsToCurrentUser, false, false));
        }

        return Unit.INSTANCE;
    }
}
