/*
 * Handles the tap that creates an open chat channel. It gathers a trimmed name, an optional cover
 * file and the current user as operator into a parameter object and logs it. If no creation is
 * already running, it turns those parameters into a file-based or URL-based create request and
 * sends it through the channel service's request queue. The view model's atomic flag is the shared
 * state that keeps overlapping taps from sending two requests. Each field is held in an
 * either-style value: left() gives the URL or id form, and right() gives the file or user form.
 */
package unnamed;

import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CreateOpenChannelClickListener implements View.OnClickListener {
    public final OpenChannelCreationFragment fragment;

    public CreateOpenChannelClickListener(OpenChannelCreationFragment createOpenChannelFragment) {
        this.fragment = createOpenChannelFragment;
    }

    @Override
    public final void onClick(View view) {
        OpenChannelCreationFragment createOpenChannelFragment = this.fragment;
        CreateChannelParams createChannelParams = new CreateChannelParams();
        TitleInputView titleInput = ((OpenChannelInputComponent) createOpenChannelFragment.inputComponent).views.titleInput;
        if (titleInput != null) {
            CharSequence text = titleInput.getText();
            // The name is set only when the title input exists and TextChecks.hasText accepts its
            // text. The stored name is trimmed, so "  Room " becomes "Room".
            if (TextChecks.hasText(text)) {
                createChannelParams.name = text.toString().trim();
            }
        }
        // A chosen cover file is wrapped on the file side of the either value; without one,
        // coverImage is not assigned here.
        File file = createOpenChannelFragment.coverImageFile;
        if (file != null) {
            createChannelParams.coverImage = new AuthToken.ResultFailure<>(file);
        }
        // The operator candidates are just the current session user, in a one-element list.
        Iterable currentUsers = Collections.singletonList(ChatSession.currentUser());
        AuthToken.ResultFailure operators;
        if (currentUsers != null) {
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : currentUsers) {
                // only users with a non-empty id become operators
                if (((ChatUser) obj).info.userId.length() > 0) {
                    arrayList.add(obj);
                }
            }
            operators = new AuthToken.ResultFailure<>(arrayList);
        } else {
            operators = null;
        }
        createChannelParams.operators = operators;
        UiKitLogger.debug(">> CreateOpenChannelFragment::createOpenChannel()");
        AppTheme appTheme = ResourceHolder.theme;
        UiKitLogger.debug("++ createOpenChannel params : " + createChannelParams);
        ObservableTaskBase viewModel = (ObservableTaskBase) createOpenChannelFragment.viewModel;
        CreateChannelCallback callback = new CreateChannelCallback(createOpenChannelFragment);
        AtomicBoolean atomicBoolean = viewModel.isCreatingChannel;
        UiKitLogger.debug("++ createOpenChannel isCreatingChannel : " + atomicBoolean.get());
        // compareAndSet lets only one creation start. A tap while the flag is already true does
        // nothing, and nothing in this method clears the flag.
        if (atomicBoolean.compareAndSet(false, true)) {
            ChannelCreatedHandler handler = new ChannelCreatedHandler(viewModel, callback);
            ConcurrentHashMap concurrentHashMap = ChannelItem.pendingChannels;
            ChannelService channelService = ChatSession.chatMain(true).channelService();
            AuthToken coverImage = createChannelParams.coverImage;
            String coverUrl = coverImage != null ? (String) coverImage.left() : null;
            AuthToken coverImage2 = createChannelParams.coverImage;
            File coverFile = coverImage2 != null ? (File) coverImage2.right() : null;
            String name = createChannelParams.name;
            AuthToken operators1 = createChannelParams.operators;
            List operatorIds = operators1 != null ? (List) operators1.left() : null;
            AuthToken operators2 = createChannelParams.operators;
            List operatorUsers = operators2 != null ? (List) operators2.right() : null;
            AuthToken coverImage3 = createChannelParams.coverImage;
            File file3 = coverImage3 != null ? (File) coverImage3.right() : null;
            AuthToken coverImage4 = createChannelParams.coverImage;
            // The pair's first element is taken as the cover file and its second as the cover URL.
            // If both are present, the URL assignment below replaces the file wrapper.
            Pair pickFirstPair = LazyFactoryKt.pickFirstPair(file3, coverFile, coverImage4 != null ? (String) coverImage4.left() : null, coverUrl);
            File file4 = (File) pickFirstPair.getFirst();
            String str3 = (String) pickFirstPair.getSecond();
            AuthToken cover = file4 != null ? new AuthToken.ResultFailure<>(file4) : null;
            if (str3 != null) {
                cover = new AuthToken.Left<>(str3);
            }
            AuthToken operators3 = createChannelParams.operators;
            List list2 = operators3 != null ? (List) operators3.right() : null;
            AuthToken operators4 = createChannelParams.operators;
            Pair pickFirstPair2 = LazyFactoryKt.pickFirstPair(list2, operatorUsers, operators4 != null ? (List) operators4.left() : null, operatorIds);
            List list3 = (List) pickFirstPair2.getFirst();
            List list4 = (List) pickFirstPair2.getSecond();
            Iterable userIterable;
            AuthToken operatorList;
            // User operators pass through CollectionsKt.w0 and are filtered again, keeping only
            // non-empty ids.
            if (list3 != null && (userIterable = CollectionsKt.w0(list3)) != null) {
                ArrayList arrayList2 = new ArrayList<>();
                for (Object obj2 : userIterable) {
                    if (((ChatUser) obj2).info.userId.length() > 0) {
                        arrayList2.add(obj2);
                    }
                }
                operatorList = new AuthToken.ResultFailure<>(arrayList2);
            } else {
                operatorList = null;
            }
            // When an id list is present, it replaces the user-based operator list and keeps only
            // non-empty ids. So if both forms are present, the ids win.
            if (list4 != null) {
                Iterable idIterable = CollectionsKt.w0(list4);
                if (idIterable != null) {
                    ArrayList arrayList3 = new ArrayList<>();
                    for (Object obj3 : idIterable) {
                        if (((String) obj3).length() > 0) {
                            arrayList3.add(obj3);
                        }
                    }
                    operatorList = new AuthToken.Left<>(arrayList3);
                } else {
                    operatorList = null;
                }
            }
            // A file cover selects the file request, whose operators go through orDefault with
            // UserListGetter.instance. Any other cover, including none, selects the URL request,
            // where the URL may be null and ValueGetter.instance is passed instead.
            ChannelCreateRequest request = cover instanceof AuthToken.ResultFailure
                    ? new CreateChannelWithFileRequest(name, null, (File) ((AuthToken.ResultFailure) cover).value, null, null, LazyFactoryKt.orDefault(operatorList, null, UserListGetter.instance), null)
                    : new CreateChannelWithUrlRequest(name, null, cover != null ? (String) cover.left() : null, null, null, LazyFactoryKt.orDefault(operatorList, null, ValueGetter.instance), null);
            ApiRequestQueue requestQueue = channelService.requestQueue;
            ConnectCallback connectCallback = new ConnectCallback();
            connectCallback.channelService = channelService;
            connectCallback.handler = handler;
            // The handler, which wraps the view model and the fragment callback, is attached to
            // the connect callback together with the channel service before sending.
            requestQueue.send(request, connectCallback);
        }
    }
}
