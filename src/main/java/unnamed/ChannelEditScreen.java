/*
 * Hosts a channel settings screen. createViewModel fetches a ChannelSettingsViewModel for the
 * channel URL in the fragment arguments, and createComponent builds a ChannelSettingsMenuView.
 * onBeforeReady attaches click handlers and observers to the view's header, info and menu
 * sections. onReady then either calls toastError and finishScreen, or fills those sections from
 * the loaded channel. The view model's channel, channelData and menuData are the state these steps
 * share. submitChannel turns a ContentRenderer's title and cover into a request for the current
 * channel and routes failures to ErrorToastCallback. The constructor creates launchers for cover
 * and operator results.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sendbird.android.exception.SendbirdException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public class ChannelEditScreen extends ComponentFragment {
    public Uri coverUri;
    public final ActivityResultLauncher<Intent> coverLauncher;
    public final ActivityResultLauncher<Intent> operatorLauncher;

    /**
     * Both launchers are registered once per instance, during construction. Cover results go to
     * CoverResultCallback and operator results to ChannelOperatorResultHandler, and each of these
     * holds this fragment.
     */
    public ChannelEditScreen() {
        StartForResultContract coverContract = new StartForResultContract();
        CoverResultCallback coverCallback = new CoverResultCallback(this);
        coverLauncher = this.registerForActivityResult(coverContract, coverCallback);
        StartForResultContract operatorContract = new StartForResultContract();
        ChannelOperatorResultHandler operatorCallback = new ChannelOperatorResultHandler(this);
        operatorLauncher = this.registerForActivityResult(operatorContract, operatorCallback);
    }

    @Override
    public final void onBeforeReady(ComponentStatus componentStatus, ComponentContext2 componentContext, BaseViewModel2 baseViewModel) {
        ChannelSettingsMenuView componentView = (ChannelSettingsMenuView)componentContext;
        ChannelSettingsViewModel viewModel2 = (ChannelSettingsViewModel)baseViewModel;
        SbuiLogger.logDebugFormat(">> ChannelSettingsFragment::onBeforeReady status=%s", componentStatus);
        GroupChannel ch = viewModel2.channel;
        MutableLiveData channelLiveData = viewModel2.channelData;
        ChannelSettingsHeader headerComponent = componentView.appearanceSection;
        SbuiLogger.logDebug(">> ChannelSettingsFragment::onBindHeaderComponent()");
        // The header's left button is served by ClickForwarder and its right button by
        // PermissionRequestClickListener, and both are bound to this fragment.
        ClickForwarder clickHandler = new ClickForwarder(this);
        headerComponent.leftButtonListener = clickHandler;
        PermissionRequestClickListener permissionHandler = new PermissionRequestClickListener(this);
        headerComponent.rightButtonListener = permissionHandler;
        ChannelSettingsInfoComponent infoComponent = componentView.notificationSection;
        SbuiLogger.logDebug(">> ChannelSettingsFragment::onBindSettingsInfoComponent()");
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // If the view has no notificationSection, this fails with NullPointerException before any
        // observer is added.
        Objects.requireNonNull(infoComponent);
        ChannelInfoObserver infoObserver = new ChannelInfoObserver(infoComponent);
        // channelData is handed the view lifecycle owner rather than the fragment itself, together
        // with an observer that wraps the info component.
        channelLiveData.e(lifecycleOwner, infoObserver);
        ChannelSettingsMenuComponent menuComponent = componentView.participantsSection;
        SbuiLogger.logDebug(">> ChannelSettingsFragment::onBindSettingsMenuComponent()");
        MenuItemClickHandler menuClickHandler = new MenuItemClickHandler(this, 0);
        menuComponent.menuClickListener = menuClickHandler;
        LifecycleOwner lifecycle = this.getViewLifecycleOwner();
        // This second registration on the same channelData rebinds the menu section to each
        // channel value the lambda receives.
        channelLiveData.e(lifecycle, (Observer<GroupChannel>) channel -> menuComponent.bindChannel(channel));
    }

    @Override
    public final void onAttachComponent(ComponentContext2 componentContext) {
        ChannelSettingsMenuView componentView = (ChannelSettingsMenuView)componentContext;
    }

    @Override
    public final ComponentContext2 createComponent(Bundle savedInstanceState) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        // savedInstanceState.getClass() makes a null bundle fail with NullPointerException, so
        // createComponent needs a non-null saved state.
        Context context = this.requireContext();
        context.getClass();
        savedInstanceState.getClass();
        ChannelSettingsMenuView view = new ChannelSettingsMenuView(context);
        return view;
    }

    @Override
    public final BaseViewModel2 createViewModel() {
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        String channelUrl = arguments.getString("KEY_CHANNEL_URL", "");
        channelUrl.getClass();
        ChannelUrlArgs urlArgs = new ChannelUrlArgs(channelUrl);
        ViewModelStore store = this.getViewModelStore();
        CreationExtras2 creationExtras = this.getDefaultViewModelCreationExtras();
        store.getClass();
        creationExtras.getClass();
        // The factory is built from the store, the URL arguments and the default creation extras.
        // channelUrl is passed again to get, together with the class descriptor of
        // ChannelSettingsViewModel.
        KeyedViewModelProvider factory = new KeyedViewModelProvider(store, urlArgs, creationExtras);
        ChannelSettingsViewModel viewModel = (ChannelSettingsViewModel)factory.get(ClassDescriptors.provider.classOf(ChannelSettingsViewModel.class), channelUrl);
        return viewModel;
    }

    @Override
    public final void onReady(ComponentStatus componentStatus, ComponentContext2 componentContext, BaseViewModel2 baseViewModel) {
        ChannelSettingsMenuView componentView = (ChannelSettingsMenuView)componentContext;
        ChannelSettingsViewModel viewModel2 = (ChannelSettingsViewModel)baseViewModel;
        SbuiLogger.logDebugFormat(">> ChannelSettingsFragment::onReady status=%s", componentStatus);
        GroupChannel ch = viewModel2.channel;
        // An ERROR status and a missing channel are handled the same way. The toast and
        // finishScreen run only when isActive returns true; otherwise nothing happens.
        if (componentStatus == ComponentStatus.ERROR || ch == null) {
            boolean sent = isActive();
            if (sent) {
                int error = 2132018070;
                toastError(error);
                finishScreen();
            }
        } else {
            HeaderView extra = componentView.appearanceSection.headerView;
            if (extra != null) {
                boolean isBroadcast = ch.D;
                FilterType2 userRole = ch.a0;
                FilterType2 operatorRole = FilterType2.OPERATOR;
                // The right header button is turned off only when ch.D is true and ch.a0 is not
                // FilterType2.OPERATOR. In every other case it is left unchanged.
                if (isBroadcast && userRole != operatorRole) {
                    extra.setUseRightButton(false);
                }
            }
            ChannelInfoView infoFrame = componentView.notificationSection.infoView;
            // The info section is filled only if its infoView exists. The name comes from
            // ChannelCoverUtils.getChannelName and the image from ChannelCoverUtils.loadCover.
            if (infoFrame != null) {
                ChannelInfoBinding binding = infoFrame.binding;
                Context ctx = infoFrame.getContext();
                binding.nameText.setText(ChannelCoverUtils.getChannelName(ctx, ch));
                ChannelCoverUtils.loadCover(binding.coverImage, ch);
            }
            ChannelSettingsMenuComponent menuFrame = componentView.participantsSection;
            menuFrame.bindChannel(ch);
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            ChannelSettingsObserver menuItems = new ChannelSettingsObserver(this, 0);
            viewModel2.menuData.e(lifecycleOwner, menuItems);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SendbirdChat.q(true);
    }

    public final void submitChannel(ContentRenderer derivedFrom) {
        AppTheme theme = ResourceHolder.currentTheme;
        ChannelSettingsViewModel viewModel = (ChannelSettingsViewModel)this.viewModel;
        ErrorToastCallback errorCallback = new ErrorToastCallback(this);
        BaseChannel channel = viewModel.channel;
        // If the view model has no channel, the error callback receives a SendbirdException and no
        // request is built.
        if (channel == null) {
            SendbirdException exception = new SendbirdException("Couldn't retrieve the channel", 0);
            errorCallback.onError(exception);
            return;
        }
        LeaveChannelHandler handler = new LeaveChannelHandler(errorCallback);
        SendbirdChat.a_4.getClass();
        ConnectionManager3 channelService = SendbirdChat.p(true).getChannelManager();
        String channelUrl = channel.e;
        AuthToken cover1 = (AuthToken)derivedFrom.cover;
        String coverUrl = cover1 != null ? (String)cover1.urlValue() : null;
        AuthToken cover2 = (AuthToken)derivedFrom.cover;
        File coverFile = cover2 != null ? (File)cover2.fileValue() : null;
        String contentSpec = (String)derivedFrom.title;
        AuthToken cover3 = (AuthToken)derivedFrom.cover;
        File coverFile2 = cover3 != null ? (File)cover3.fileValue() : null;
        AuthToken cover4 = (AuthToken)derivedFrom.cover;
        // The cover is read from derivedFrom four times and passed to LazyFactoryKt.resolve as
        // file, file, URL, URL. The returned Pair is read as a File in a and a URL string in b.
        Pair coverPair = LazyFactoryKt.resolve(coverFile2, coverFile, cover4 != null ? (String)cover4.urlValue() : null, coverUrl);
        File resolvedFile = (File)coverPair.a;
        String resolvedUrl = (String)coverPair.b;
        AuthToken cover;
        if (resolvedFile != null) {
            cover = new AuthToken.FileAuthToken<>(resolvedFile);
        } else {
            cover = null;
        }
        // The URL check runs second. When resolve returns both a file and a URL, the
        // StringAuthToken replaces the FileAuthToken; when it returns neither, cover stays null.
        if (resolvedUrl != null) {
            cover = new AuthToken.StringAuthToken<>(resolvedUrl);
        }
        Pair operatorPair = LazyFactoryKt.resolve(null, null, null, null);
        List operatorUsers = (List)operatorPair.a;
        List operatorIds = (List)operatorPair.b;
        Iterable users;
        AuthToken operators;
        // Operator users are kept only if their profile.userId is non-empty. For example, three
        // users of whom one has an empty id leave a two-element list, which is wrapped in a
        // FileAuthToken.
        if (operatorUsers != null && (users = CollectionsKt.w0(operatorUsers)) != null) {
            ArrayList list = new ArrayList<>();
            for (Object item : users) {
                if (((User2)item).profile.userId.length() > 0) {
                    list.add(item);
                }
            }
            operators = new AuthToken.FileAuthToken<>(list);
        } else {
            operators = null;
        }
        // A non-null id list overrides the user result: its empty strings are dropped and the rest
        // becomes a StringAuthToken. If CollectionsKt.w0 yields null, operators becomes null even
        // when the user branch had set it.
        if (operatorIds != null) {
            Iterable ids = CollectionsKt.w0(operatorIds);
            if (ids != null) {
                ArrayList list = new ArrayList<>();
                for (Object item : ids) {
                    if (((String)item).length() > 0) {
                        list.add(item);
                    }
                }
                operators = new AuthToken.StringAuthToken<>(list);
            } else {
                operators = null;
            }
        }
        ChannelUpdateHandler updateHandler = new ChannelUpdateHandler(handler);
        channelService.getClass();
        channelUrl.getClass();
        // A FileAuthToken cover selects GroupChannelCreateRequest with the File and UserIdMapper.
        // Any other cover, including null, selects GroupChannelCreateParams with the URL or null
        // and IdMapper. Both take channelUrl and contentSpec in the same positions.
        ExternalLinkConfig request = cover instanceof AuthToken.FileAuthToken
                ? new GroupChannelCreateRequest(channelUrl, null, null, null, contentSpec, (File)((AuthToken.FileAuthToken)cover).value, null, null, null, null,
                LazyFactoryKt.mapEither(operators, null, UserIdMapper.INSTANCE))
                : new GroupChannelCreateParams(channelUrl, null, null, null, contentSpec, cover != null ? (String)cover.urlValue() : null, null, null, null, null,
                LazyFactoryKt.mapEither(operators, null, IdMapper.INSTANCE));
        // The request is sent through the channel manager's apiClient. ApiResponseHandler holds
        // ChannelUpdateHandler, which wraps LeaveChannelHandler, which in turn wraps the
        // ErrorToastCallback.
        channelService.apiClient.send(request, new ApiResponseHandler(updateHandler, channelService));
    }
}
