/*
 * Share button handler for a feed item: it bumps a shared counter, shows the count in the holder's
 * text view through a format string, replays the reaction animation, and reports a SHARE action
 * with the footer's product number to the feed listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ralverex.popchillapp.data.models.feed.Content;
import com.ralverex.popchillapp.data.models.feed.Footer;

public final class ShareClickListener implements View.OnClickListener {

    public final uah counter;

    public final FeedItemViewHolder binding;

    public final Context context;

    public final FeedAdapter.Listener listener;

    public final Content content;

    public ShareClickListener(uah counter, FeedItemViewHolder binding, Context context, FeedAdapter.Listener listener, Content content) {
        this.counter = counter;
        this.binding = binding;
        this.context = context;
        this.listener = listener;
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        this.counter.a++;
        this.binding.usernameText.setText(this.context.getString(2132018712, Integer.valueOf(this.counter.a)));
        View countView = this.binding.usernameText;
        countView.getClass();
        // 0 is View.VISIBLE and 8 is View.GONE, so the count text shows only while the counter is
        // positive.
        countView.setVisibility(this.counter.a > 0 ? 0 : 8);
        this.binding.reactionAnimation.c();
        FeedAction action = FeedAction.SHARE;
        Footer footer = this.content.getFooter();
        // Without a footer the product number sent is null; the third argument is null on every
        // call.
        this.listener.onAction.invoke(action, footer != null ? Long.valueOf(footer.getProductNo()) : null, null);
    }
}
