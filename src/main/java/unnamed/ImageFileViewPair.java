/*
 * Groups two image-file message views into one binding object, stored as first and second in the
 * order the constructor receives them.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.messages.MyImageFileMessageView;

public final class ImageFileViewPair implements ViewBinding {
    public final MyImageFileMessageView first;
    public final MyImageFileMessageView second;

    public ImageFileViewPair(MyImageFileMessageView myImageFileMessageView, MyImageFileMessageView myImageFileMessageView2) {
        this.first = myImageFileMessageView;
        this.second = myImageFileMessageView2;
    }
}
