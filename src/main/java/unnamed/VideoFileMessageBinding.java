/*
 * View binding for a video file message layout. inflate inflates the layout without attaching it,
 * adds the root to the parent, then looks up each required child view by id in a fixed order. If
 * all are found it returns a binding holding them; at the first missing view it reports that id's
 * resource name through BindingErrors.fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;
import com.sendbird.uikit.internal.ui.messages.OpenChannelVideoFileMessageView;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerView;

public final class VideoFileMessageBinding implements ViewBinding {
    public final ConstraintLayout fileContainer;
    public final ImageView fileThumbnail;
    public final ConstraintLayout rootView;
    public final TextView timeText;
    public final ImageView videoPlay;
    public final ImageView videoPlaceHolder;
    public final RoundCornerView videoRoundCorner;
    public final TextView videoTitle;
    public final MyMessageStatusView messageStatus;

    public VideoFileMessageBinding(ConstraintLayout rootView, ConstraintLayout fileContainer, ImageView fileThumbnail, MyMessageStatusView messageStatus, RoundCornerView videoRoundCorner, ImageView videoPlay, ImageView videoPlaceHolder, TextView timeText, TextView videoTitle) {
        this.rootView = rootView;
        this.fileContainer = fileContainer;
        this.fileThumbnail = fileThumbnail;
        this.messageStatus = messageStatus;
        this.videoRoundCorner = videoRoundCorner;
        this.videoPlay = videoPlay;
        this.videoPlaceHolder = videoPlaceHolder;
        this.timeText = timeText;
        this.videoTitle = videoTitle;
    }

    public static VideoFileMessageBinding inflate(LayoutInflater inflater, OpenChannelVideoFileMessageView parent) {
        // Passing the parent with attachToRoot false lets inflation use the parent's layout params
        // without attaching; addView then attaches the root once.
        View rootView = inflater.inflate(2131559019, parent, false);
        parent.addView(rootView);
        // i always holds the id currently being looked up, so when a lookup returns null the error
        // names that id.
        int i = 2131362383;
        ConstraintLayout constraintLayout = (ConstraintLayout) JsonExtensionsKt.findViewInChildren(2131362383, rootView);
        if (constraintLayout != null) {
            i = 2131362744;
            // The guideline must exist, even though the binding keeps no field for it.
            if ((Guideline) JsonExtensionsKt.findViewInChildren(2131362744, rootView) != null) {
                i = 2131362979;
                ImageView imageView = (ImageView) JsonExtensionsKt.findViewInChildren(2131362979, rootView);
                if (imageView != null) {
                    i = 2131362993;
                    MyMessageStatusView myMessageStatusView = (MyMessageStatusView) JsonExtensionsKt.findViewInChildren(2131362993, rootView);
                    if (myMessageStatusView != null) {
                        i = 2131362995;
                        RoundCornerView roundCornerView = (RoundCornerView) JsonExtensionsKt.findViewInChildren(2131362995, rootView);
                        if (roundCornerView != null) {
                            i = 2131362996;
                            ImageView imageView2 = (ImageView) JsonExtensionsKt.findViewInChildren(2131362996, rootView);
                            if (imageView2 != null) {
                                i = 2131362997;
                                ImageView imageView3 = (ImageView) JsonExtensionsKt.findViewInChildren(2131362997, rootView);
                                if (imageView3 != null) {
                                    i = 2131363953;
                                    TextView textView = (TextView) JsonExtensionsKt.findViewInChildren(2131363953, rootView);
                                    if (textView != null) {
                                        i = 2131363967;
                                        TextView textView2 = (TextView) JsonExtensionsKt.findViewInChildren(2131363967, rootView);
                                        if (textView2 != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top element must be one.
                                            return new VideoFileMessageBinding((ConstraintLayout) rootView, constraintLayout, imageView, myMessageStatusView, roundCornerView, imageView2, imageView3, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nine lookups returned null. getResourceName turns the id
        // held in i into its readable name.
        BindingErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }
}
