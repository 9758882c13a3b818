/*
 * Click listener for a user row. It passes the holder's root view, position 0 and the bound user
 * to the holder's listener, and does nothing when no listener is set.
 */
package unnamed;

import android.view.View;

public final class UserClickListener implements View.OnClickListener {
    public final UserViewHolder holder;
    public final User2 user;

    public UserClickListener(UserViewHolder holder, User2 user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        User2 u = this.user;
        u.getClass();
        UserViewHolder userViewHolder = this.holder;
        // The listener is read at click time, so one set after this object was made still receives
        // clicks.
        ItemCallback<User2> callback = userViewHolder.listener;
        if (callback != null) {
            callback.onItemClicked(userViewHolder.binding.rootView, 0, u);
        }
    }
}
