/*
 * Shows a group channel's banned users inside a bottom-sheet view that has a header, a list body
 * and a status footer. createViewModel builds a data source keyed by the channel URL taken from
 * the arguments, and createContext builds the view. onBeforeReady connects click listeners and
 * LiveData observers to the three parts of that view. onReady then either shows a connection error
 * or starts the first load, calling leaveScreen first when the user's role is not operator.
 * onViewCreated puts the footer into its loading state before any of this finishes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class BannedUserListFragment extends ComponentFragment {

    @Override
    public final void onBeforeReady(ComponentStatus status, ComponentContext2 context, BaseViewModel2 viewModel) {
        BottomSheetContentView ctx = (BottomSheetContentView) context;
        // The view model is cast to GroupSearchDataSource but held as ChannelUserListViewModel. If
        // createViewModel ever returns another type, this cast throws ClassCastException.
        ChannelUserListViewModel dataSource = (GroupSearchDataSource) viewModel;

        SbuiLogger.logDebug(">> BannedUserListFragment::onBeforeReady()");

        BannedUserListComponent contentWrapper = ctx.contentView;
        contentWrapper.bindViewModel(dataSource);

        // The channel is read once, here. If it is null at this point, the list observer below is
        // never attached for this view.
        GroupChannel channel = dataSource.channel;

        HeaderController headerController = ctx.headerView;
        SbuiLogger.logDebug(">> BannedUserListFragment::onBindHeaderComponent()");
        headerController.leftButtonListener = new OnClickDelegate(this);
        // The header's right button and the list's item tap and long-press listeners are set to
        // null. Only the action-item and profile taps get handlers on this screen.
        headerController.rightButtonListener = null;

        SbuiLogger.logDebug(">> BannedUserListFragment::onBindBannedUserListComponent()");
        contentWrapper.itemClickListener = null;
        contentWrapper.itemLongClickListener = null;
        contentWrapper.actionItemClickListener = new BannedUserActionClickListener(this);
        contentWrapper.profileClickListener = new BannedUserProfileClickListener(this);

        if (channel != null) {
            // Observers bound to getViewLifecycleOwner stop receiving updates when the fragment's
            // view is destroyed, even if the fragment itself lives on.
            dataSource.userList.observe(getViewLifecycleOwner(), new BannedUserListObserver(contentWrapper, channel));
        }

        LoadingState loadingState = ctx.footerView;
        SbuiLogger.logDebug(">> BannedUserListFragment::onBindStatusComponent()");
        loadingState.actionListener = new LoadingClickListener(this, loadingState);
        // Each status value emitted by the data source is passed straight to the footer.
        dataSource.statusFrame.observe(getViewLifecycleOwner(),
                (BoolConsumer<StatusType.State>) state -> loadingState.setStatus(state));

        dataSource.operatorStatus.observe(getViewLifecycleOwner(), new OperatorStatusObserver(this));
        dataSource.channelStatus.observe(getViewLifecycleOwner(), new ChannelStatusObserver(this));
    }

    @Override
    public final void onDestroyComponent(ComponentContext2 context) {
        BottomSheetContentView ctx = (BottomSheetContentView) context;
    }

    @Override
    public final ComponentContext2 createContext(Bundle args) {
        Context context = requireContext();
        return new BottomSheetContentView(context);
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        Bundle args;
        if (getArguments() == null) {
            args = new Bundle();
        } else {
            args = getArguments();
        }
        // A missing argument bundle or a missing key both give an empty channel URL. That empty
        // URL still goes to the factory and is used as the view model key.
        String channelUrl = args.getString("KEY_CHANNEL_URL", "");
        ChannelUrlArgs factoryArgs = new ChannelUrlArgs(channelUrl, ChannelType.GROUP);
        ViewModelStore store = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider factory = new ViewModelProvider(store, factoryArgs, extras);
        // Passing channelUrl as the key keeps one view model per channel URL in this fragment's
        // store, so a recreated view gets the same instance back.
        return (GroupSearchDataSource) factory.get(ClassTags.factory.classOf(GroupSearchDataSource.class), channelUrl);
    }

    @Override
    public final void onReady(ComponentStatus status, ComponentContext2 context, BaseViewModel2 viewModel) {
        BottomSheetContentView ctx = (BottomSheetContentView) context;
        ChannelUserListViewModel dataSource = (GroupSearchDataSource) viewModel;

        SbuiLogger.logDebugFormat(">> BannedUserListFragment::onReady status=%s", status);

        GroupChannel channel = dataSource.channel;

        // An error status and a null channel lead to the same outcome: a connection-error footer
        // and no load.
        if (status == ComponentStatus.ERROR || channel == null) {
            ctx.footerView.setStatus(StatusType.State.CONNECTION_ERROR);
            return;
        }
        // leaveScreen runs for any role other than operator. The method then continues on to
        // loadInitial.
        if (channel.myRole != FilterType2.OPERATOR) {
            leaveScreen();
        }
        dataSource.loadInitial();
    }

    /**
     * Sets the loading state as soon as the view exists. onReady later replaces it with an error,
     * or the data source's status observer replaces it with later states.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((BottomSheetContentView) module).footerView.setStatus(StatusType.State.LOADING);
    }
}
