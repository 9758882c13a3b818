/*
 * Tracks playback sessions on a media timeline under generated ids, each holding a window index,
 * an optional media period id and a position. getOrCreateSession finds the best matching session
 * for a window and period id, or creates one. onTimelineChanged and updateSessionForEvent use it
 * to choose the current session and to report sessions to the metrics listener once, while
 * matchesEvent and updateWindowIndex compare a session with an event or move it to a new timeline.
 * The window and period objects are shared scratch space, yet only getSessionId and
 * updateSessionForEvent are synchronized, so calls that fill them must not overlap.
 */
package unnamed;

import androidx.media3.exoplayer.source.h;

import java.util.HashMap;
import java.util.Random;

public final class SessionManager2 {
    /**
     * Supplies the id for each new session when no stored session matches.
     */
    public static final UidSupplier uidSupplier;
    public static final Random random;
    /**
     * Scratch objects filled by getWindow and getPeriod; their contents hold only until the next
     * such call.
     */
    public final Timeline.Window window;
    public final Timeline.Period period;
    public final HashMap<String, SessionInfo> sessions;
    public Timeline playbackTimeline;
    /**
     * Key into sessions for the current session, or null when there is none. It is cleared when
     * the timeline becomes empty.
     */
    public String currentSessionId;
    /**
     * Position of the most recently cleared session, -1 until one is cleared. When there is no
     * known current position, lookups use this value plus one as the lowest accepted position.
     */
    public long lastPositionMs;
    /**
     * Must be set before any event arrives, because updateSessionForEvent null-checks it with
     * getClass on entry.
     */
    public PlaybackMetricsListener analyticsListener;

    /**
     * Per-session record. A positionMs of -1 means no position is known yet, and
     * getOrCreateSession may fill it in later.
     */
    public final class SessionInfo {
        public final String sessionId;
        public h.b mediaPeriodId;
        public int windowIndex;
        public long positionMs;
        /**
         * Set the first time updateSessionForEvent reports this session, so that report happens at
         * most once per session.
         */
        public boolean hasPendingAd;
        /**
         * Set once this session has been current during an update, which keeps the metrics restart
         * in updateSessionForEvent to once per session.
         */
        public boolean isAdPlaying;

        /**
         * The position comes from the period id's d field, or is -1 when there is no period id.
         * The period id itself is kept only when its b() returns true; otherwise mediaPeriodId
         * stays null even though the position is taken.
         */
        public SessionInfo(String sessionId, int windowIndex, h.b eventAdMediaPeriodId) {
            this.sessionId = sessionId;
            this.windowIndex = windowIndex;
            this.positionMs = eventAdMediaPeriodId == null ? -1L : eventAdMediaPeriodId.d;
            if (eventAdMediaPeriodId != null && eventAdMediaPeriodId.b()) {
                this.mediaPeriodId = eventAdMediaPeriodId;
            }
        }

