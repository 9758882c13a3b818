/*
 * Holds direct references to the views of an image file message layout, so callers reach them
 * without repeated lookups. The static inflate method inflates the layout, attaches it to the
 * given MyImageFileMessageView, looks up each required child by id and, when all are present,
 * passes them to the constructor. When a lookup returns null it stops at that view and reports its
 * resource name instead of building a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sendbird.uikit.internal.ui.messages.MyImageFileMessageView;
import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;
import com.sendbird.uikit.internal.ui.messages.MyQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.NewLineView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerView;

public final class ImageFileMessageBinding implements LayoutBinding {
  @NonNull
  public final View spacerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final MyMessageStatusView statusView;

  @NonNull
  public final RoundCornerView cornerView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ImageView fullImageView;

  @NonNull
  public final NewLineView newLineView;

  @NonNull
  public final MyQuotedMessageView quotedView;

  /**
   * The inflated root, the same object that inflate adds to parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmojiReactionListView reactionsView;

  @NonNull
  public final ThreadInfoView threadInfoView;

  @NonNull
  public final TextView timeView;

  /**
   * Only stores the references; the null checks happen in inflate before this is called.
   */
  public ImageFileMessageBinding(@NonNull View spacerView,
      @NonNull ConstraintLayout contentLayout, @NonNull View overlayView,
      @NonNull MyMessageStatusView statusView, @NonNull RoundCornerView cornerView,
      @NonNull ImageView thumbnailView, @NonNull ImageView fullImageView,
      @NonNull NewLineView newLineView, @NonNull MyQuotedMessageView quotedView,
      @NonNull ConstraintLayout rootView,
      @NonNull EmojiReactionListView reactionsView, @NonNull ThreadInfoView threadInfoView,
      @NonNull TextView timeView) {
    this.spacerView = spacerView;
    this.contentLayout = contentLayout;
    this.overlayView = overlayView;
    this.statusView = statusView;
    this.cornerView = cornerView;
    this.thumbnailView = thumbnailView;
    this.fullImageView = fullImageView;
    this.newLineView = newLineView;
    this.quotedView = quotedView;
    this.rootView = rootView;
    this.reactionsView = reactionsView;
    this.threadInfoView = threadInfoView;
    this.timeView = timeView;
  }

  /**
   * Inflates without attaching, adds the root to parent itself, then checks children in a fixed
   * order; the first missing one ends the search and the rest are never looked up.
   */
  @SuppressWarnings("unused")
  public static ImageFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull MyImageFileMessageView parent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, and the
    // next line adds it.
    View rootView = inflater.inflate(2131558995, parent, false);
    parent.addView(rootView);
    // Declared outside the block so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Every null check breaks out of this block to the error below; only a run where all lookups
    // succeed reaches the return inside it.
    missingId: {
      id = 2131362167;
      // The two barriers are only checked for presence; neither is kept in the binding.
      Barrier timeViewBarrier = (Barrier) ViewFinder.findById(id, rootView);
      if (timeViewBarrier == null) {
        break missingId;
      }

      id = 2131362379;
      Barrier topBarrier = (Barrier) ViewFinder.findById(id, rootView);
      if (topBarrier == null) {
        break missingId;
      }

      id = 2131362382;
      View spacerView = ViewFinder.findById(id, rootView);
      if (spacerView == null) {
        break missingId;
      }

      id = 2131362383;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362572;
      View overlayView = ViewFinder.findById(id, rootView);
      if (overlayView == null) {
        break missingId;
      }

      id = 2131362993;
      MyMessageStatusView statusView = (MyMessageStatusView) ViewFinder.findById(id, rootView);
      if (statusView == null) {
        break missingId;
      }

      id = 2131362995;
      RoundCornerView cornerView = (RoundCornerView) ViewFinder.findById(id, rootView);
      if (cornerView == null) {
        break missingId;
      }

      id = 2131362996;
      ImageView thumbnailView = (ImageView) ViewFinder.findById(id, rootView);
      if (thumbnailView == null) {
        break missingId;
      }

      id = 2131362997;
      ImageView fullImageView = (ImageView) ViewFinder.findById(id, rootView);
      if (fullImageView == null) {
        break missingId;
      }

      id = 2131363393;
      NewLineView newLineView = (NewLineView) ViewFinder.findById(id, rootView);
      if (newLineView == null) {
        break missingId;
      }

      id = 2131363560;
      MyQuotedMessageView quotedView = (MyQuotedMessageView) ViewFinder.findById(id, rootView);
      if (quotedView == null) {
        break missingId;
      }

      // The inflated root itself is the ConstraintLayout kept as rootView; it needs no lookup, so
      // it can never trigger the error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = 2131363620;
      EmojiReactionListView reactionsView = (EmojiReactionListView) ViewFinder.findById(id, rootView);
      if (reactionsView == null) {
        break missingId;
      }

      id = 2131363867;
      ThreadInfoView threadInfoView = (ThreadInfoView) ViewFinder.findById(id, rootView);
      if (threadInfoView == null) {
        break missingId;
      }

      id = 2131363967;
      TextView timeView = (TextView) ViewFinder.findById(id, rootView);
      if (timeView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their views; the two barriers are left out of
      // the binding.
      return new ImageFileMessageBinding(spacerView, contentLayout, overlayView, statusView,
          cornerView, thumbnailView, fullImageView, newLineView, quotedView, layoutRoot,
          reactionsView, threadInfoView, timeView);
    }
    // getResourceName turns the failing id into its resource name for the message; the null return
    // below runs only if ErrorThrower.nullPointer returns instead of throwing.
    ErrorThrower.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
