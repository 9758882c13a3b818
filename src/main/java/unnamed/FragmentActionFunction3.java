/*
 * Function whose kind picks one of three actions on its target. Kind 0 navigates back from a
 * billing details fragment. Kind 1 builds a ComposedState for text layout from a photo editor
 * state and appends it to the list passed in. Any other kind starts an upload coroutine in a
 * listing view model. The return type follows the branch: Unit for navigation and upload, and a
 * Boolean for the compose branch.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.net.Uri;

import com.ralverex.popchillapp.ui.listing.views.UploadPhotoFragment;
import com.ralverex.popchillapp.ui.wallet.views.BillingDetailsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentActionFunction3 implements Function1 {

    // Selects which action this function performs
    public final int kind;
    /**
     * Its type must match the branch kind selects: BillingDetailsFragment, ViewModelHolder, or
     * UploadPhotoFragment.
     */
    public final Object target;

    public FragmentActionFunction3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object params) {
        final int CASE_BILLING = 0;
        final int CASE_COMPOSE = 1;
        final int type = this.kind;
        Object result = null;
        switch (type) {
            case CASE_BILLING:
                BillingDetailsFragment billingFragment = (BillingDetailsFragment) this.target;
                // params is ignored in this branch.
                FragmentKt.findNavController(billingFragment).navigateBack();
                return Unit.INSTANCE;
            case CASE_COMPOSE:
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.target;
                // The list must be mutable, because a built state is added to it.
                List actionsList = (List) params;
                PhotoEditorState uiState = viewModelHolder.getUiState();
                TextStyle2 textStyle = viewModelHolder.textStyle;
                ColorHolder colorHolder = viewModelHolder.colorHolder;
                // Copy of the style with the current color, or the unspecified color when none is set
                TextStyle2 updatedTextStyle = TextStyle2.copyWithDefaults(
                        textStyle,
                        colorHolder != null ? colorHolder.getColor() : Color2.UNSPECIFIED,
                        0L,
                        null,
                        0L,
                        0,
                        0L,
                        16777214);
                ImageSource imageSource = uiState.imageSource;
                // The result is only built when all layout inputs are available
                ComposedState finalValue = null;
                // If the image source, the density converter or either font resolver is missing,
                // finalValue stays null, nothing is added and false is returned.
                if (imageSource != null) {
                    DensityConverter densityConverter = uiState.densityConverter;
                    if (densityConverter != null) {
                        AnnotatedString annotatedText = new AnnotatedString(uiState.text);
                        if (uiState.fontFamilyResolver != null && uiState.fontResolver != null) {
                            // Clears bits 2 through 32 of packedFlags and keeps bits 0 and 1 and
                            // bit 33 upward. For example, 0x200000007 becomes 0x200000003.
                            long bitset = uiState.packedFlags & ~0x1fffffffcL;
                            // The paragraph input and the analysis options use the same annotated
                            // text and updated style, so both describe the same text.
                            ParagraphInput paragraphInput = new ParagraphInput(
                                    annotatedText,
                                    updatedTextStyle,
                                    EmptyList.INSTANCE,
                                    uiState.fontSize,
                                    uiState.fontWeight,
                                    uiState.maxLines,
                                    densityConverter,
                                    imageSource,
                                    uiState.fontResolverFactory,
                                    bitset);
                            AnalysisOptions analysisOptions = new AnalysisOptions(
                                    annotatedText,
                                    updatedTextStyle,
                                    EmptyList.INSTANCE,
                                    densityConverter,
                                    uiState.fontResolverFactory);
                            AnalysisNode analysisNode = new AnalysisNode(
                                    analysisOptions,
                                    bitset,
                                    uiState.fontSize,
                                    uiState.maxLines);
                            finalValue = new ComposedState(
                                    paragraphInput,
                                    analysisNode,
                                    uiState.maxWidth);
                        }
                    }
                }
                // The Boolean tells the caller whether an item was appended. true means the list
                // grew by exactly one ComposedState.
                if (finalValue != null) {
                    actionsList.add(finalValue);
                    result = finalValue;
                }
                return Boolean.valueOf(result != null);
            default:
                UploadPhotoFragment photoFragment = (UploadPhotoFragment) this.target;
                String inputStr = (String) params;
                // A null string skips the upload but still returns Unit.
                if (inputStr != null) {
                    ListProductViewModel viewModel = photoFragment.getListingViewModel();
                    // The image URI and uploading flag are read when invoke runs, and those values
                    // go into the upload action.
                    Uri photoUri = photoFragment.imageUri;
                    boolean uploading = photoFragment.isUploading;
                    viewModel.getClass();
                    ViewModelCoroutineScope scope = ViewModelScopeKt.getViewModelScope(viewModel);
                    // The coroutine is only started here, so invoke returns before the upload
                    // completes.
                    CoroutineBuildersKt.startAsyncWithDefaults(
                            scope, null, null, new UploadAction(viewModel, inputStr, photoUri, uploading, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
