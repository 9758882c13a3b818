/*
 * Click handler for the trim dialog. It stops trimmer playback, dismisses the dialog, then puts
 * the fragment into its loading state, in that order.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.listing.views.VideoTrimmingFragment;

public final class TrimDialogDismissListener implements View.OnClickListener {
    public final ConfirmBottomSheet dialog;
    public final VideoTrimmingFragment fragment;

    public TrimDialogDismissListener(VideoTrimmingFragment videoTrimmingFragment, DismissFlag dismissFlag, ConfirmBottomSheet confirmBottomSheet) {
        this.dialog = confirmBottomSheet;
        this.fragment = videoTrimmingFragment;
    }

    @Override
    public final void onClick(View view) {
        VideoTrimmingFragment videoTrimmingFragment = this.fragment;
        VideoTrimmingBinding binding = videoTrimmingFragment.binding;
        // A null binding throws NullPointerException here, before the dialog is dismissed.
        binding.trimmerView.stopPlayback();
        this.dialog.dismiss();
        videoTrimmingFragment.setLoading(true);
    }
}
