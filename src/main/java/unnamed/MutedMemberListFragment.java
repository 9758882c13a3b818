/*
 * Screen showing a channel's muted members. onCreateModule builds the component context, and
 * onCreateViewModel fetches a view model keyed by the channel URL from the arguments.
 * onBeforeReady wires the controller, header and status views and their click listeners to the
 * view model and observes its member list and status. onReady then checks the ready status,
 * channel and role before loading the first page. onViewCreated shows the loading status until
 * then.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class MutedMemberListFragment extends ComponentFragment {

    @Override
    public final ComponentContext onCreateModule(Bundle savedInstanceState) {
        Context context = this.requireContext();
        return new MutedMemberListContext(context);
    }

    @Override
    public final BaseViewModel2 onCreateViewModel() {
        Bundle arguments = this.getArguments();
        // Missing arguments are treated as an empty bundle, so the channel URL falls back to an
        // empty string.
        if (arguments == null) {
            arguments = new Bundle();
        }

        String channelUrl = arguments.getString("KEY_CHANNEL_URL", "");
        ChannelUrlArgs args = new ChannelUrlArgs(channelUrl);
        ModelStore viewModelStore = this.getViewModelStore();
        ModelCreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
        // The channel URL is passed both in the creation args and as the lookup key, and the
        // result is cast to KiSearchViewModel.
        return (KiSearchViewModel) (new ModelProvider(viewModelStore, args, defaultViewModelCreationExtras))
                .get(ClassDescriptors.factory.getKotlinClass(KiSearchViewModel.class), channelUrl);
    }

    @Override
    public final void onConfigureParams(ComponentContext componentContext) {
    }

    @Override
    public final void onBeforeReady(ComponentStatus componentStatus, ComponentContext componentContext,
            BaseViewModel2 baseViewModel) {
        MutedMemberListContext context = (MutedMemberListContext) componentContext;
        KiSearchViewModel viewModel = (KiSearchViewModel) baseViewModel;
        SbuiLogger.logDebug(">> MutedMemberListFragment::onBeforeReady()");

        MutedMemberListController controller = context.controller;

        // The controller is bound before any listeners or observers are attached.
        controller.bindViewModel(viewModel);

        GroupChannel channel = viewModel.channel;

        ChannelHeaderBinderBase binder2 = context.headerBinder;

        SbuiLogger.logDebug(">> MutedMemberListFragment::onBindHeaderComponent()");
        MutedMemberListFragment owner = this;
        // The left header button gets a click delegate; the right button's listener is cleared to
        // null.
        binder2.leftButtonClickListener = new ClickDelegateListener(owner);
        binder2.rightButtonClickListener = null;

        SbuiLogger.logDebug(">> MutedMemberListFragment::onBindMutedMemberListComponent()");
        // Plain item clicks and long clicks are disabled; only action-item and profile clicks are
        // handled.
        controller.itemClickListener = null;
        controller.itemLongClickListener = null;
        controller.actionItemClickListener = new ActionItemClickHandler(owner);
        controller.profileClickListener = new ProfileClickHandler(owner);

        // The observer captures the channel as it stands now, which may be null if the view model
        // has not loaded it.
        viewModel.memberList.observe(getViewLifecycleOwner(), new MutedMemberListObserver(channel, controller));

        LoadingState loadingState = context.loadingState;
        SbuiLogger.logDebug(">> MutedMemberListFragment::onBindStatusComponent()");
        // The status view's action button gets a handler tied to this fragment and this status
        // view.
        loadingState.actionButtonClickListener = new StatusClickHandler(this, loadingState);
        viewModel.statusFrame.observe(this.getViewLifecycleOwner(),
                (DataObserver<StatusType.Kind>) status -> loadingState.setStatus(status));
    }

    @Override
    public final void onReady(ComponentStatus componentStatus, ComponentContext componentContext,
            BaseViewModel2 baseViewModel) {
        MutedMemberListContext context = (MutedMemberListContext) componentContext;
        KiSearchViewModel viewModel = (KiSearchViewModel) baseViewModel;
        SbuiLogger.logDebugFormat(">> MutedMemberListFragment::onReady(ReadyStatus=%s)", componentStatus);
        GroupChannel channel = viewModel.channel;
        // An error status or a null channel shows CONNECTION_ERROR, and no observers are added.
        if (!(componentStatus == ComponentStatus.ERROR || channel == null)) {
            // only operators may stay on this screen
            if (channel.myRole != FilterType2.OPERATOR) {
                this.finishScreen();
            }
            // Operator changes and channel events are observed through the view lifecycle, so they
            // stop when the view is destroyed.
            viewModel.operatorChanged.observe(this.getViewLifecycleOwner(), new BooleanResultCallback3(this));
            viewModel.channelEvent.observe(this.getViewLifecycleOwner(), new ChannelEventObserver(this));
            // Loads the first page of members once the observers are in place.
            viewModel.loadInitial();
        } else {
            LoadingState loadingState = context.loadingState;
            loadingState.setStatus(StatusType.Kind.CONNECTION_ERROR);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        MutedMemberListContext context = (MutedMemberListContext) this.module;
        LoadingState loadingState = context.loadingState;
        // Shows LOADING until onReady sets a later status; this.module must already exist.
        loadingState.setStatus(StatusType.Kind.LOADING);
    }
}
