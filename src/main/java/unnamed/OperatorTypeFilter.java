/*
 * User preview adapter whose description is always an empty string and whose action menu shows
 * only when type is OPERATOR.
 */
package unnamed;

import android.content.Context;

public final class OperatorTypeFilter extends UserPreviewAdapter<User> {
    public FilterType type;

    @Override
    public final String getDescription(Context context, User user) {
        return "";
    }

    @Override
    public final boolean canShowActionMenu() {
        return this.type == FilterType.OPERATOR;
    }
}
