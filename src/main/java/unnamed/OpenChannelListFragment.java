/*
 * Shows a pageable list of open channels. createData builds the component module, createViewModel
 * gets the list view model from the fragment's store, and onBeforeReady wires the header, list and
 * status components to that model. onViewCreated shows the loading state. onReady then either
 * starts loading or, if the status is not READY, shows a connection error. Channel-list and
 * load-state updates flow from the view model's observable data into the list component, and load
 * state also drives the status component.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

public class OpenChannelListFragment extends ComponentFragment {
    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment starts. Results go to ActivityResultHandler.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new StartActivityForResultContract(), new ActivityResultHandler(this));

    @Override
    public final void onBeforeReady(ComponentStatus status, BaseModule baseModule, BaseViewModel baseViewModel) {
        PagerFragment component = (PagerFragment) baseModule;
        PagedListSource viewModel = (PagedListSource) baseViewModel;
        SbuiLogger.logDebugFormat(">> OpenChannelListFragment::onBeforeReady status=%s", status);
        OpenChannelListLayout openChannelListLayout = component.listComponent;
        PagerRecyclerView pagerRecyclerView = openChannelListLayout.recyclerView;
        // The pager is attached only when the list layout has a recycler view.
        if (pagerRecyclerView != null) {
            pagerRecyclerView.setPager(viewModel);
        }
        HeaderController headerController = component.headerComponent;
        SbuiLogger.logDebug(">> OpenChannelListFragment::onBindHeaderComponent()");
        headerController.leftButtonListener = new LeftButtonClickListener(this, 0);
        headerController.rightButtonListener = new RightButtonClickListener(this);
        SbuiLogger.logDebug(">> OpenChannelListFragment::onBindOpenChannelListComponent()");
        openChannelListLayout.adapter = new ChannelItemHandler(this);
        openChannelListLayout.presenter = new ChannelListPresenter();
        openChannelListLayout.scrollListener = new ChannelScrollHandler(this);
        ObservableData channelList = viewModel.channelList;
        ObservableData loadState = viewModel.loadState;
        channelList.observe(getViewLifecycleOwner(), new ChannelListObserver(openChannelListLayout));
        loadState.observe(getViewLifecycleOwner(), new LoadStateObserver(openChannelListLayout));
        LoadingState loadingState = component.statusComponent;
        SbuiLogger.logDebug(">> OpenChannelListFragment::setupStatusComponent()");
        loadingState.actionButtonListener = new RetryClickListener(this, loadingState);
        // Load state is observed twice, once by the list layout and once by the status component,
        // so both react to the same updates.
        loadState.observe(getViewLifecycleOwner(), new TypedConsumer(loadingState, 1));
    }

    @Override
    public final void onCleanup(BaseModule baseModule) {
        PagerFragment component = (PagerFragment) baseModule;
    }

    @Override
    public final BaseModule createData(Bundle args) {
        return new PagerFragment(requireContext());
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The factory is built with a single null argument.
        ChannelUrlArgs factory = new ChannelUrlArgs(new Object[]{null});
        ModelStore viewModelStore = getViewModelStore();
        ModelCreationExtras creationExtras = getDefaultViewModelCreationExtras();
        viewModelStore.getClass();
        creationExtras.getClass();
        ModelProvider provider = new ModelProvider(viewModelStore, factory, creationExtras);
        KotlinClass kotlinClass = Reflections.factory.kotlinClass(PagedListSource.class);
        String qualifiedName = kotlinClass.qualifiedName();
        // The key follows the default ViewModelProvider key format. For example, a class named a.B
        // gets the key androidx.lifecycle.ViewModelProvider.DefaultKey:a.B.
        if (qualifiedName != null) {
            return (PagedListSource) provider.get(kotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        // A class with no qualified name cannot be keyed, so the error helper is called with this
        // message.
        ErrorHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onReady(ComponentStatus status, BaseModule baseModule, BaseViewModel baseViewModel) {
        PagerFragment component = (PagerFragment) baseModule;
        PagedListSource viewModel = (PagedListSource) baseViewModel;
        SbuiLogger.logDebugFormat(">> OpenChannelListFragment::onReady status=%s", status);
        // Any status other than READY stops here, so loading starts only after the component
        // reports ready.
        if (status != ComponentStatus.READY) {
            component.statusComponent.notifyStatus(StatusType.State.CONNECTION_ERROR);
            return;
        }
        // Loading is started only on this READY path.
        viewModel.startLoad();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((PagerFragment) this.module).statusComponent.notifyStatus(StatusType.State.LOADING);
    }

    /**
     * Restarts loading on the fragment's current view model without changing the status component.
     */
    public final void reloadChannels() {
        ((PagedListSource) this.viewModel).startLoad();
    }
}
