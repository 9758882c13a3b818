/*
 * Labels members whose state is OPERATOR with the operator string and gives others an empty
 * summary. The action menu shows only when this item's operatorType is OPERATOR.
 */
package unnamed;

import android.content.Context;

import com.ralverex.popchillapp.R;

public final class OperatorFilterItem extends UserPreviewAdapter {

    public MemberState operatorType;


    @Override
    public final String getSummary(final Context context, final CurrentUser member) {
        if (((Member) member).member == MemberState.OPERATOR) {
            return context.getString(R.string.operator);
        }
        return "";
    }

    @Override
    public final boolean canShowActionMenu() {
        return this.operatorType == MemberState.OPERATOR;
    }
}
