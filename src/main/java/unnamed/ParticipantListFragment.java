/*
 * Fragment that shows a channel's user list by wiring a module of header, list and status
 * components to a ParticipantViewModel keyed by channel URL. onCreateModule and onCreateViewModel
 * build these pieces, and onViewCreated shows the loading status. onBeforeReady binds listeners
 * and observers. onReady either reports a connection error or starts the first load and watches
 * for channel updates and deletion.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class ParticipantListFragment
    extends ComponentFragment {
  @Override
  public final void onBeforeReady(ComponentStatus status, ComponentContext2 componentContext, BaseViewModel2 baseViewModel) {
    ParticipantListModule participantComponent = (ParticipantListModule) componentContext;
    ChannelQueryBase viewModel = (ParticipantViewModel) baseViewModel;
    SbuiLogger.logDebug(">> ParticipantListFragment::onBeforeReady()");
    ParticipantListComponent listComponent = participantComponent.listComponent;
    listComponent.setDataLoader(viewModel);
    ChannelItem channel = viewModel.channel;
    HeaderController headerComponent = participantComponent.header;
    SbuiLogger.logDebug(">> ParticipantListFragment::onBindHeaderComponent()");
    headerComponent.leftButtonListener = new FragmentClickHandler(this, 1);
    // With the right button, item click and long-click listeners cleared, only the left button,
    // profile clicks and action items respond.
    headerComponent.rightButtonListener = null;
    SbuiLogger.logDebug(">> ParticipantListFragment::onBindParticipantsListComponent()");
    listComponent.itemClickListener = null;
    listComponent.itemLongClickListener = null;
    listComponent.profileClickListener = new FragmentCallbackAdapter(this);
    listComponent.actionItemClickListener = new ActionItemClickHandler(this, channel);
    // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed and
    // are not stacked when the view is recreated.
    viewModel.userList.observe(getViewLifecycleOwner(), new UserListObserver(0, channel, listComponent));
    LoadingState loadingState = participantComponent.statusComponent;
    SbuiLogger.logDebug(">> ParticipantListFragment::onBindStatusComponent()");
    loadingState.retryListener = new RetryClickListener(this, loadingState);
    viewModel.statusFrame.observe(getViewLifecycleOwner(), (StateObserver<StatusType.Status>) newStatus -> loadingState.setStatus(newStatus));
  }

  @Override
  public final void onConfigureModule(ComponentContext2 componentContext) {
    ParticipantListModule participantComponent = (ParticipantListModule) componentContext;
  }

  @Override
  public final ComponentContext2 onCreateModule(Bundle savedInstanceState) {
    Context context = requireContext();
    context.getClass();
    // getClass() throws when savedInstanceState is null, so building the module needs a non-null
    // bundle.
    savedInstanceState.getClass();
    return new ParticipantListModule(context);
  }

  @Override
  public final BaseViewModel2 onCreateViewModel() {
    // With no arguments an empty bundle is used, so the channel URL falls back to an empty string
    // rather than null.
    Bundle args = getArguments() != null ? getArguments() : new Bundle();
    String channelUrl = args.getString("KEY_CHANNEL_URL", "");
    channelUrl.getClass();
    ChannelUrlArgs urlArgs = new ChannelUrlArgs(channelUrl, null);
    ViewModelStore viewModelStore = getViewModelStore();
    CreationExtras2 defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
    viewModelStore.getClass();
    defaultViewModelCreationExtras.getClass();
    // The view model is looked up in this fragment's store under the channel URL, so the same URL
    // gets back the existing instance for as long as the store is kept.
    return (ParticipantViewModel) new ViewModelProvider(viewModelStore, urlArgs, defaultViewModelCreationExtras).a(ReflectionHolder.factory.kotlinClass(ParticipantViewModel.class), channelUrl);
  }

  @Override
  public final void onReady(ComponentStatus status, ComponentContext2 componentContext, BaseViewModel2 baseViewModel) {
    ParticipantListModule participantComponent = (ParticipantListModule) componentContext;
    ChannelQueryBase viewModel = (ParticipantViewModel) baseViewModel;
    SbuiLogger.logDebugFormat(">> ParticipantListFragment::onReady(ReadyStatus=%s)", status);
    ChannelItem channel = viewModel.channel;
    // A status other than READY, or a view model with no channel, shows a connection error and
    // skips loading.
    if (status != ComponentStatus.READY || channel == null) {
      participantComponent.statusComponent.setStatus(StatusType.Status.CONNECTION_ERROR);
      return;
    }
    viewModel.loadInitial();
    viewModel.channelUpdated.observe(getViewLifecycleOwner(), new BooleanResultObserver(this));
    viewModel.channelDeleted.observe(getViewLifecycleOwner(), new ChannelDeletedObserver(this));
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    ((ParticipantListModule) module).statusComponent.setStatus(StatusType.Status.LOADING);
  }
}
