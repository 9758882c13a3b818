/*
 * Handles the response to a muted-users request. On success it stores the next value, turns each
 * JSON object in muted_list into a RestrictedUser marked MUTED, and sends the list to the handler.
 * On failure it sends the error response instead. In both cases the shared state's pinned flag is
 * cleared before dispatching.
 */
package unnamed;

import java.util.ArrayList;

public final class MutedListLoader implements ResultCallback {
    public final MessageRenderState state;
    public final MutedUsersHandler handler;

    public MutedListLoader(MessageRenderState messageRenderState, MutedUsersHandler mutedUsersHandler) {
        this.state = messageRenderState;
        this.handler = mutedUsersHandler;
    }

    @Override
    public final void handleResult(ApiResponse apiResponse) {
        MessageRenderState messageRenderState = this.state;
        messageRenderState.getClass();
        if (apiResponse instanceof ApiResponse.Success) {
            JsonObject json = (JsonObject)((ApiResponse.Success)apiResponse).value;
            // An absent or empty next value sets visible to false; a non-empty one leaves visible
            // unchanged.
            messageRenderState.text = JsonExtensionsKt.getString(json, "next", "");
            if (messageRenderState.text.length() == 0) {
                messageRenderState.visible = false;
            }
            AnnotatedStringBuilder mutedList = JsonExtensionsKt.getJsonArrayOrNull(json, "muted_list");
            // A missing muted_list counts as an empty array, so success still delivers an empty
            // list.
            if (mutedList == null) {
                mutedList = new AnnotatedStringBuilder();
            }
            ArrayList<JsonObject> objects = new ArrayList<>();
            for (AnnotatedPart part : mutedList.parts) {
                part.getClass();
                JsonObject obj = JsonBuilderUtils.asJsonObject(part);
                // Parts that are not JSON objects are skipped.
                if (obj == null) continue;
                objects.add(obj);
            }
            // The initial capacity comes from the size helper applied to the filtered objects,
            // with 10 as its fallback.
            ArrayList<RestrictedUser> users = new ArrayList<>(CollectionSizes.sizeOrDefault(objects, 10));
            for (JsonObject obj : objects) {
                users.add(new RestrictedUser(messageRenderState.scope, obj, ModerationStatus.MUTED));
            }
            messageRenderState.pinned = false;
            ThreadUtilsKt.dispatchCallback(new DeliverMutedUsers(users), this.handler);
            return;
        }
        // A response that is neither Success nor Failure changes nothing and notifies no one.
        if (apiResponse instanceof ApiResponse.Failure) {
            messageRenderState.pinned = false;
            ThreadUtilsKt.dispatchCallback(new DeliverMutedUsersError(apiResponse), this.handler);
        }
    }
}
