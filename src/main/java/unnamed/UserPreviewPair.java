/*
 * Groups two UserPreview widgets into one binding object; both references are fixed at
 * construction.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.widgets.UserPreview;

public final class UserPreviewPair implements ViewBinding {
    public final UserPreview first;
    public final UserPreview second;

    public UserPreviewPair(UserPreview userPreview, UserPreview userPreview2) {
        this.first = userPreview;
        this.second = userPreview2;
    }
}
