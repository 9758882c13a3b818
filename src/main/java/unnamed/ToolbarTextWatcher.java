/*
 * Carries edits made in the binding's input field back to the view model by writing the field's
 * text into passwordInput.
 */
package unnamed;

public final class ToolbarTextWatcher implements CheckedListener {
    public final ChannelSettingsBinding binding;

    public ToolbarTextWatcher(ChannelSettingsBinding customMaterialToolbar) {
        this.binding = customMaterialToolbar;
    }

    @Override
    public final void notifyTextChanged() {
        EditFormViewHolder channelSettingsBinding = this.binding;
        String text = TextBindingAdapter.getText(channelSettingsBinding.inputField);
        ResetPasswordViewModel resetPasswordViewModel = channelSettingsBinding.stateModel;
        // With no view model or no passwordInput, the edit is dropped without error.
        if (resetPasswordViewModel != null) {
            MutableLiveData2<String> mutableLiveData2 = resetPasswordViewModel.passwordInput;
            if (mutableLiveData2 != null) {
                mutableLiveData2.setValue(text);
            }
        }
    }
}
