/*
 * Declares a single click callback receiving position, message, view and button type.
 */
package unnamed;

import android.view.View;

public interface ItemClickCallback {
    public abstract void onItemClick(final int position, final BaseMessage message, final View view, final String buttonType);
}
