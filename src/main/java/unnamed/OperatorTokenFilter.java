/*
 * A selectable-user adapter over chat members. Only members whose role is FilterType2.OPERATOR can
 * be selected. A member counts as selected when its user's id is in pendingSelections, and it is
 * described through a MemberInfoProvider.
 */
package unnamed;

public final class OperatorTokenFilter extends SelectableUserAdapter {

    @Override
    public final boolean isSelectable(Object obj) {
        ChatMember chatMember = (ChatMember) obj;
        return chatMember.role == FilterType2.OPERATOR;
    }

    @Override
    public final boolean isUserSelected(Object obj) {
        ChatMember chatMember = (ChatMember) obj;
        String userId = chatMember.user.userId;
        return pendingSelections.contains(userId);
    }

    @Override
    public final UserInfoProvider getUserInfo(Object obj) {
        ChatMember chatMember = (ChatMember) obj;
        return new MemberInfoProvider(chatMember);
    }

    public OperatorTokenFilter(int i) {
        super(i);
    }
}
