/*
 * Fragment screen for creating an open channel from a text input panel. It builds the panel module
 * and a ReusedChannelViewModel, and wires the header buttons and the input component in
 * onBeforeReady. It shows an error and closes itself when onReady reports ERROR. Two
 * activity-result launchers, one for taking a picture and one for picking an image, are registered
 * as fields, and cameraUri and tempFile are held as mutable fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

public class CreateOpenChannelFragment extends ComponentFragment {

    public Uri cameraUri;
    public File tempFile;
    /**
     * Registering in field initializers runs during construction, which meets the Activity Result
     * API rule that launchers be registered before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(
            new StartActivityForResultContract(), new TakePictureCallback(this));
    public final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new StartActivityForResultContract(), new ActivityResultListener(this, 1));

    @Override
    public final void onBeforeReady(ComponentStatus componentStatus, ComponentModule componentModule, ComponentViewModel componentViewModel) {
        TextInputPanelBuilder textInputPanelBuilder = (TextInputPanelBuilder) componentModule;
        ReusedChannelViewModel reusedChannelViewModel = (ReusedChannelViewModel) componentViewModel;
        SbuiLogger.logDebugFormat(">> CreateOpenChannelFragment::onBeforeReady status=%s", componentStatus);
        HeaderBuilder headerBuilder = textInputPanelBuilder.headerBuilder;
        SbuiLogger.logDebug(">> CreateOpenChannelFragment::onBindHeaderComponent()");
        // Clicks on the left and right header buttons are routed back to this fragment.
        headerBuilder.leftButtonListener = new HeaderClickLambda(this, 0);
        headerBuilder.rightButtonListener = new HeaderActionLambda(this);
        ChannelPresenter presenter = textInputPanelBuilder.presenter;
        SbuiLogger.logDebug(">> CreateOpenChannelFragment::onBindChannelProfileInputComponent()");
        // The header is read again from the fragment's current module.
        HeaderBuilder moduleHeader = ((TextInputPanelBuilder) module).headerBuilder;
        HeaderView headerView = moduleHeader.headerView;
        if (headerView != null) {
            // The right button starts disabled, and a missing header view skips this step.
            // InputWatcherLambda is given this same header object.
            headerView.setEnabledRightButton(false);
        }
        presenter.inputListener = new InputWatcherLambda(moduleHeader);
        presenter.clickListener = new InputClickLambda(this, 0);
    }

    @Override
    public final void onUnbindComponents(ComponentModule componentModule) {
        // Nothing is released here; the cast only checks the module's type.
        TextInputPanelBuilder textInputPanelBuilder = (TextInputPanelBuilder) componentModule;
    }

    @Override
    public final ComponentModule createComponent(Bundle bundle) {
        Context context = requireContext();
        context.getClass();
        // getClass() on context and bundle throws NullPointerException early if either is null, so
        // a null bundle fails here.
        bundle.getClass();
        return new TextInputPanelBuilder(context);
    }

    @Override
    public final ComponentViewModel createViewModel() {
        DefaultViewModelFactory factory = new DefaultViewModelFactory();
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        viewModelStore.getClass();
        defaultViewModelCreationExtras.getClass();
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
        ClassDescriptor descriptor = ClassDescriptors.provider.classOf(ReusedChannelViewModel.class);
        String qualifiedName = descriptor.qualifiedName();
        if (qualifiedName != null) {
            // The key is the default-key prefix plus the class's qualified name, so repeated calls
            // return the same view model instance held in this fragment's ViewModelStore.
            return (ReusedChannelViewModel) viewModelProvider.get(descriptor, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        // A class without a qualified name, such as a local or anonymous class, cannot be keyed
        // this way and is rejected.
        ErrorUtils.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onReady(ComponentStatus componentStatus, ComponentModule componentModule, ComponentViewModel componentViewModel) {
        TextInputPanelBuilder textInputPanelBuilder = (TextInputPanelBuilder) componentModule;
        ReusedChannelViewModel reusedChannelViewModel = (ReusedChannelViewModel) componentViewModel;
        SbuiLogger.logDebugFormat(">> CreateOpenChannelFragment::onReady status=%s", componentStatus);
        // The error is shown and the fragment dismissed only when the status is ERROR and the
        // fragment is attached; other statuses do nothing.
        if (componentStatus == ComponentStatus.ERROR && isAttached()) {
            showError(R.string.sb_text_error_create_channel);
            dismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // SendbirdChat background mode is turned on after the superclass has finished its destroy
        // handling.
        SendbirdChat.setBackgroundMode(true);
    }
}
