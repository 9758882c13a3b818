/*
 * Packs three unrelated callbacks into one Function1, chosen by a kind fixed at construction;
 * target and extra are cast to different types in each branch, so they must match the kind. Kind 0
 * reacts to a guide-step number by updating the view model's progress, the percentage text and the
 * step title or image. Kind 1 reacts to a saved status by showing feedback and clearing the
 * status. Any other kind copies a scale and a packed offset onto a layer, and every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ImageView;

import com.ralverex.popchillapp.ui.feeds.SavedFragment;
import com.ralverex.popchillapp.ui.recognize.NewebpayGuideFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentEventHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public FragmentEventHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                NewebpayGuideFragment fragment = (NewebpayGuideFragment) target;
                WalletRecognizeViewModel viewModel = (WalletRecognizeViewModel) extra;
                Integer step = (Integer) param;
                // Step 1 is the 25% stage and only changes the title; it does not call
                // refreshStep.
                if (step != null && step.intValue() == 1) {
                    NewebpayGuideBinding binding = fragment.binding;
                    viewModel.setProgress(25);
                    binding.progressText.setText("25%");
                    binding.stepLayout.titleText.setText(fragment.getString(2132018792));
                } else if (step != null && (step.intValue() == 2 || step.intValue() == 3)) {
                    NewebpayGuideBinding binding = fragment.binding;
                    viewModel.setProgress(50);
                    binding.progressText.setText("50%");
                    binding.stepLayout.titleText.setText(fragment.getString(2132018458));
                    fragment.refreshStep();
                } else if (step != null && step.intValue() == 4) {
                    NewebpayGuideBinding binding = fragment.binding;
                    GuideStepBinding stepLayout = binding.stepLayout;
                    viewModel.setProgress(50);
                    binding.progressText.setText("50%");
                    stepLayout.titleText.setText(fragment.getString(2132018460));
                    ImageView image = stepLayout.stepImage;
                    Resources resources = fragment.getResources();
                    image.setImageDrawable(resources.getDrawable(2131231227, null));
                    fragment.refreshStep();
                } else if (step != null && step.intValue() == 5) {
                    NewebpayGuideBinding binding = fragment.binding;
                    GuideStepBinding stepLayout = binding.stepLayout;
                    viewModel.setProgress(50);
                    binding.progressText.setText("50%");
                    stepLayout.titleText.setText(fragment.getString(2132018459));
                    ImageView image = stepLayout.stepImage;
                    Resources resources = fragment.getResources();
                    image.setImageDrawable(resources.getDrawable(2131231199, null));
                    fragment.refreshStep();
                } else if (step != null && step.intValue() == 6) {
                    viewModel.setProgress(75);
                    NewebpayGuideBinding binding = fragment.binding;
                    binding.progressText.setText("75%");
                    binding.stepLayout.titleText.setText("\u8acb\u78ba\u8a8d\u60a8\u7684\u500b\u4eba\u8cc7\u6599");
                } else if (step != null && step.intValue() == 7 || step != null && step.intValue() == 8) {
                    viewModel.setProgress(100);
                    NewebpayGuideBinding binding = fragment.binding;
                    binding.progressText.setText("100%");
                }
                // A null or unlisted step falls through with no change to the view or the
                // progress.
                return Unit.INSTANCE;
            }
            case 1: {
                SavedFragment fragment = (SavedFragment) target;
                SavedViewModel viewModel = (SavedViewModel) extra;
                Boolean saved = (Boolean) param;
                // The status is cleared after the feedback is shown; a null status, including the
                // one stored here, does nothing.
                if (saved != null) {
                    SavedFeedback.show(fragment, saved, 2);
                    viewModel.saveStateStatus.setValue(null);
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 and 1 lands here.
            default: {
                AnimatedFloat scale = (AnimatedFloat) target;
                ObservableValue offsetState = (MutableObservableValue) extra;
                LayerScope layer = (LayerScope) param;
                // The same animated value drives both axes, so the scale stays uniform.
                layer.setScaleX(scale.value());
                layer.setScaleY(scale.value());
                // The offset packs x in the high 32 bits and y in the low 32 bits.
                layer.setTranslationX(Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packedValue >> 32)));
                // For example, packedValue 0x3F80000040000000 gives x from 0x3F800000 (1.0f) and y
                // from 0x40000000 (2.0f).
                layer.setTranslationY(Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packedValue & 0xffffffffL)));
                return Unit.INSTANCE;
            }
        }
    }
}
