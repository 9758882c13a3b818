/*
 * Click handler that opens a bottom sheet for picking a video cover, but only once the trim's
 * duration reaches 5; shorter videos get a message instead. In the sheet, the close button
 * dismisses it and two views are hidden. The radio group and the confirm button share one
 * BooleanHolder2, so a choice made in the group is visible to the confirm step.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralverex.popchillapp.ui.common.widgets.imageRadioButton.RadioImageGroup;
import com.ralverex.popchillapp.ui.listing.views.VideoTrimmingFragment;

import java.util.Objects;

public final class VideoTrimClickListener implements View.OnClickListener {

    public final VideoTrimmingFragment fragment;

    public VideoTrimClickListener(VideoTrimmingFragment videoTrimmingFragment) {
        this.fragment = videoTrimmingFragment;
    }

    @Override   // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentVideoTrimBinding videoTrimBinding = this.fragment.binding;
        // A duration below 5 skips the sheet and only shows the fragment's message.
        if (videoTrimBinding.sbVideoProgress.getDuration() >= 5) {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Objects.requireNonNull(this.fragment.requireContext()));
            View dialogView = LayoutInflater.from(this.fragment.requireContext()).inflate(2131558470, null, false);
            bottomSheetDialog.setContentView(dialogView);
            ((ImageButton) dialogView.findViewById(2131362230)).setOnClickListener(v -> bottomSheetDialog.dismiss());
            ((TextView) dialogView.findViewById(2131364334)).setText(this.fragment.getString(R.string.select_video_cover_title));
            ((TextView) dialogView.findViewById(2131364322)).setVisibility(View.GONE);
            ((Button) dialogView.findViewById(2131362190)).setVisibility(View.GONE);
            final RadioImageGroup radioImageGroup = (RadioImageGroup) dialogView.findViewById(2131363566);
            final Button button = (Button) dialogView.findViewById(2131362259);
            // One holder passed to both listeners lets the checked-change listener record a choice
            // that the confirm listener reads later.
            final BooleanHolder2 isSelectedCover = new BooleanHolder2();
            radioImageGroup.setOnCheckedChangeListener(new CoverCheckedChangeListener(button, this.fragment, isSelectedCover));
            // The button starts disabled with its label; enabling it is left to the checked-change
            // listener.
            TextViews.applyDefaultButtonState(button, ButtonState.DISABLED, this.fragment.getString(R.string.select_cover));
            button.setOnClickListener(new CoverConfirmClickListener(this.fragment, isSelectedCover, bottomSheetDialog));
            // The sheet container is found through the dialog's delegate and made transparent, so
            // only the inflated layout's own background shows. If it is absent, the default stays.
            View bottomSheetDialogView = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheetDialogView != null) {
                bottomSheetDialogView.setBackgroundColor(0x00000000); // Transparent color
            }
            // The sheet is shown only after every listener and view state is set, so the first
            // frame already has the button disabled.
            bottomSheetDialog.show();
        } else this.fragment.showMessage("影片最低秒數至少5秒");
    }
}
