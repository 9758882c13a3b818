/*
 * Screen for the operators of a group channel, built on ComponentFragment. createComponent and
 * createViewModel build the view context and a view model keyed by the channel URL from the
 * arguments. onViewCreated shows a loading status. onBeforeReady2 wires the header, user list and
 * status components to the fragment and to view model state. onReady2 either loads data or shows a
 * connection error.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class OperatorListFragment extends ComponentFragment {
    @Override
    public final void onBeforeReady2(ComponentStatus componentStatus, ComponentContext2 componentContext, BaseViewModel2 viewModel) {
        OperatorListContext component = (OperatorListContext) componentContext;
        OperatorListViewModel viewModel2 = (OperatorListViewModel) viewModel;

        SbuiLogger.logDebug(">> OperatorListFragment::onBeforeReady()");

        final OperatorListFragment fragment = this;
        // The invite list component is bound to the view model before its listeners are assigned.
        final InviteUserListComponent component2 = component.inviteComponent;
        component2.bind(viewModel2);
        final GroupChannel channel = viewModel2.channel;
        final HeaderController header = component.headerController;

        SbuiLogger.logDebug(">> OperatorListFragment::onBindHeaderComponent()");
        header.leftButtonListener = new HeaderLeftClickListener(fragment, 1);
        header.rightButtonListener = new HeaderRightClickListener(fragment, channel);

        SbuiLogger.logDebug(">> OperatorListFragment::onBindInviteUserListComponent()");
        // Item select and remove listeners are cleared, so on this screen only the action and
        // invite listeners respond.
        component2.itemSelectListener = null;
        component2.itemRemoveListener = null;

        component2.actionListener = new OperatorActionListener(fragment);
        component2.inviteListener = new InviteUserListener(fragment);

        // Member updates go to a MemberObserver that holds the channel and the list component; it
        // is tied to the view lifecycle owner, not to the fragment.
        viewModel2.memberState.observe(fragment.getViewLifecycleOwner(), new MemberObserver(channel, component2));


        final LoadingState statusComponent = component.loadingState;

        SbuiLogger.logDebug(">> OperatorListFragment::onBindStatusComponent()");
        statusComponent.actionListener = new ProductPaneClickListener(1, fragment, statusComponent);

        // Each status the view model emits is cast to StatusType.Value and shown on the loading
        // component.
        viewModel2.statusState.observe(fragment.getViewLifecycleOwner(),
                value -> statusComponent.setStatus((StatusType.Value) value));
    }

    @Override
    public final void onUnbindComponents(ComponentContext2 component) {

    }

    @Override
    public final ComponentContext2 createComponent(Bundle savedInstanceState) {
        Context context = requireContext();
        return new OperatorListContext(context);
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        // Missing arguments fall back to an empty Bundle, so the channel URL defaults to an empty
        // string rather than null.
        String channelUrl = (getArguments() == null ? new Bundle() : getArguments()).getString("KEY_CHANNEL_URL", "");
        channelUrl.getClass();
        ChannelUrlArgs key = new ChannelUrlArgs(channelUrl, null, null);

        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();

        // These getClass() calls are null checks on the store and extras before the resolver uses
        // them.
        viewModelStore.getClass();
        creationExtras.getClass();
        // Resolved through the fragment's own ViewModelStore and default creation extras, keyed by
        // ChannelUrlArgs built from the URL.
        return (OperatorListViewModel) new ViewModelResolver(viewModelStore, key, creationExtras)
                .resolve(ClassDescriptors.provider.classOf(OperatorListViewModel.class), channelUrl);
    }

    @Override
    public final void onReady2(ComponentStatus componentStatus, ComponentContext2 componentContext, BaseViewModel2 viewModel) {
        OperatorListContext component = (OperatorListContext) componentContext;
        OperatorListViewModel viewModel2 = (OperatorListViewModel) viewModel;

        SbuiLogger.logDebugFormat(">> OperatorListFragment::onReady(ReadyStatus=%s)", componentStatus);
        GroupChannel channel = viewModel2.channel;
        final OperatorListFragment fragment = this;

        // Errors and connection changes are observed only when the status is READY and a channel
        // exists; otherwise the status shows a connection error and no data loads.
        if (componentStatus == ComponentStatus.READY && channel != null) {
            viewModel2.errorState.observe(fragment.getViewLifecycleOwner(), new ErrorObserver(fragment));
            viewModel2.connectionState.observe(fragment.getViewLifecycleOwner(), new BooleanObserver(fragment));

            // Only operators may stay on this screen.
            if (channel.myRole != FilterType2.OPERATOR) {
                // finishScreen is called for non-operators, but execution goes on, so loadData
                // still runs.
                fragment.finishScreen();
            }

            viewModel2.loadData();
        } else {
            component.loadingState.setStatus(StatusType.Value.CONNECTION_ERROR);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        OperatorListContext component = (OperatorListContext) this.component;
        // Shows LOADING as soon as the view exists; onReady2 later sets a connection error if the
        // component is not ready.
        component.loadingState.setStatus(StatusType.Value.LOADING);
    }
}
