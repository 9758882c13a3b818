/*
 * Screen that shows and edits the push-notification trigger option of one group channel.
 * createViewModel gets a view model keyed by the channel URL from the fragment arguments.
 * onBeforeReady wires the header back button and keeps the push setting component bound to the
 * channel live data. When a channel is loaded, it also installs switch, option and item handlers
 * that hold this fragment and the channel. onReady either binds the loaded channel and watches
 * state data, or reports an error and finishes. fetchChannelPushSetting calls
 * updatePushTriggerOption and routes the outcome to a PushOptionUpdateHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.sendbird.android.exception.SendbirdException;

public class ChannelPushSettingFragment extends ComponentFragment {
    @Override
    public final void onBeforeReady(ComponentStatus status, BaseModule module, BaseViewModel vm) {
        ChannelPushSettingModule component = (ChannelPushSettingModule) module;
        ChannelPushSettingViewModel viewModel = (ChannelPushSettingViewModel) vm;
        SbuiLogger.logDebugFormat(">> ChannelPushSettingFragment::onBeforeReady status=%s", status);
        GroupChannel channel = viewModel.channel;
        HeaderComponent headerComponent = component.headerComponent;
        SbuiLogger.logDebug(">> ChannelPushSettingFragment::onBindHeaderComponent()");
        headerComponent.leftButtonListener = new LeftButtonClickHandler(this);
        // The header has no right action on this screen, so its right button listener is set to
        // null.
        headerComponent.rightButtonListener = null;
        ChannelPushSettingComponent channelPushSettingComponent = component.pushSettingComponent;
        SbuiLogger.logDebug(">> ChannelPushSettingFragment::onBindChannelPushSettingComponent()");
        // Observing with the view lifecycle owner ties updates to the view's lifecycle, so
        // bindChannel runs only while the component's views exist.
        viewModel.channelData.observe(this.getViewLifecycleOwner(), channelPushSettingComponent::bindChannel);
        // Without a loaded channel the three click listeners stay unset, because each handler
        // needs the channel.
        if(channel == null) {
            return;
        } else {
            channelPushSettingComponent.onSwitchClickListener = new PushSwitchHandler(this, channel);
            channelPushSettingComponent.onOptionClickListener = new PushOptionHandler(this, channel);
            channelPushSettingComponent.onItemClickListener = new PushItemHandler(0, this, channel);
        }
    }

    @Override
    public final void onUnbindComponent(BaseModule component) {
    }

    @Override
    public final BaseModule createComponent(Bundle args) {
        return new ChannelPushSettingModule(this.requireContext());
    }

    @Override
    public final BaseViewModel createViewModel() {
        Bundle args = this.getArguments();
        if(args == null) {
            args = new Bundle();
        }
        // Missing arguments or a missing key fall back to an empty URL, which then also serves as
        // the view model key.
        String channelUrl = args.getString("KEY_CHANNEL_URL", "");
        ChannelUrlArgs channelUrlArgs = new ChannelUrlArgs(channelUrl);
        ViewModelStore vms = this.getViewModelStore();
        CreationExtras2 creationExtras2 = this.getDefaultViewModelCreationExtras();
        ViewModelProvider viewModelProvider = new ViewModelProvider(vms, channelUrlArgs, creationExtras2);
        // Passing the URL as the key gives each channel its own view model instance in this
        // fragment's store, while a repeat call for the same URL returns the existing one.
        return (ChannelPushSettingViewModel) viewModelProvider.get(ClassDescriptors.instance.kotlinClass(ChannelPushSettingViewModel.class), channelUrl);
    }

    @Override
    public final void onReady(ComponentStatus status, BaseModule module, BaseViewModel vm) {
        ChannelPushSettingModule component = (ChannelPushSettingModule) module;
        ChannelPushSettingViewModel viewModel = (ChannelPushSettingViewModel) vm;
        SbuiLogger.logDebugFormat(">> ChannelPushSettingFragment::onReady status=%s", status);
        GroupChannel channel = viewModel.channel;
        // An ERROR status and a channel that failed to load both end the screen with an error
        // toast.
        if(status == ComponentStatus.ERROR || channel == null) {
            // Once the fragment is no longer alive, neither the toast nor the finish request
            // happens.
            if(this.isFragmentAlive() == false) {
                return;
            }
            this.toastError(2132018070);
            this.shouldActivityFinish();
            return;
        }
        ChannelPushSettingComponent channelPushSettingComponent = component.pushSettingComponent;
        channelPushSettingComponent.bindChannel(channel);

        viewModel.stateData.observe(this.getViewLifecycleOwner(), new ChannelStateObserver(this));
    }

    public final void fetchChannelPushSetting(GroupChannel channel, GroupChannel.PushTriggerOption pushOption) {
        ChannelPushSettingViewModel viewModel = (ChannelPushSettingViewModel) this.boundViewModel;

        // The dialog is shown only while the fragment is alive, but the update below runs either
        // way.
        if(this.isFragmentAlive()) {
            Context context = this.requireContext();
            DialogHelper.showDialog(context);
        }

        PushOptionUpdateHandler handler = new PushOptionUpdateHandler(this, channel, pushOption);
        GroupChannel mChannel = viewModel.channel;
        // The view model's channel is the one updated, not the channel argument. When it is
        // missing, the handler receives a failure with code 0, so the same result path runs.
        if (mChannel == null) {
            handler.onResult(new SendbirdException("Couldn't retrieve the channel", 0));
            return;
        }
        mChannel.updatePushTriggerOption(pushOption, new PushOptionCompletionHandler(handler));
    }
}
