/*
 * Drives an app-wide link-attribution session, held by AppSingletonHolder, from activity lifecycle
 * events. Start and stop events keep a count of visible activities, and when the last one stops a
 * close-session request is queued or sent and the init status is reset. Create and start set the
 * session status to PENDING, and resume sets it to READY and adds the intent-pending wait lock to
 * the queue. Resume then reads the launching intent for a push identifier, a link click id or an
 * http/https app link, stores what it finds in PrefsStore and marks the intent with the
 * "branch_used" extra. It then builds an install or identified init request and inserts it near
 * the front of the request queue, unless a ready init request is already queued.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class BranchLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Count of activities started and not yet stopped, starting at 0. When onActivityStopped takes
     * it below 1, the app is treated as gone to the background.
     */
    public int startedCount;

    /**
     * Holds the toString keys of activities that have finished onActivityResumed and have not been
     * destroyed. Storing strings means no Activity object is held here.
     */
    public HashSet resumedActivities = new HashSet();

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Objects.toString(activity);
        AppSingletonHolder sharedInstance = AppSingletonHolder.getInstance();

        if (sharedInstance != null) {
            // Stays PENDING until onActivityResumed sets READY.
            sharedInstance.sessionStatus = AppSingletonHolder.SessionState.PENDING;
            DeferredLinkManager dlm = DeferredLinkManager.getInstance();
            Context appContext = activity.getApplicationContext();
            // A cached entry is tried when the int stored under its key is below minVersion, or
            // when minVersion is -1, which matches any stored value. For example, stored 2 with
            // minVersion 3 tries the launch, while stored 3 skips it. The cache is cleared only
            // when tryLaunch returns true, so a failed launch is tried again on the next create.
            if (dlm.cache != null) {
                if (PrefsStore.getInstance(appContext).getInt(dlm.cache.key) < dlm.cache.minVersion || dlm.cache.minVersion == -1) {
                    if (dlm.tryLaunch(dlm.cache, activity, null)) dlm.cache = null;
                }
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Objects.toString(activity);
        AppSingletonHolder sharedInstance = AppSingletonHolder.getInstance();
        if (sharedInstance == null) return;

        // The weak reference is cleared only when the destroyed activity is the current one, so
        // another current activity is not lost.
        if (sharedInstance.getCurrentActivity() == activity) {
            sharedInstance.currentActivity.clear();
        }

        DeferredLinkManager dlm = DeferredLinkManager.getInstance();
        String className = dlm.activeClassName;
        // A case-insensitive match on the class name marks the deferred-link manager inactive.
        if (className != null && className.equalsIgnoreCase(activity.getClass().getName())) {
            dlm.isActive = false;
        }
        // Removes the same toString key that onActivityResumed added.
        this.resumedActivities.remove(activity.toString());
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Objects.toString(activity);
        AppSingletonHolder.getInstance();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Objects.toString(activity);
        AppSingletonHolder sharedInstance = AppSingletonHolder.getInstance();
        if (sharedInstance == null) return;
        PrefsStore prefs = sharedInstance.prefs;

        // READY is set here, before the capture block below tests for it, so intent capture runs
        // on this resume.
        sharedInstance.sessionStatus = AppSingletonHolder.SessionState.READY;
        sharedInstance.requestQueue.addWaitLock(ServerRequest.WaitLock.INTENT_PENDING_WAIT_LOCK);

        Intent intent = activity.getIntent();
        // Intent capture and session start happen only while init status is not INITIALISED.
        if (intent != null && sharedInstance.initStatus != AppSingletonHolder.InitStatus.INITIALISED) {
            Uri data = intent.getData();
            Context context = sharedInstance.appContext;
            PrefsStore prefs2 = sharedInstance.prefs;
            // The labeled block lets the push-identifier and click-id cases skip the remaining
            // capture steps once one of them is recorded.
            linkCapture:
            if (sharedInstance.sessionStatus == AppSingletonHolder.SessionState.READY) {
                try {
                    // Skipped for an activity that isDeepLinkHandled reports as already handled.
                    if (!AppSingletonHolder.isDeepLinkHandled(activity)) {
                        // A single UriResolver is created lazily and shared through the static
                        // field.
                        if (UriResolver.instance == null) {
                            UriResolver.instance = new UriResolver(context);
                        }
                        UriResolver uriResolver = UriResolver.instance;
                        // A null data or null extras throws inside this try, and the catch below
                        // ends the step without storing anything.
                        String uriString = uriResolver.resolve(data.toString());
                        prefs2.setString("bnc_external_intent_uri", uriString);
                        // Intent extras are saved only when the resolver returns the URI
                        // unchanged.
                        if (uriString.equals(data.toString())) {
                            Bundle extras = intent.getExtras();
                            Set<String> extraKeys = extras.keySet();
                            if (!extraKeys.isEmpty()) {
                                JSONObject extrasJson = new JSONObject();
                                String[] extraKeyNames = AppSingletonHolder.EXTRA_KEYS;
                                // Only the first two names in EXTRA_KEYS are looked up. The JSON
                                // is stored under bnc_external_intent_extra only when at least one
                                // of them is present.
                                for (int i = 0; i < 2; i++) {
                                    String key = extraKeyNames[i];
                                    if (extraKeys.contains(key)) {
                                        extrasJson.put(key, extras.get(key));
                                    }
                                }
                                if (extrasJson.length() > 0) prefs2.setString("bnc_external_intent_extra", extrasJson.toString());
                            }
                        }
                    }
                } catch (Exception ignore) { }

                try {
                    if (intent != null && intent.getExtras() != null && !AppSingletonHolder.isDeepLinkHandled(activity)) {
                        String pushIdentifier = null;
                        // The "branch" extra may be a String or a Uri. Any other type leaves
                        // pushIdentifier null, and the extra is ignored.
                        Object branchKey = intent.getExtras().get("branch");
                        if (branchKey instanceof String) {
                            pushIdentifier = (String) branchKey;
                        } else if (branchKey instanceof Uri) {
                            pushIdentifier = ((Uri) branchKey).toString();
                        }

                        // A non-empty push id is stored and the intent is marked branch_used. The
                        // labeled break then skips click-id and app-link capture.
                        if (!TextUtils.isEmpty(pushIdentifier)) {
                            prefs2.setString("bnc_push_identifier", pushIdentifier);
                            Intent updatedIntent = intent;
                            updatedIntent.putExtra("branch_used", true);
                            activity.setIntent(updatedIntent);
                            break linkCapture;
                        }
                    }
                } catch (Exception ignore) { }

                // Intents relaunched from recents carry FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY and
                // are not parsed for links.
                boolean cleanDeepLinkBundle = intent != null &&
                                              (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
                if (!cleanDeepLinkBundle) {
                    try {
                        if (data != null) {
                            if (data.isHierarchical()) {
                                String clickId = data.getQueryParameter("link_click_id");
                                if (clickId != null) {
                                    prefs2.setString("bnc_link_click_identifier", clickId);
                                    // The raw encoded value is used so the removal text matches
                                    // data.toString(), which keeps percent-encoding; for example
                                    // a%20b matches where the decoded "a b" would not. The decoded
                                    // id is the fallback when no raw value is found.
                                    String rawClickId = encodedClickId(data);
                                    String queryTobeRemoved = "link_click_id=" + (rawClickId != null ? rawClickId : clickId);
                                    String uriString = data.toString();
                                    // replaceFirst takes a regex, hence the quoted text. With
                                    // click id 42, "?link_click_id=42" removes
                                    // "?link_click_id=42", "?a=1&link_click_id=42" removes
                                    // "&link_click_id=42", and "?link_click_id=42&a=1" removes
                                    // "link_click_id=42&".
                                    if (queryTobeRemoved.equals(data.getEncodedQuery())) {  // single query string
                                        queryTobeRemoved = "?" + queryTobeRemoved;
                                    } else if (uriString.length() - queryTobeRemoved.length() == uriString.indexOf(queryTobeRemoved)) {  // last query string
                                        queryTobeRemoved = "&" + queryTobeRemoved;
                                    } else {
                                        queryTobeRemoved += "&";                            // leading / middle query string
                                    }
                                    // The cleaned URI is written back to the activity's own intent
                                    // along with branch_used. The break then skips app-link
                                    // capture.
                                    data = Uri.parse(uriString.replaceFirst(Pattern.quote(queryTobeRemoved), ""));
                                    activity.getIntent().setData(data);
                                    activity.getIntent().putExtra("branch_used", true);
                                    break linkCapture;
                                }
                            }
                        }
                    } catch (Exception ignore) { }
                    // Reached when there is no click id, or when click-id parsing threw.
                    if (data != null) {
                        String scheme = data.getScheme();
                        Intent uriIntent = intent;
                        // Only http or https URIs with a non-empty host are treated as app links.
                        if (scheme != null && uriIntent != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                            // Check that the host is valid
                            if (!TextUtils.isEmpty(data.getHost())) {
                                if (!AppSingletonHolder.isDeepLinkHandled(activity)) {
                                    if (UriResolver.instance == null) {
                                        UriResolver.instance = new UriResolver(context);
                                    }
                                    UriResolver uriResolver = UriResolver.instance;
                                    String _BNCLinkData = uriResolver.resolve(data.toString());
                                    // The link is stored as bnc_app_link only when the resolver
                                    // returns the same string, ignoring case. branch_used is set
                                    // either way.
                                    if (data.toString().equalsIgnoreCase(_BNCLinkData)) {
                                        prefs2.setString("bnc_app_link", data.toString());
                                    }

                                    uriIntent.putExtra("branch_used", true);
                                    activity.setIntent(uriIntent);
                                }
                            }
                        }
                    }
                }
            }

            TrackingState mTrackingState = sharedInstance.trackingState;
            // A session starts only when tracking is enabled and a branch key other than the
            // "bnc_no_value" placeholder is stored. While isAwaitingLink is true, the start is
            // deferred by setting startPending instead.
            if (!mTrackingState.trackingDisabled && prefs.getString("bnc_branch_key") != null && !prefs.getString("bnc_branch_key").equalsIgnoreCase("bnc_no_value")) {

                if (sharedInstance.isAwaitingLink) {
                    sharedInstance.startPending = true;
                } else {
                    sharedInstance.startSession();
                }
            }
        }
        // Runs on every resume, including when the session is already initialised.
        sharedInstance.updateSessionState();

        // The request is built and queued only while UNINITIALISED. Setting INITIALISING further
        // down keeps a later resume from queuing a second one.
        if (sharedInstance.initStatus == AppSingletonHolder.InitStatus.UNINITIALISED) {
            AppSingletonHolder sharedInstance2 = AppSingletonHolder.getInstance();
            // The reference is replaced only when there is none or the local class name differs,
            // so a new instance of the same class keeps the older reference.
            if (sharedInstance2.getCurrentActivity() == null || !sharedInstance2.getCurrentActivity().getLocalClassName().equals(activity.getLocalClassName())) {
                sharedInstance2.currentActivity = new WeakReference<>(activity);
            }

            AppSingletonHolder sharedInstance3 = AppSingletonHolder.getInstance();
            if (sharedInstance3 == null) {
                String error = "Branch is not setup properly, make sure to call getAutoInstance in your application class or declare BranchApp in your manifest.";
                if (!TextUtils.isEmpty(error)) {
                    Log.i("BranchSDK", error);
                }
            } else {
                Activity currActivity = sharedInstance3.getCurrentActivity();
                Intent intent2 = null;
                if (currActivity != null) {
                    intent2 = currActivity.getIntent();
                }
                // The activity's referrer is stored as bnc_initial_referrer when it has one and
                // its intent is non-null.
                if (currActivity != null && intent2 != null && currActivity.getReferrer() != null) {
                    PrefsStore.getInstance(currActivity).setString("bnc_initial_referrer", currActivity.getReferrer().toString());
                }
                // The instant-download flag is used once: it is cleared, the session param is set
                // and the session is committed.
                if (sharedInstance3.instantDownload) {
                    sharedInstance3.instantDownload = false;
                    sharedInstance3.setSessionParam("instant_dl_session", "true");
                    sharedInstance3.commitSession();
                }
                InitSessionRequest r;
                // No stored identity id (the placeholder) gives an install request, type 4, with
                // an empty post body. Otherwise an identified request, type 6, carries the
                // fingerprint and identity ids.
                if (sharedInstance3.prefs.getString("bnc_identity_id").equals("bnc_no_value")) {
                    r = new InstallInitRequest(sharedInstance3.appContext, 4);
                    try {
                        JSONObject post = new JSONObject();
                        r.setPostParams(post);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    IdentifiedInitRequest identifiedInitRequest = new IdentifiedInitRequest(sharedInstance3.appContext, 6);
                    PrefsStore prefs3 = identifiedInitRequest.prefs;
                    JSONObject post = new JSONObject();
                    try {
                        post.put("device_fingerprint_id", prefs3.getString("bnc_device_fingerprint_id"));
                        post.put("identity_id", prefs3.getString("bnc_identity_id"));
                        identifiedInitRequest.setPostParams(post);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }

                    r = identifiedInitRequest;
                }
                boolean branchKeyExists = (sharedInstance3.prefs.getString("bnc_branch_key") != null) && !(sharedInstance3.prefs.getString("bnc_branch_key").equalsIgnoreCase("bnc_no_value"));
                // With no usable branch key, status stays UNINITIALISED and nothing is queued.
                if (!branchKeyExists) {
                    sharedInstance3.initStatus = AppSingletonHolder.InitStatus.UNINITIALISED;
                } else {
                    if (sharedInstance3.initStatus == AppSingletonHolder.InitStatus.UNINITIALISED) {
                        sharedInstance3.prefs.getString("bnc_external_intent_uri").equals("bnc_no_value");
                    }
                    Intent intent3 = null;
                    if (sharedInstance3.getCurrentActivity() != null) {
                        intent3 = sharedInstance3.getCurrentActivity().getIntent();
                    }
                    // A new session is forced by the branch_force_new_session extra, or by a
                    // "branch" string extra not yet marked branch_used. For example, branch="x"
                    // without branch_used gives true, but once capture above has set branch_used
                    // it gives false.
                    boolean isIntentToCreateNewSession = intent3 != null && intent3.getBooleanExtra("branch_force_new_session", false);
                    if (!isIntentToCreateNewSession) {
                        if (intent3 != null) {
                            boolean newIntent = intent3.getStringExtra("branch") == null;
                            final boolean branchSessionIntentHandled = intent3.getBooleanExtra("branch_used", false);
                            isIntentToCreateNewSession = !newIntent && !branchSessionIntentHandled;
                        } else {
                            isIntentToCreateNewSession = false;
                        }
                    }

                    if (sharedInstance3.initStatus == AppSingletonHolder.InitStatus.UNINITIALISED || isIntentToCreateNewSession) {
                        if (isIntentToCreateNewSession) {
                            // The force flag is removed so the next resume does not force another
                            // session.
                            if (intent3 != null) intent3.removeExtra("branch_force_new_session");
                        }
                        sharedInstance3.initStatus = AppSingletonHolder.InitStatus.INITIALISING;

                        // While the session is not READY, the request also waits on the
                        // intent-pending lock.
                        if (sharedInstance3.sessionStatus != AppSingletonHolder.SessionState.READY) {
                            r.waitLocks.add(ServerRequest.WaitLock.INTENT_PENDING_WAIT_LOCK);
                        }

                        // fetch install-referrer (only for install session)
                        if (r instanceof InstallInitRequest && !InstallReferrerHelper.isFetching) {
                            r.waitLocks.add(ServerRequest.WaitLock.INSTALL_REFERRER_FETCH_WAIT_LOCK);
                            Context referrerContext = sharedInstance3.appContext;
                            InstallReferrerHelper.isFetching = true;
                            InstallReferrerHelper.owner = sharedInstance3;
                            try {
                                InstallReferrerClient client = InstallReferrerClient.newBuilder(referrerContext).build();
                                client.startConnection(new InstallReferrerConnectionListener(client, referrerContext));
                            } catch (Exception ex) {
                                ex.getMessage();
                            }
                            new Timer().schedule(new InstallReferrerTimeoutTask(), 1500L);
                            // If the fetch has already completed, the referrer lock is removed at
                            // once so the request is not held.
                            if (InstallReferrerHelper.fetchCompleted) {
                                r.waitLocks.remove(ServerRequest.WaitLock.INSTALL_REFERRER_FETCH_WAIT_LOCK);
                            }
                        }

                        // While a link is awaited, the request also waits on the GAID fetch lock.
                        if (sharedInstance3.isAwaitingLink) {       // Add wait lock for GAID_FETCH
                             r.waitLocks.add(ServerRequest.WaitLock.GAID_FETCH_WAIT_LOCK);
                        }

                        InitSessionRequest _r = r;
                        RequestQueue requestQueue = sharedInstance3.requestQueue;

                        // Look for an init request already queued and ready
                        synchronized (RequestQueue.queueLock) {
                            Iterator it = requestQueue.requests.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    _r = null;
                                    break;
                                }

                                Object item = it.next();
                                if (!(item instanceof InitSessionRequest)) {
                                    item = null;
                                }

                                InitSessionRequest initSessionRequest = (InitSessionRequest) item;

                                if (initSessionRequest != null) {
                                    if (initSessionRequest.ready) {
                                        break;
                                    }
                                }
                            }
                        }

                        // The request goes to the head when retryCount is 0. Otherwise it goes to
                        // position 1, which leaves the current head in place.
                        if (_r == null) {
                            if (sharedInstance3.retryCount == 0) {
                                sharedInstance3.requestQueue.insert(r, 0);
                            } else {
                                sharedInstance3.requestQueue.insert(r, 1);
                            }

                            sharedInstance3.updateSessionState();
                        }
                    }
                }
            }
        }

        // The key is added only after all resume processing is done.
        this.resumedActivities.add(activity.toString());
    }

    /**
     * Splits the still-encoded query on "&" and returns what follows the first "link_click_id=".
     * For example, "a=1&link_click_id=x%2Fy" gives "x%2Fy". Returns null when there is no query or
     * no such parameter.
     */
    private static String encodedClickId(Uri data) {
        String query = data.getEncodedQuery();
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("link_click_id=")) return part.substring("link_click_id=".length());
            }
        }
        return null;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        Objects.toString(activity);
        AppSingletonHolder sharedInstance = AppSingletonHolder.getInstance();
        if (sharedInstance != null) {
            // The started activity becomes current, with status PENDING until resume.
            sharedInstance.currentActivity = new WeakReference<>(activity);
            sharedInstance.sessionStatus = AppSingletonHolder.SessionState.PENDING;
            startedCount++;

            AppSingletonHolder branch = AppSingletonHolder.getInstance();
            if (branch != null) {
                PrefsStore prefs = branch.prefs;
                TrackingState trackingState = branch.trackingState;
                AppInfo appInfo = branch.appInfo;
                if (trackingState != null && appInfo != null) {
                    DeviceInfo deviceInfo = appInfo.deviceInfo;
                    // Returns early when there are no prefs or no stored session id.
                    if (prefs == null || prefs.getString("bnc_session_id") == null) return;

                    String sessionId = deviceInfo.sessionId;
                    // handleActivityStart runs only when the stored session id differs from the
                    // device info's, no link is already awaited and tracking is enabled. Its
                    // result becomes isAwaitingLink, which defers startSession on resume.
                    if (!prefs.getString("bnc_session_id").equals(sessionId)) {
                        if (!branch.isAwaitingLink && !trackingState.trackingDisabled) {
                            branch.isAwaitingLink = deviceInfo.handleActivityStart(activity, branch);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Objects.toString(activity);
        AppSingletonHolder sharedInstance = AppSingletonHolder.getInstance();
        if (sharedInstance == null) return;

        // Decrement first, then test. With two started activities, the first stop leaves 1 and
        // does nothing, and the second leaves 0 and runs the background work.
        if (--startedCount < 1) {
            sharedInstance.instantDownload = false;
            // Cached preference entries are dropped when the app goes to the background.
            sharedInstance.prefs.cache.entries.clear();
            // A close request is built only when the session is INITIALISING or INITIALISED.
            if (sharedInstance.initStatus != AppSingletonHolder.InitStatus.UNINITIALISED) {
                CloseSessionRequest r = new CloseSessionRequest(sharedInstance.appContext, 5);
                JSONObject post = new JSONObject();
                try {
                    post.put("device_fingerprint_id", r.prefs.getString("bnc_device_fingerprint_id"));
                    post.put("identity_id", r.prefs.getString("bnc_identity_id"));
                    post.put("session_id", r.prefs.getString("bnc_session_id"));

                    // The link click id is sent only when its stored value is not the placeholder.
                    if (!r.prefs.getString("bnc_link_click_id").equals("bnc_no_value")) {
                        post.put("link_click_id", r.prefs.getString("bnc_link_click_id"));
                    }

                    if (AppInfo.getInstance() != null) {
                        post.put("app_version", AppInfo.getInstance().getVersionName());
                    }
                    r.setPostParams(post);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // For a registered session: with tracking disabled, removeOldest gets the request
                // data; when INITIALISED, the request is appended, trimmed, persisted and
                // time-stamped; while still INITIALISING, nothing is queued. An unregistered
                // session has the request executed directly.
                if (sharedInstance.sessionRegistered) {
                    TrackingState mTrackingState = sharedInstance.trackingState;
                    if (mTrackingState.trackingDisabled) {
                        ServerQueueUtil.removeOldest(r.requestData);
                    } else if (sharedInstance.initStatus == AppSingletonHolder.InitStatus.INITIALISED) {
                        RequestQueue requestQueue = sharedInstance.requestQueue;
                        synchronized (RequestQueue.queueLock) {
                            requestQueue.requests.add(r);
                            // Drop an entry once the queue holds 25 requests
                            if (requestQueue.getSize() >= 25) {
                                // Trims index 1, not the head, so the first queued request stays.
                                requestQueue.requests.remove(1);
                            }
                            requestQueue.persist();
                        }
                        r.closeTime = System.currentTimeMillis();

                        sharedInstance.updateSessionState();
                    }
                } else {
                    r.execute(null, null);
                }

                // The reset lets the next resume build a fresh init request.
                sharedInstance.initStatus = AppSingletonHolder.InitStatus.UNINITIALISED;
            }
            sharedInstance.sessionRegistered = false;
            // The external URI is cleared so it is not carried into the next session.
            sharedInstance.prefs.setString("bnc_external_intent_uri", null);

            TrackingState mTrackingState2 = sharedInstance.trackingState;
            Context appContext = sharedInstance.appContext;
            // The tracking flag is reloaded from stored prefs.
            mTrackingState2.trackingDisabled = PrefsStore.getInstance(appContext).getBoolean("bnc_tracking_state");
        }
    }
}
