/*
 * Runs a channel moderation bottom sheet. createComponentContext builds the MenuBottomSheet.
 * createViewModel gets a ModerationViewModel keyed by the channel URL from the arguments. Both
 * come back into onBeforeReady and onReady as BaseModule and BaseViewModel and are cast back to
 * these types. onBeforeReady sets the header and banned-user handlers. onReady either shows an
 * error and dismisses, or binds the channel and observes the view model's LiveData for the
 * lifetime of the view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class ModerationFragment extends ComponentFragment {


    @Override
    public final void onBeforeReady(
            ComponentStatus componentStatus,
            BaseModule baseModule,
            BaseViewModel baseViewModel
    ) {
        MenuBottomSheet menuBottomSheet = (MenuBottomSheet) baseModule;
        ModerationViewModel moderationViewModel = (ModerationViewModel) baseViewModel;
        SbuiLogger.logDebug(">> ModerationFragment::onBeforeReady()");
        HeaderController headerController = menuBottomSheet.headerController;
        GroupChannel groupChannel = moderationViewModel.channel;
        SbuiLogger.logDebug(">> ModerationFragment::onBindHeaderComponent()");

        // The left header button gets a ModerationHeaderListener and the right button's listener
        // is cleared.
        headerController.leftButtonListener = new ModerationHeaderListener(this, 1);
        headerController.rightButtonListener = null;

        BannedUserListComponent bannedUserListComponent = menuBottomSheet.bannedUsers;
        GroupChannel channel = moderationViewModel.channel;
        SbuiLogger.logDebug(">> ModerationFragment::onBindBannedUserListComponent()");

        // Without a channel, the header stays wired but the list gets no menu handler and no
        // observer.
        if (channel == null) return;

        bannedUserListComponent.menuClickHandler = new ChannelMenuClickHandler(this, channel);

        // Each bannedUsersData value is cast to GroupChannel and rebinds the list. Because the
        // observer is tied to the view lifecycle owner, updates stop once the view is destroyed.
        moderationViewModel.bannedUsersData.observe(getViewLifecycleOwner(), given0 -> bannedUserListComponent.bind((GroupChannel) given0));
    }


    @Override
    public final void onRelease(BaseModule baseModule) {
        MenuBottomSheet menuBottomSheet = (MenuBottomSheet) baseModule;
    }


    @Override
    public final BaseModule createComponentContext(Bundle bundle) {
        Context context = requireContext();

        return new MenuBottomSheet(context);
    }


    @Override
    public final BaseViewModel createViewModel() {
        Bundle arguments = getArguments();

        // With no arguments, the channel URL becomes "".
        if (arguments == null) arguments = new Bundle();
        final String key = "KEY_CHANNEL_URL";
        final String channelUrl = arguments.getString(key, "");

        ChannelUrlArgs channelUrlArgs = new ChannelUrlArgs(channelUrl);
        ViewModelStore viewModelStore = getViewModelStore();
        final CreationExtras defaultExtras = getDefaultViewModelCreationExtras();

        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, channelUrlArgs, defaultExtras);
        // The channel URL is also the ViewModelProvider key, so each URL gets its own
        // ModerationViewModel in this store.
        return (ModerationViewModel) viewModelProvider.get(ClassDescriptors.provider.describe(ModerationViewModel.class), channelUrl);
    }


    @Override
    public final void onReady(
            ComponentStatus componentStatus,
            BaseModule baseModule,
            BaseViewModel baseViewModel
    ) {
        MenuBottomSheet menuBottomSheet = (MenuBottomSheet) baseModule;
        ModerationViewModel moderationViewModel = (ModerationViewModel) baseViewModel;
        SbuiLogger.logDebugFormat(">> ModerationFragment::onReady status=%s", componentStatus);
        GroupChannel channel = moderationViewModel.channel;

        // On error or a missing channel, the error layout is shown and the sheet dismissed only if
        // a component exists; otherwise it returns quietly.
        if (componentStatus == ComponentStatus.ERROR || channel == null) {
            if (!hasComponent()) return;

            showErrorLayout(R.string.sb_text_error_get_channel);
            dismiss();
            return;
        }

        ((MenuBottomSheet) module).bannedUsers.bind(channel);

        // All five observers use the view lifecycle owner and are registered only after the
        // channel has been bound.
        moderationViewModel.stateData.observe(getViewLifecycleOwner(), new NoneStateObserver(this));

        moderationViewModel.loadingData.observe(getViewLifecycleOwner(), new ModerationLoadingObserver(this));

        moderationViewModel.errorData.observe(getViewLifecycleOwner(), new ObserverCallback(this));

        moderationViewModel.bannedData.observe(getViewLifecycleOwner(), new ModerationErrorObserver(this));

        moderationViewModel.resultData.observe(getViewLifecycleOwner(), new ModerationResultObserver(this));
    }
}
