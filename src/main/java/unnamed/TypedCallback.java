/*
 * For variant 0, it reads string entries from the map and updates MainActivity's view model: badge
 * info from "unread", upload handling from "video_status", a timestamp-driven save, and the unread
 * message count. Each JSON block catches its own parse errors, so one bad entry does not stop the
 * later keys. The default branch builds a PreviewView from the given Context, hands it to the
 * stored function, and returns it.
 */
package unnamed;

import android.content.Context;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.ViewModelKt;

import com.ralverex.popchillapp.data.models.user.UnRead;
import com.ralverex.popchillapp.data.models.user.UserBadgeInfo;
import com.ralverex.popchillapp.ui.main.views.MainActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * One class for three lambdas, chosen by variant. Variant 0 handles a push data map for
 * MainActivity, and any other value creates a camera preview. (Variant 1, which stores a selected
 * value, stands in TypedCallback.2.java.)
 */
public final class TypedCallback implements Function1 {
    public final int variant;
    public final Object receiver;

    public TypedCallback(Object receiver, int variant) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Object receiver = this.receiver;
        switch (this.variant) {
            case 0: {
                MainActivity mainActivity = (MainActivity) receiver;
                Map data = (Map) value;
                String timestampText = (String) data.get("timestamp");
                Integer unreadCount = null;
                // A missing or non-numeric timestamp gives null, which later skips the save
                // coroutine.
                Long timestamp = timestampText != null ? StringsKt.toLongOrNull(timestampText) : null;
                String badgeNumberText = (String) data.get("badge_number");
                Integer badgeNumber = badgeNumberText != null ? StringsKt.toIntOrNull(badgeNumberText) : null;
                String unreadJson = (String) data.get("unread");
                if (unreadJson != null) {
                    try {
                        // The tokenizer only peeks the top-level type. An object is parsed whole
                        // and an array contributes its first element. An empty array or any other
                        // value leaves the object null, and the block is skipped.
                        Object nextValue = new JSONTokener(unreadJson).nextValue();
                        JSONObject jSONObject = null;
                        if (nextValue instanceof JSONObject) {
                            jSONObject = new JSONObject(unreadJson);
                        } else if (nextValue instanceof JSONArray) {
                            JSONArray jSONArray = new JSONArray(unreadJson);
                            if (jSONArray.length() > 0) {
                                jSONObject = jSONArray.getJSONObject(0);
                            }
                        }
                        if (jSONObject != null) {
                            UnRead unRead = MainActivity.parseUnRead(jSONObject);
                            UserBadgeInfo currentBadgeInfo = mainActivity.getMainViewModel().getUserBadgeInfo().getValue();
                            // The badge info is rebuilt locally, keeping count and new and
                            // swapping in the unread part, only when badgeOrder is false and a
                            // current value exists; otherwise the loader coroutine refreshes it.
                            if (!unRead.getBadgeOrder() && currentBadgeInfo != null) {
                                UserBadgeInfo userBadgeInfo = new UserBadgeInfo(currentBadgeInfo.getCount(), currentBadgeInfo.getNew(), unRead);
                                MainViewModel mainViewModel = mainActivity.getMainViewModel();
                                // This observer runs on the main thread, so the value is set at once.
                                mainViewModel.getUserBadgeInfo().setValue(userBadgeInfo);
                            } else {
                                MainViewModel mainViewModel = mainActivity.getMainViewModel();
                                mainViewModel.getClass();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> new UserBadgeInfoLoader(mainViewModel).load(continuation));
                            }
                        }
                    } catch (JSONException e) {
                        // JSON errors are printed and swallowed, so processing continues with
                        // video_status.
                        e.printStackTrace();
                    }
                }
                String videoStatusJson = (String) data.get("video_status");
                if (videoStatusJson != null) {
                    try {
                        Object videoStatusValue = new JSONTokener(videoStatusJson).nextValue();
                        JSONObject videoStatus = null;
                        if (videoStatusValue instanceof JSONObject) {
                            videoStatus = new JSONObject(videoStatusJson);
                        } else if (videoStatusValue instanceof JSONArray) {
                            JSONArray videoStatusArray = new JSONArray(videoStatusJson);
                            if (videoStatusArray.length() > 0) {
                                videoStatus = videoStatusArray.getJSONObject(0);
                            }
                        }
                        if (videoStatus != null) {
                            // The handler receives both the raw string and the parsed object.
                            mainActivity.handleUploadResult(videoStatusJson, videoStatus);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (timestamp != null) {
                    MainViewModel mainViewModel = mainActivity.getMainViewModel();
                    long longValue = timestamp.longValue();
                    // badgeNumber may be null here when "badge_number" is missing or non-numeric.
                    CompareAndSaveFcmTimestampCoroutine save = new CompareAndSaveFcmTimestampCoroutine(mainViewModel, longValue, badgeNumber, null);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> save.run(continuation));
                }
                String messageNumberText = (String) data.get("message_number");
                Integer messageNumber;
                // "message_number" wins when it parses. Otherwise "unread_message_count" is used:
                // {"message_number":"x","unread_message_count":"4"} gives 4.
                if (messageNumberText != null && (messageNumber = StringsKt.toIntOrNull(messageNumberText)) != null) {
                    unreadCount = messageNumber;
                } else {
                    String unreadMessageCountText = (String) data.get("unread_message_count");
                    if (unreadMessageCountText != null) {
                        unreadCount = StringsKt.toIntOrNull(unreadMessageCountText);
                    }
                }
                // This is called even when both counts are absent, passing null.
                mainActivity.getMainViewModel().setUnreadCount(unreadCount);
                return Unit.INSTANCE;
            }
            default: {
                Function1 onSurfaceProviderReady = (Function1) receiver;
                Context context = (Context) value;
                // A null Context throws here, before any view is built.
                context.getClass();
                PreviewView previewView = new PreviewView(context, null);
                // The callback runs before the view is returned, so the caller gets a preview that
                // has already been handed over.
                onSurfaceProviderReady.invoke(previewView);
                return previewView;
            }
        }
    }
}
