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
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.receiver;
        switch (i) {
            case 0: {
                MainActivity mainActivity = (MainActivity) obj2;
                Map data = (Map) obj;
                String str = (String) data.get("timestamp");
                Integer intOrNull = null;
                Long c0 = str != null ? StringsKt.toLongOrNull(str) : null;
                String str2 = (String) data.get("badge_number");
                // A missing or non-numeric badge number becomes null.
                Integer intOrNull2 = str2 != null ? StringsKt.toIntOrNull(str2) : null;
                String str3 = (String) data.get("unread");
                if (str3 != null) {
                    try {
                        // "unread" may be a JSON object or an array. For an array only the first
                        // element is used, and an empty array is skipped.
                        Object nextValue = new JSONTokener(str3).nextValue();
                        JSONObject jSONObject = null;
                        if (nextValue instanceof JSONObject) {
                            jSONObject = new JSONObject(str3);
                        } else if (nextValue instanceof JSONArray) {
                            JSONArray jSONArray = new JSONArray(str3);
                            if (jSONArray.length() > 0) {
                                jSONObject = jSONArray.getJSONObject(0);
                            }
                        }
                        if (jSONObject != null) {
                            UnRead h0 = MainActivity.parseUnRead(jSONObject);
                            UserBadgeInfo d2 = mainActivity.getMainViewModel().getUserBadgeInfo().getValue();
                            // If the badge-order flag is false and badge info already exists, the
                            // new unread data is merged with the existing new and count values on
                            // the main dispatcher. Otherwise the loader is launched.
                            if (!h0.getBadgeOrder() && d2 != null) {
                                UserBadgeInfo userBadgeInfo = new UserBadgeInfo(d2.getCount(), d2.getNew(), h0);
                                MainViewModel mainViewModel2 = mainActivity.getMainViewModel();
                                // This observer runs on the main thread, so the value is set at once.
                                mainViewModel2.getUserBadgeInfo().setValue(userBadgeInfo);
                            } else {
                                MainViewModel mainViewModel = mainActivity.getMainViewModel();
                                mainViewModel.getClass();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> new UserBadgeInfoLoader(mainViewModel).load(continuation));
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, and the remaining keys are still
                        // processed.
                        e.printStackTrace();
                    }
                }
                String str4 = (String) data.get("video_status");
                if (str4 != null) {
                    try {
                        Object nextValue2 = new JSONTokener(str4).nextValue();
                        JSONObject jSONObject2 = null;
                        if (nextValue2 instanceof JSONObject) {
                            jSONObject2 = new JSONObject(str4);
                        } else if (nextValue2 instanceof JSONArray) {
                            JSONArray jSONArray2 = new JSONArray(str4);
                            if (jSONArray2.length() > 0) {
                                jSONObject2 = jSONArray2.getJSONObject(0);
                            }
                        }
                        if (jSONObject2 != null) {
                            // Receives both the raw string and its parsed object.
                            mainActivity.handleUploadResult(str4, jSONObject2);
                        }
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
                // The timestamp, with the badge number, is saved only when the timestamp parsed.
                // This runs on the default dispatcher.
                if (c0 != null) {
                    MainViewModel mainViewModel3 = mainActivity.getMainViewModel();
                    long longValue = c0.longValue();
                    CompareAndSaveFcmTimestampCoroutine save = new CompareAndSaveFcmTimestampCoroutine(mainViewModel3, longValue, intOrNull2, null);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel3), Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> save.run(continuation));
                }
                String str5 = (String) data.get("message_number");
                Integer messageNumber;
                // "message_number" wins. "unread_message_count" is used only when message_number
                // is missing or non-numeric. If neither applies, null is passed.
                if (str5 != null && (messageNumber = StringsKt.toIntOrNull(str5)) != null) {
                    intOrNull = messageNumber;
                } else {
                    String str6 = (String) data.get("unread_message_count");
                    if (str6 != null) {
                        intOrNull = StringsKt.toIntOrNull(str6);
                    }
                }
                mainActivity.getMainViewModel().setUnreadCount(intOrNull);
                return Unit.INSTANCE;
            }
            default: {
                Function1 onSurfaceProviderReady = (Function1) obj2;
                Context context = (Context) obj;
                // Null check: a null context throws before the view is created.
                context.getClass();
                PreviewView previewView = new PreviewView(context, null);
                // The callback gets the view before it is returned to the caller.
                onSurfaceProviderReady.invoke(previewView);
                return previewView;
            }
        }
    }
}
