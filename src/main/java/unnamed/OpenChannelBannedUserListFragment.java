/*
 * Screen listing a channel's banned users, built from a component that has a header, a list
 * adapter and a loading-state view. createViewModel looks up the view model by the channel URL
 * argument. onBeforeReady wires the header, the adapter listeners and the LiveData observers.
 * onReady needs both a READY status and a channel: it then closes the screen for non-members,
 * refreshes and observes match results. Otherwise it shows a connection error. onViewCreated
 * starts the loading view at LOADING.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public class OpenChannelBannedUserListFragment extends ComponentFragment {
    @Override
    public final void onBeforeReady(ComponentStatus status, ComponentContext2 componentContext, BaseViewModel2 baseViewModel) {
        BannedUserListComponent component = (BannedUserListComponent) componentContext;
        ChannelUserViewModel viewModel = (OpenModeRequest) baseViewModel;
        SbuiLogger.logDebugFormat(">> OpenChannelBannedUserListFragment::onBeforeReady status=%s", status);
        BannedUserListAdapter adapter = component.adapter;
        adapter.bind(viewModel);
        GroupChannelProperties channel = viewModel.channel;
        HeaderComponent header = component.header;
        SbuiLogger.logDebug(">> OpenChannelBannedUserListFragment::onBindHeaderComponent()");
        // The left header button gets this fragment's HeaderListener, and the right button's
        // listener is cleared.
        header.leftButtonClickListener = new HeaderListener(this);
        header.rightButtonClickListener = null;
        SbuiLogger.logDebug(">> OpenChannelBannedUserListFragment::onBindOpenChannelBannedUserListComponent()");
        // Plain and long item clicks are switched off; only per-item actions and list-state
        // changes are handled.
        adapter.itemClickListener = null;
        adapter.itemLongClickListener = null;
        adapter.actionClickListener = new BannedUserActionListener(this);
        adapter.listStateChangedListener = new BannedUserMenuListener(this);
        // Every observer is tied to the view lifecycle owner, so LiveData stops delivering to it
        // once the view is destroyed.
        viewModel.bannedUsers.observe(getViewLifecycleOwner(), new BannedUserListObserver(channel, adapter));
        LoadingState loadingState = component.loadingState;
        SbuiLogger.logDebug(">> OpenChannelBannedUserListFragment::onBindStatusComponent()");
        loadingState.statusListener = new StatusObserver(this, loadingState);
        // Each status the view model emits is pushed straight into the loading-state view.
        viewModel.status.observe(getViewLifecycleOwner(), (Observer<StatusType.Status>) newStatus -> loadingState.setStatus(newStatus));
        viewModel.errors.observe(getViewLifecycleOwner(), new ErrorObserver(this));
        viewModel.connectionStatus.observe(getViewLifecycleOwner(), new RefreshObserver(this));
    }

    @Override
    public final ComponentContext2 createComponent(Bundle bundle) {
        return new BannedUserListComponent(requireContext());
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        // Missing arguments or a missing key give an empty channel URL rather than null.
        String string = (getArguments() == null ? new Bundle() : getArguments()).getString("KEY_CHANNEL_URL", "");
        ChannelUrlArgs channelUrlArgs = new ChannelUrlArgs(string);
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // Fails fast if the store or the extras are null, before the provider is built.
        viewModelStore.getClass();
        defaultViewModelCreationExtras.getClass();
        // The channel URL is the ViewModelProvider key, so each URL gets its own view model in
        // this store, and later calls with the same URL return the existing one.
        return (OpenModeRequest) new ViewModelProvider(viewModelStore, channelUrlArgs, defaultViewModelCreationExtras).get(ClassDescriptors.provider.forClass(OpenModeRequest.class), string);
    }

    @Override
    public final void onBindComponent(ComponentContext2 componentContext) {
        BannedUserListComponent component = (BannedUserListComponent) componentContext;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((BannedUserListComponent) this.component).loadingState.setStatus(StatusType.Status.LOADING);
    }

    @Override
    public final void onReady(ComponentStatus status, ComponentContext2 componentContext, BaseViewModel2 baseViewModel) {
        BannedUserListComponent component = (BannedUserListComponent) componentContext;
        OpenModeRequest viewModel = (OpenModeRequest) baseViewModel;
        SbuiLogger.logDebugFormat(">> OpenChannelBannedUserListFragment::onReady status=%s", status);
        GroupChannelProperties groupChannelProperties = viewModel.channel;
        // If either condition fails, control falls through to the connection-error state below.
        if (status == ComponentStatus.READY && groupChannelProperties != null) {
            // Execution continues after finishScreen, so the refresh and the observers below still
            // run for non-members.
            if (!groupChannelProperties.isMember(SendbirdChat.getCurrentUser())) {
                finishScreen();
            }
            viewModel.refresh();
            viewModel.matchResults.observe(getViewLifecycleOwner(), new UserMatchCallback(this, viewModel));
            viewModel.matchErrors.observe(getViewLifecycleOwner(), new MatchErrorObserver(viewModel));
            return;
        }
        component.loadingState.setStatus(StatusType.Status.CONNECTION_ERROR);
    }
}
