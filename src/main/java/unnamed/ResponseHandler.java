/*
 * Handles asynchronous results for two separate flows. onResult ignores kind and treats owner and
 * source as a ChatChannelOwner and its ResultCallbacks, switching the render target's mode from
 * the result. onResponse with kind 0 parses a parent message and its replies from a "messages"
 * list for a ChannelsLoadCallback. Any other kind parses a page of open channels, caches them,
 * updates the PageRequest's cursor and passes the channel items to a LoadListener. Failure
 * responses are dispatched to the same callbacks.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.exception.SendbirdMalformedDataException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ResponseHandler implements LocationResultCallback, ResultCallbacks.Listener {
    /**
     * Picks the onResponse branch and fixes how owner and source are cast; every value other than
     * 0 takes the channel-page branch.
     */
    public final int kind;
    public final Object owner;
    public final Object source;

    public ResponseHandler(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.owner = obj;
        this.source = obj2;
    }

    @Override
    public void onResult(ResultCallbacks.Result result) {
        ChatChannelOwner owner = (ChatChannelOwner) this.owner;
        ResultCallbacks callbacks = (ResultCallbacks) this.source;
        // YUV is chosen only when the callbacks' options are enabled and the result supports YUV;
        // every other case gets DEFAULT.
        FrameRenderer.Mode background = callbacks.options.isEnabled() && result.supportsYuv() ? FrameRenderer.Mode.YUV : FrameRenderer.Mode.DEFAULT;
        RenderTarget renderTarget = owner.renderTarget;
        // Primary is enabled and secondary released on every result, even when the mode stays the
        // same.
        FrameRenderer.setEnabled(renderTarget.primary, true);
        FrameRenderer.release(renderTarget.secondary);
        // Redrawing with the last frame happens only on a mode change, so repeated results in the
        // same mode cause no redraw.
        if (renderTarget.mode != background) {
            renderTarget.mode = background;
            renderTarget.redraw(renderTarget.lastFrame);
        }
    }

    @Override
    public void onResponse(ApiResponse apiResponse) {
        switch (this.kind) {
            case 0:
                BaseMessage3 baseMessage3 = (BaseMessage3) this.owner;
                ChannelsLoadCallback channelsLoadCallback = (ChannelsLoadCallback) this.source;
                String requestId = baseMessage3.requestId;
                // A response that is neither Success nor Failure reaches the break below without
                // any callback.
                if (!(apiResponse instanceof ApiResponse.Success)) {
                    if (apiResponse instanceof ApiResponse.Failure) {
                        ThreadUtilsKt.dispatchCallback(new ResultUpdateLambda(apiResponse), channelsLoadCallback);
                        break;
                    }
                } else {
                    // A missing "messages" key yields an empty list instead of failing.
                    List objectListOrDefault = JsonExtensionsKt.getObjectListOrDefault((JsonObject) ((ApiResponse.Success) apiResponse).value, "messages", EmptyList.INSTANCE);
                    try {
                        // The element returned by CollectionsKt.Q is parsed as the parent, using
                        // the request id and channel type of the message that issued the request.
                        BaseMessage3 parentMessage = MessageParser.parse(baseMessage3.getContextHolder(), baseMessage3.getChannelManager(), (JsonObject) CollectionsKt.Q(objectListOrDefault), requestId, baseMessage3.channelType);
                        if (parentMessage != null) {
                            // subList(1, size) takes every element after the first; for example,
                            // three objects give the parent plus at most two replies.
                            List replyObjects = objectListOrDefault.subList(1, objectListOrDefault.size());
                            ArrayList replies = new ArrayList();
                            Iterator it = replyObjects.iterator();
                            while (it.hasNext()) {
                                BaseMessage3 reply = MessageParser.parse(baseMessage3.getContextHolder(), baseMessage3.getChannelManager(), (JsonObject) it.next(), requestId, baseMessage3.channelType);
                                // Replies that parse to null are dropped, so the reply list can be
                                // shorter than the response.
                                if (reply != null) {
                                    replies.add(reply);
                                }
                            }
                            ThreadUtilsKt.dispatchCallback(new ItemsConsumer(parentMessage, replies), channelsLoadCallback);
                            break;
                        } else {
                            // A null parent is logged as a warning, then thrown with the parent
                            // object included in the message.
                            SendbirdMalformedDataException sendbirdMalformedDataException = new SendbirdMalformedDataException("Failed to parse parentMessage. response=" + CollectionsKt.Q(objectListOrDefault));
                            Logger2.warn(sendbirdMalformedDataException.getMessage());
                            throw sendbirdMalformedDataException;
                        }
                    } catch (SendbirdException e) {
                        ThreadUtilsKt.dispatchCallback(new FailureCallback(e), channelsLoadCallback);
                        return;
                    }
                }
                break;
            default:
                PageRequest pageRequest = (PageRequest) this.owner;
                LoadListener loadListener = (LoadListener) this.source;
                if (!(apiResponse instanceof ApiResponse.Success)) {
                    if (apiResponse instanceof ApiResponse.Failure) {
                        // isLoading is cleared before the listener runs, on failure here and on
                        // success below.
                        pageRequest.isLoading = false;
                        ThreadUtilsKt.dispatchCallback(new DispatchLambda3(apiResponse, 1), loadListener);
                        break;
                    }
                } else {
                    JsonObject jsonObject = (JsonObject) ((ApiResponse.Success) apiResponse).value;
                    // A missing "next" gives an empty token and sets hasNext to false; for
                    // example, token "abc" sets hasNext to true.
                    pageRequest.token = JsonExtensionsKt.getString(jsonObject, "next", "");
                    pageRequest.hasNext = pageRequest.token.length() > 0;
                    List objectListOrDefault2 = JsonExtensionsKt.getObjectListOrDefault(jsonObject, "channels", EmptyList.INSTANCE);
                    ChannelManager channelManager = pageRequest.channelManager;
                    // Parsed channels are upserted into both the memory and database caches, and
                    // only results that are ChannelItem instances are passed on.
                    Iterable upserted = channelManager.upsertChannels(channelManager.getChannelDataSource().parseChannels(FeedType.OPEN, objectListOrDefault2), CacheStorage.MEMORY_AND_DB);
                    ArrayList batchItems = new ArrayList();
                    Iterator it2 = upserted.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (next instanceof ChannelItem) {
                            batchItems.add(next);
                        }
                    }
                    pageRequest.isLoading = false;
                    ThreadUtilsKt.dispatchCallback(new DispatchLambda10(batchItems, 2), loadListener);
                    break;
                }
                break;
        }
    }
}