        /**
         * Compares an event with this session. With no period id on the event, it returns true
         * only for a different window index. With a period id: a position-less session gives
         * false, an event position above the session's gives true, and otherwise the period
         * indexes and the b and c fields below decide.
         */
        public final boolean matchesEvent(ActionDispatcher4.SubscriptionCallback event) {
            h.b eventMediaPeriodId = event.mediaPeriodId;
            Timeline eventTimeline = event.timeline;
            if (eventMediaPeriodId == null) {
                if (this.windowIndex == event.windowIndex) {
                    return false;
                }
            } else {
                if (this.positionMs == -1L) {
                    return false;
                }
                long eventPositionMs = event.mediaPeriodId.d;
                // For example, a session at 5000 and an event at 7000 return true at once, while
                // an event at 5000 goes on to the checks below.
                if (!(eventPositionMs <= this.positionMs)) {
                    return true;
                }
                h.b sessionMediaPeriodId = this.mediaPeriodId;
                // Without a stored period id there is nothing to compare the event's fields
                // against, so the result is false.
                if (sessionMediaPeriodId == null) {
                    return false;
                }
                int sessionAdGroupIndex = sessionMediaPeriodId.b;
                int eventPeriodIndex = eventTimeline.getIndexOfPeriod(eventMediaPeriodId.a);
                int sessionPeriodIndex = eventTimeline.getIndexOfPeriod(sessionMediaPeriodId.a);
                // Gives false if the event position is below the stored period's position, or if
                // the event's period index is earlier in the timeline than the session's.
                if (event.mediaPeriodId.d < sessionMediaPeriodId.d || eventPeriodIndex < sessionPeriodIndex) {
                    return false;
                }
                // A later event period skips these checks and returns true.
                if (eventPeriodIndex <= sessionPeriodIndex) {
                    if (event.mediaPeriodId.b()) {
                        int eventAdGroupIndex = event.mediaPeriodId.b;
                        int eventAdIndex = event.mediaPeriodId.c;
                        // For example, with session group 2 and index 1: event group 2 index 3
                        // gives true, group 2 index 1 gives false, group 1 gives false and group 3
                        // gives true.
                        if (eventAdGroupIndex <= sessionAdGroupIndex) {
                            if (eventAdGroupIndex != sessionAdGroupIndex || eventAdIndex <= sessionMediaPeriodId.c) {
                                return false;
                            }
                        }
                    } else {
                        int nextEventAdGroupIndex = event.mediaPeriodId.e;
                        // For an event whose b() is false, nextEventAdGroupIndex of -1 or above
                        // the session's group gives true. For example, session group 2 with a
                        // value of 1 or 2 gives false.
                        if (nextEventAdGroupIndex != -1 && nextEventAdGroupIndex <= sessionAdGroupIndex) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }

        /**
         * Moves the session's window index from oldTimeline to newTimeline by taking the window of
         * the first period in its old window whose uid still exists in the new timeline. An index
         * past the old timeline's end is kept if it fits the new one. Returns false, leaving
         * windowIndex at -1, when no mapping is found, and also returns false when the stored
         * period's uid is missing from the new timeline.
         */
        public final boolean updateWindowIndex(Timeline oldTimeline, Timeline newTimeline) {
            int oldWindowIndex = this.windowIndex;
            int newWindowIndex = -1;
            if (oldWindowIndex < oldTimeline.getWindowCount()) {
                Timeline.Window oldWindow = SessionManager2.this.window;
                oldTimeline.getWindow(oldWindowIndex, oldWindow);
                int i = oldWindow.firstPeriodIndex;
                int stop = oldWindow.lastPeriodIndex;
                if (i <= stop) {
                    do {
                        int oldPeriodIndex = i++;
                        Object periodUid = oldTimeline.getUidOfPeriod(oldPeriodIndex);
                        int newPeriodIndex = newTimeline.getIndexOfPeriod(periodUid);
                        // Periods that are gone from the new timeline are skipped, and the loop
                        // stops at the first one that remains.
                        if (newPeriodIndex == -1) continue;
                        newWindowIndex = newTimeline.getPeriod(newPeriodIndex, SessionManager2.this.period, false).windowIndex;
                        break;
                    } while (i <= stop);
                }
            } else if (oldWindowIndex < newTimeline.getWindowCount()) {
                // For example, index 4 with an old timeline of 3 windows and a new one of 6
                // windows keeps index 4.
                newWindowIndex = oldWindowIndex;
            }
            this.windowIndex = newWindowIndex;
            if (newWindowIndex == -1 || this.mediaPeriodId != null && newTimeline.getIndexOfPeriod(this.mediaPeriodId.a) == -1) {
                return false;
            }
            return true;
        }
    }

    /**
     * Starts with the empty timeline and lastPositionMs at -1, so the lowest accepted position in
     * the first lookups is 0.
     */
    public SessionManager2() {
        this.period = new Timeline.Period();
        this.sessions = new HashMap<>();
        this.playbackTimeline = Timeline.EMPTY;
        this.lastPositionMs = -1L;
        this.window = new Timeline.Window();
    }

    /**
     * Resolves the period's window through the timeline, then returns the id of the matching or
     * newly created session. It writes the shared period object while holding this object's lock,
     * and mediaPeriodId must be non-null.
     */
    public final synchronized String getSessionId(Timeline timeline, h.b mediaPeriodId) {
        int windowIndex = timeline.getPeriodByUid(mediaPeriodId.a, this.period).windowIndex;
        return this.getOrCreateSession(windowIndex, mediaPeriodId).sessionId;
    }

    /**
     * On an empty timeline, it clears the current session if there is one. Otherwise it makes the
     * session for the event's window and period id current and runs updateSessionForEvent. When
     * the period id's b() is true, it also ensures a session exists for a second id built from the
     * position and the period uid, unless the previous session already had this exact position and
     * b and c values.
     */
    public final void onTimelineChanged(ActionDispatcher4.SubscriptionCallback event) {
        Timeline timeline = event.timeline;
        int windowIndex = event.windowIndex;
        h.b mediaPeriodId = event.mediaPeriodId;
        if (timeline.isEmpty()) {
            if (this.currentSessionId != null) {
                SessionInfo currentSession = this.sessions.get(this.currentSessionId);
                // The current id must map to a stored session; getClass throws
                // NullPointerException if it does not.
                currentSession.getClass();
                this.clearCurrentSession(currentSession);
            }
            return;
        }

        // Read before currentSessionId is replaced below, so this is the session that was current
        // before the event.
        SessionInfo previousSession = this.sessions.get(this.currentSessionId);

        this.currentSessionId = getOrCreateSession(windowIndex, mediaPeriodId).sessionId;

        this.updateSessionForEvent(event);

        if (mediaPeriodId != null) {
            long eventPositionMs = mediaPeriodId.d;
            if (mediaPeriodId.b()) {
                // For example, a previous session at 3000 whose stored b and c equal the event's
                // returns early, and no second session is created.
                if (previousSession != null && previousSession.positionMs == eventPositionMs) {
                    h.b previousAdPeriod = previousSession.mediaPeriodId;
                    if (previousAdPeriod != null && previousAdPeriod.b == mediaPeriodId.b && previousAdPeriod.c == mediaPeriodId.c) {
                        return;
                    }
                }
                getOrCreateSession(windowIndex, new h.b(eventPositionMs, mediaPeriodId.a));
                this.analyticsListener.getClass();
            }
        }
    }

    /**
     * Keeps the session's position as the new floor only when it is known (not -1), then clears
     * the current id. The session itself stays in the map.
     */
    public final void clearCurrentSession(SessionInfo session) {
        long positionMs = session.positionMs;
        if (positionMs != -1L) {
            this.lastPositionMs = positionMs;
        }
        this.currentSessionId = null;
    }

    /**
     * Scans every stored session. A position-less session in the same window first takes the
     * event's position if that position is not below the floor. Then only matching sessions are
     * kept: the same window when there is no period id; otherwise the same position, plus the same
     * b and c for sessions that store a period id. Among the matches, a -1 position always
     * replaces the current best, a lower position replaces it too, and if nothing matches a new
     * session is stored under a fresh id.
     */
    public final SessionInfo getOrCreateSession(int windowIndex, h.b mediaPeriodId) {
        SessionInfo bestMatch = null;
        long bestOverlap = Long.MAX_VALUE;

        for (SessionInfo session : sessions.values()) {
            // This loop body runs at most once because of the break at its end, so it acts as a
            // guarded if.
            for (; session.positionMs == -1L && windowIndex == session.windowIndex && mediaPeriodId != null; ) {
                long eventPositionMs = mediaPeriodId.d;
                SessionInfo current = sessions.get(currentSessionId);
                // The floor is the current session's known position, or else one past the last
                // cleared position. For example, no current session and lastPositionMs 4000 give
                // 4001, so an event at 4000 leaves the session's position at -1.
                long currentPositionMs = current != null && current.positionMs != -1L ? current.positionMs : lastPositionMs + 1;
                if (eventPositionMs >= currentPositionMs) {
                    session.positionMs = eventPositionMs;
                }
                break;
            }

            if (mediaPeriodId == null) {
                if (windowIndex == session.windowIndex) {
                    // continue to check overlap
                } else continue;
            } else {
                long eventPositionMs = mediaPeriodId.d;
                h.b sessionPeriod = session.mediaPeriodId;
                // A session without a stored period id matches only events whose b() is false at
                // exactly its position. A session with one needs equal position, b and c.
                boolean match = sessionPeriod == null
                ? (!mediaPeriodId.b() && eventPositionMs == session.positionMs)
                                : (eventPositionMs == sessionPeriod.d
                                && mediaPeriodId.b == sessionPeriod.b
                                && mediaPeriodId.c == sessionPeriod.c);
                if (match) {
                    // continue to check overlap
                } else continue;
            }

            long sessionPositionMs = session.positionMs;
            // For example, matches at 5000 and then 3000 keep 3000, and a later match at -1
            // replaces it. An equal position replaces the best only when both sessions store a
            // period id.
            if (sessionPositionMs == -1L || sessionPositionMs < bestOverlap) {
                bestMatch = session;
                bestOverlap = sessionPositionMs;
            } else if (sessionPositionMs == bestOverlap) {
                // tie-breaker
                int sdkInt = MathUtils.SDK_INT;
                if (bestMatch.mediaPeriodId != null && session.mediaPeriodId != null) {
                    bestMatch = session;
                }
            }
        }

        // The new session takes its position and period id by the constructor's rules.
        if (bestMatch == null) {
            String newUid = (String) uidSupplier.get();
            bestMatch = new SessionInfo(newUid, windowIndex, mediaPeriodId);
            sessions.put(newUid, bestMatch);
        }

        return bestMatch;
    }

    /**
     * Processes one playback event. It ignores empty timelines, events below the floor, and events
     * that would move a position-less current session to another window. Otherwise it finds or
     * creates the event's session, makes it current if no session is, reports new sessions once,
     * and restarts metrics the first time the current session is handled.
     */
    public final synchronized void updateSessionForEvent(ActionDispatcher4.SubscriptionCallback event) {
        this.analyticsListener.getClass();

        if (event.timeline.isEmpty()) {
            return;
        }

        h.b mediaPeriodId = event.mediaPeriodId;
        if (mediaPeriodId != null) {
            long eventPositionMs = mediaPeriodId.d;
            SessionInfo currentSession = sessions.get(currentSessionId);
            long currentPositionMs = currentSession != null && currentSession.positionMs != -1L ? currentSession.positionMs : lastPositionMs + 1;
            // For example, with a current session at 8000, an event at 6000 is dropped here.
            if (eventPositionMs < currentPositionMs) {
                return;
            }
            SessionInfo existingSession = sessions.get(currentSessionId);
            if (existingSession != null
            && existingSession.positionMs == -1L
            && existingSession.windowIndex != event.windowIndex) {
                return;
            }
        }

        // This is the only session the event itself maps to. It becomes current only when no
        // current id exists, so an existing current session is not replaced.
        SessionInfo targetSession = getOrCreateSession(event.windowIndex, event.mediaPeriodId);
        if (currentSessionId == null) {
            currentSessionId = targetSession.sessionId;
        }

        // When the period id's b() is true, it also ensures a session for an id built from the
        // uid, the b field and the position.
        if (mediaPeriodId != null && mediaPeriodId.b()) {
            Object uid = mediaPeriodId.a;
            long eventPositionMs = mediaPeriodId.d;
            int adGroupIndex = mediaPeriodId.b;
            h.b adMediaPeriod = new h.b(uid, adGroupIndex, eventPositionMs);
            SessionInfo adSession = getOrCreateSession(event.windowIndex, adMediaPeriod);

            if (!adSession.hasPendingAd) {
                adSession.hasPendingAd = true;
                Timeline timeline = event.timeline;
                // Fills the shared period scratch object for the event's period uid before its d
                // method is called with the b field.
                timeline.getPeriodByUid(event.mediaPeriodId.a, period);
                period.d(event.mediaPeriodId.b);

                long durationItem0 = MathUtils.usToMs(0L);
                long durationItem1 = MathUtils.usToMs(period.positionInWindowUs);
                Math.max(0L, durationItem0 + durationItem1);

                analyticsListener.getClass();
            }
        }

        if (!targetSession.hasPendingAd) {
            targetSession.hasPendingAd = true;
            analyticsListener.getClass();
        }

        // Only the current session reaches this branch, and the flag keeps it to once per session.
        if (targetSession.sessionId.equals(currentSessionId) && !targetSession.isAdPlaying) {
            targetSession.isAdPlaying = true;

            PlaybackMetricsListener listener = analyticsListener;
            String newSessionId = targetSession.sessionId;
            listener.getClass();
            h.b eventMediaPeriodId = event.mediaPeriodId;
            // Ad sessions do not start a new metrics session.
            if (eventMediaPeriodId == null || !eventMediaPeriodId.b()) {
                // Closes every open metrics session before starting a new builder under the new
                // id, then records the timeline metadata for the event's period.
                listener.endAllSessions();
                listener.activeSessionId = newSessionId;
                listener.metricsBuilder = MetricsBuilderConfig.apply(MetricsBuilderSetup.apply(MetricsBuilderFactory.create()));
                listener.updateTimelineMetadata(event.timeline, event.mediaPeriodId);
            }
        }
    }

    static {
        uidSupplier = new UidSupplier();
        random = new Random();
    }
}
