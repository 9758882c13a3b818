/*
 * Holds two OtherImageFileMessageView references, rootView and contentView, both set once in the
 * constructor; it does no lookup or inflation itself.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.sendbird.uikit.internal.ui.messages.OtherImageFileMessageView;

public final class OtherImageFileMessageBinding implements LayoutBinding {
  @NonNull
  public final OtherImageFileMessageView rootView;

  @NonNull
  public final OtherImageFileMessageView contentView;

  public OtherImageFileMessageBinding(@NonNull OtherImageFileMessageView rootView,
      @NonNull OtherImageFileMessageView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }
}
