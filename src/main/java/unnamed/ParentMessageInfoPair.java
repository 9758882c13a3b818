/*
 * Holds the two ParentMessageInfoView references given to the constructor, exposed as a
 * ViewBinding, and has no behavior of its own.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.messages.ParentMessageInfoView;

/**
 * View binding holding two {@link ParentMessageInfoView} references.
 */
public final class ParentMessageInfoPair implements ViewBinding {

    public final ParentMessageInfoView first;

    public final ParentMessageInfoView second;

    public ParentMessageInfoPair(ParentMessageInfoView first, ParentMessageInfoView second) {
        this.first = first;
        this.second = second;
    }
}
