/*
 * Handles a members query response. On success it stores the next-page cursor in the shared query
 * state and builds ChatMember objects from the JSON. It then clears the querying flag and
 * dispatches an append action to the result handler. On failure it clears the flag and dispatches
 * an error action instead.
 */
package unnamed;

import java.util.ArrayList;

public final class MembersResponseHandler implements LocationResultCallback {
    public final ChannelListQuery state;
    public final ChannelListResultHandler dispatcher;

    public MembersResponseHandler(ChannelListQuery channelListQuery, ChannelListResultHandler channelListResultHandler) {
        this.state = channelListQuery;
        this.dispatcher = channelListResultHandler;
    }

    @Override
    public final void onResult(ApiResponse apiResponse) {
        boolean isSuccess = apiResponse instanceof ApiResponse.Success;
        ChannelListQuery channelListQuery = this.state;
        ChannelListResultHandler channelListResultHandler = this.dispatcher;
        if (isSuccess) {
            JsonObject jsonObject = (JsonObject) ((ApiResponse.Success) apiResponse).value;
            // A missing "next" field reads as an empty string, and that string is stored as the
            // cursor for the following request.
            String next = MiscExtensions2.getString(jsonObject, "next", "");
            channelListQuery.nicknameFilter = next;
            // An empty cursor clears isReady; a non-empty one leaves the flag unchanged.
            if (next.length() == 0) {
                channelListQuery.isReady = false;
            }
            // A missing "members" array yields an empty list, so an empty append is still
            // dispatched.
            Iterable memberObjects = MiscExtensions2.getObjectListOrDefault(jsonObject, "members", EmptyList.INSTANCE);
            // The size hint is a capacity guess only, with 10 as the fallback.
            ArrayList members = new ArrayList(CollectionSizes.sizeHint(memberObjects, 10));
            for (Object memberObject : memberObjects) {
                members.add(new ChatMember(channelListQuery.client, (JsonObject) memberObject));
            }
            // isQuerying is cleared before dispatch on both branches; any other response type
            // leaves it set.
            channelListQuery.isQuerying = false;
            ThreadUtilsKt.dispatchCallback(new ListAppendAction(members), channelListResultHandler);
        } else if (apiResponse instanceof ApiResponse.Failure) {
            channelListQuery.isQuerying = false;
            ThreadUtilsKt.dispatchCallback(new ChannelListErrorAction(apiResponse), channelListResultHandler);
        }
    }
}
