/*
 * Click handler for the muted-member list. It shows a dialog when the fragment still has a
 * context, then sends a request keyed by the member's profile id with a MutedMemberCallback bound
 * to the fragment.
 */
package unnamed;

import android.view.View;

public final class ItemClickHandler4 implements ItemCallback {

  public final MutedMemberListFragment host;

  public final ChatMember member;

  public ItemClickHandler4(MutedMemberListFragment host, ChatMember member) {
    this.host = host;
    this.member = member;
  }

  @Override
  public final void onItemClick(View view, int _pos, Object _item) {
    DialogListItem item = (DialogListItem) _item;

    MutedMemberListFragment fragment = this.host;
    // getContext() is null once the fragment is detached. The dialog is then skipped, but the
    // request below is still sent.
    if (fragment.getContext() != null) {
      DialogHelper.showDialog(fragment.getContext());
    }
    ((MemberRequestHandler) fragment.requestFactory).request(member.profile.id, new MutedMemberCallback(fragment));
  }
}
