/*
 * Fragment that shows the muted participants of an open channel. It pairs a module (header, list
 * and status components) with a view model keyed by the channel URL from its arguments.
 * onCreateModule and onCreateViewModel build that pair, onViewCreated shows loading, and
 * onBeforeReady attaches click handlers and data observers. onReady starts loading and subscribes
 * to channel events when ready, and shows a connection error otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class MutedParticipantListFragment extends BaseModuleFragment {
    @Override
    public final void onBeforeReady(ReadyStatus status, BaseModule baseModule, BaseViewModel baseViewModel) {
        MutedParticipantListModule listModule = (MutedParticipantListModule) baseModule;
        ParticipantListViewModel viewModel = (MutedParticipantListViewModel) baseViewModel;
        UiLog.logFormat(">> OpenChannelMutedParticipantListFragment::onBeforeReady status=%s", status);
        MutedParticipantListComponent listComponent = listModule.listComponent;
        listComponent.setDataLoader(viewModel);
        ChannelItem channel = viewModel.channel;
        HeaderComponent headerComponent = listModule.headerComponent;
        UiLog.log(">> OpenChannelMutedParticipantListFragment::onBindHeaderComponent()");
        // The left header button gets a fragment action, and the right button's listener is
        // cleared.
        headerComponent.leftButtonClickListener = new FragmentClickAction(this, 1);
        headerComponent.rightButtonClickListener = null;
        UiLog.log(">> OpenChannelMutedParticipantListFragment::onBindOpenChannelMutedParticipantListComponent()");
        // Plain taps and long presses on list items are disabled; only action-item and profile
        // taps are handled.
        listComponent.itemClickListener = null;
        listComponent.itemLongClickListener = null;
        listComponent.actionItemClickListener = new ActionItemClickHandler(this);
        listComponent.profileClickListener = new ProfileClickHandler(this);
        // The channel is read here, when onBeforeReady runs, and handed to the observer together
        // with the list. The observer is bound to the view's lifecycle owner, not the fragment's.
        viewModel.participants.observe(getViewLifecycleOwner(), new MutedListObserver(channel, listComponent));
        StatusComponent statusComponent = listModule.statusComponent;
        UiLog.log(">> OpenChannelMutedParticipantListFragment::onBindStatusComponent()");
        statusComponent.clickListener = new StatusClickHandler(this, statusComponent);
        // Each status kind the view model emits is forwarded directly to the status component.
        viewModel.statusKind.observe(getViewLifecycleOwner(), (ValueObserver<StatusType.Kind>) kind -> statusComponent.notifyStatusChanged(kind));
    }

    @Override
    public final void onConfigureModule(BaseModule baseModule) {
        MutedParticipantListModule listModule = (MutedParticipantListModule) baseModule;
    }

    @Override
    public final BaseModule onCreateModule(Bundle bundle) {
        Context context = requireContext();
        context.getClass();
        // Both null checks run before the module is built, so a null bundle throws here.
        bundle.getClass();
        return new MutedParticipantListModule(context);
    }

    @Override
    public final BaseViewModel onCreateViewModel() {
        // Missing arguments or a missing key fall back to an empty URL rather than null.
        String channelUrl = (getArguments() == null ? new Bundle() : getArguments()).getString("KEY_CHANNEL_URL", "");
        channelUrl.getClass();
        ChannelViewModelFactory factory = new ChannelViewModelFactory(channelUrl, null);
        ModelStore viewModelStore = getViewModelStore();
        ModelCreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        viewModelStore.getClass();
        defaultViewModelCreationExtras.getClass();
        // The channel URL is passed as the key along with the class, so the store looks up or
        // creates the view model under that URL.
        return (MutedParticipantListViewModel) new ModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
                .get(ClassRefs.resolver.of(MutedParticipantListViewModel.class), channelUrl);
    }

    @Override
    public final void onReady(ReadyStatus status, BaseModule baseModule, BaseViewModel baseViewModel) {
        MutedParticipantListModule listModule = (MutedParticipantListModule) baseModule;
        MutedParticipantListViewModel viewModel = (MutedParticipantListViewModel) baseViewModel;
        UiLog.logFormat(">> OpenChannelMutedParticipantListFragment::onReady status=%s", status);
        ChannelItem channel = viewModel.channel;
        // Loading and the channel-event observers start only when the status is READY and the view
        // model already holds a channel; every other case shows a connection error.
        if (status == ReadyStatus.READY && channel != null) {
            if (!channel.isOperator(UserSession.currentUser())) {
                finishScreen();
            }
            viewModel.startLoading();
            // These five observers cover channel updates, deletion, operator changes, mutes and
            // unmutes; the last three receive the view model.
            viewModel.channelUpdates.observe(getViewLifecycleOwner(), new ChannelUpdateObserver(this));
            viewModel.channelDeletions.observe(getViewLifecycleOwner(), new ChannelDeletionObserver(this));
            viewModel.operatorChanges.observe(getViewLifecycleOwner(), new OperatorChangeObserver(this, viewModel));
            viewModel.participantMutes.observe(getViewLifecycleOwner(), new MuteObserver(viewModel));
            viewModel.participantUnmutes.observe(getViewLifecycleOwner(), new UnmuteObserver(viewModel));
            return;
        }
        listModule.statusComponent.notifyStatusChanged(StatusType.Kind.CONNECTION_ERROR);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((MutedParticipantListModule) module).statusComponent.notifyStatusChanged(StatusType.Kind.LOADING);
    }
}
