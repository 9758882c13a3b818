/*
 * Binds the create-channel screen's module and view model through ComponentFragment hooks.
 * createComponent builds the module from the context, and createViewModel gets a
 * CreateChannelViewModel from this fragment's store. onViewCreated shows LOADING. onBeforeReady2
 * connects the pager, header buttons, list item listeners and the two observers that push users
 * and status into the components. onReady2 then refreshes the list, or shows a connection error
 * when the status is not READY.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;

import java.util.List;

public class CreateChannelFragment extends ComponentFragment {
    @Override
    public final void onBeforeReady2(ComponentStatus componentStatus, ComponentContext2 componentContext2, BaseViewModel2 baseViewModel2) {
        CreateChannelModule createChannelModule = (CreateChannelModule) componentContext2;
        UserListViewModel viewModel = (CreateChannelViewModel) baseViewModel2;
        SbuiLogger.logDebugFormat(">> CreateChannelFragment::onBeforeReady(ReadyStatus=%s)", componentStatus);
        UserListComponent userListComponent = createChannelModule.userListComponent;
        PagerRecyclerView pagerRecyclerView = userListComponent.recyclerView;
        // The recycler view can be null; only an existing one gets the view model as its pager.
        if (pagerRecyclerView != null) {
            pagerRecyclerView.setPager(viewModel);
        }
        HeaderComponent headerComponent = createChannelModule.headerComponent;
        SbuiLogger.logDebug(">> CreateChannelFragment::onBindHeaderComponent()");
        // The left header button gets HeaderClickHandler and the right one
        // CreateButtonClickHandler, each bound to this fragment.
        headerComponent.leftButtonClickListener = new HeaderClickHandler(this, 0);
        headerComponent.rightButtonClickListener = new CreateButtonClickHandler(this);
        SbuiLogger.logDebug(">> CreateChannelFragment::onBindUserListComponent()");
        userListComponent.itemClickListener = new UserItemClickHandler(this);
        userListComponent.itemLongClickListener = new UserItemLongClickHandler(this);
        // Each new user list replaces the component's list. The observer is tied to the view's
        // lifecycle owner, not to the fragment itself.
        viewModel.userList.observe(getViewLifecycleOwner(), (ValueObserver<List>) users -> userListComponent.setUsers(users));
        LoadingState loadingState = createChannelModule.statusComponent;
        SbuiLogger.logDebug(">> CreateChannelFragment::onBindStatusComponent()");
        loadingState.actionListener = new StatusClickHandler(this, loadingState);
        // Status changes from the view model are forwarded to the status component. Its action
        // listener, set above, reacts to taps on that status view.
        viewModel.statusFrame.observe(getViewLifecycleOwner(), (ValueObserver<StatusType.Kind>) status -> loadingState.notifyStatusChanged(status));
    }

    @Override
    public final void onUnbindComponents(ComponentContext2 componentContext2) {
        CreateChannelModule createChannelModule = (CreateChannelModule) componentContext2;
    }

    @Override
    public final ComponentContext2 createComponent(Bundle bundle) {
        Context contextRequireContext = requireContext();
        contextRequireContext.getClass();
        // A null bundle throws here, so this hook needs a non-null bundle.
        bundle.getClass();
        return new CreateChannelModule(contextRequireContext);
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        ChannelUrlArgs channelUrlArgs = new ChannelUrlArgs(new Object[]{null});
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras2 defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        viewModelStore.getClass();
        defaultViewModelCreationExtras.getClass();
        // The factory is built with a single null argument.
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, channelUrlArgs, defaultViewModelCreationExtras);
        KClass viewModelClass = ClassDescriptors.provider.classOf(CreateChannelViewModel.class);
        String canonicalName = viewModelClass.getCanonicalName();
        if (canonicalName != null) {
            // The key joins the default-key prefix with the canonical name, so this store returns
            // one shared instance. For a class named unnamed.CreateChannelViewModel the key ends
            // with ":unnamed.CreateChannelViewModel".
            return (CreateChannelViewModel) viewModelProvider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        }
        // Local and anonymous classes have no canonical name, so they cannot form a key and
        // creation fails.
        Preconditions2.fail("Local and anonymous classes can not be ViewModels");
        return null;
    }

    @Override
    public final void onReady2(ComponentStatus componentStatus, ComponentContext2 componentContext2, BaseViewModel2 baseViewModel2) {
        CreateChannelModule createChannelModule = (CreateChannelModule) componentContext2;
        UserListViewModel viewModel = (CreateChannelViewModel) baseViewModel2;
        SbuiLogger.logDebug(">> CreateChannelFragment::onReady()");
        // Any status other than READY shows CONNECTION_ERROR and skips the refresh.
        if (componentStatus != ComponentStatus.READY) {
            createChannelModule.statusComponent.notifyStatusChanged(StatusType.Kind.CONNECTION_ERROR);
            return;
        }
        viewModel.refresh();
    }

    /**
     * The status is set to LOADING before any data arrives; onReady2 later refreshes or switches
     * it to CONNECTION_ERROR.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ((CreateChannelModule) module).statusComponent.notifyStatusChanged(StatusType.Kind.LOADING);
    }
}
