/*
 * For each decoded video frame, picks an integer action code and, when it schedules the frame, a
 * release time in nanoseconds. The inputs are the frame time, the playback position, the speed and
 * the clock. Each new frame time is fed into a ReleaseTimeHelper: its tracker estimates a steady
 * frame duration, and its vsync sampler lets release times snap to display refresh. Release times
 * are scheduled only after enable. disable undoes the display listener registration made by
 * enable. Surface, frame rate and speed changes reset parts of the helper's frame history.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class FrameReleaseTimer {
    /**
     * Zero or less means startJoining sets no deadline.
     */
    public final long allowedJoiningTimeMs;
    public Clock2 clock;
    public final ReleaseTimeHelper timingState;
    public final FrameSink frameSink;
    /**
     * Selects the immediate-release rule in decideFrameAction, with values 0 to 3; limitMode can
     * only lower it.
     */
    public int releaseMode;
    public long enableTimeUs;
    public boolean joining;
    /**
     * Holds elapsedRealtime() plus allowedJoiningTimeMs, the same units isJoinPending compares
     * against; -9223372036854775807 means no deadline.
     */
    public long joiningDeadlineUs;
    /**
     * Second argument of the first decideFrameAction call; a later call at that same position
     * returns 5 instead of scheduling.
     */
    public long firstFrameTimeUs;
    public float playbackSpeed;
    /**
     * Last frame time fed to the tracker, so repeated calls for one frame update the history once.
     */
    public long lastTimeUs;
    public boolean hasSurface;
    /**
     * Records that a frame went through the no-surface path since the last setSurface;
     * isJoinPending treats that as ready.
     */
    public boolean frameReleased;
    public boolean started;

    /**
     * Output of decideFrameAction. positionUs is how early the frame is in microseconds, negative
     * when late, and releaseTimeNs is the scheduled system time. Both are reset to the unset
     * sentinel on every call.
     */
    public static final class TimestampPair {
        public long positionUs = -9223372036854775807L;
        public long releaseTimeNs = -9223372036854775807L;
    }

    public FrameReleaseTimer(Context context, FrameSink frameSink, long allowedJoiningTimeMs) {
        this.frameSink = frameSink;
        this.allowedJoiningTimeMs = allowedJoiningTimeMs;
        this.timingState = new ReleaseTimeHelper(context);
        this.releaseMode = 0;
        this.firstFrameTimeUs = -9223372036854775807L;
        this.lastTimeUs = -9223372036854775807L;
        this.joiningDeadlineUs = -9223372036854775807L;
        this.playbackSpeed = 1.0f;
        this.clock = Clock2.DEFAULT;
    }

    /**
     * The first argument is the frame time and the second the current position, both in
     * microseconds. The third is the elapsed realtime in microseconds when that position was
     * taken, and mode 2 compares the position against the fourth. When the first flag is set and
     * the second is not, the result is 3 with no further checks.
     */
    public final int decideFrameAction(long j, long j2, long j3, long j4, boolean z, boolean z2, TimestampPair timestampPair) throws ExoPlaybackException {
        timestampPair.positionUs = -9223372036854775807L;
        timestampPair.releaseTimeNs = -9223372036854775807L;
        if (this.firstFrameTimeUs == -9223372036854775807L) {
            this.firstFrameTimeUs = j2;
        }
        // A new frame time promotes the pending release to the last-released reference that the
        // drift check below projects from, then advances the frame index.
        if (this.lastTimeUs != j) {
            ReleaseTimeHelper helper = this.timingState;
            long j8 = helper.pendingFrameIndex;
            if (j8 != -1L) {
                helper.lastFrameIndex = j8;
                helper.lastReleaseTimeNs = helper.pendingReleaseTimeNs;
            }
            helper.frameIndex++;
            PacketTimingTracker packetTimingTracker = helper.timingTracker;
            long j9 = j * 1000L;
            PacketTimingTracker.JitterTracker jitterTracker = packetTimingTracker.firstStats;
            jitterTracker.addTimestamp(j9);
            // While firstStats is stable, the candidate lastStats is abandoned. Otherwise
            // lastStats is seeded with the previous timestamp and this one, as a possible
            // replacement cadence.
            if (jitterTracker.isStable()) {
                packetTimingTracker.hasSamples = false;
            } else if (packetTimingTracker.sampleCount != -9223372036854775807L) {
                if (packetTimingTracker.hasSamples) {
                    PacketTimingTracker.JitterTracker jitterTracker3 = packetTimingTracker.lastStats;
                    long count = jitterTracker3.count;
                    // outlierFlags is a 15-slot ring and (count - 1) % 15 indexes the newest
                    // sample; count 16 reads slot 0. An outlier there restarts the candidate from
                    // the previous timestamp.
                    if (count == 0L ? false : jitterTracker3.outlierFlags[(int) ((count - 1L) % 15L)]) {
                        packetTimingTracker.lastStats.reset();
                        packetTimingTracker.lastStats.addTimestamp(packetTimingTracker.sampleCount);
                    }
                } else {
                    PacketTimingTracker.JitterTracker jitterTracker2 = packetTimingTracker.lastStats;
                    jitterTracker2.reset();
                    jitterTracker2.addTimestamp(packetTimingTracker.sampleCount);
                }
                packetTimingTracker.hasSamples = true;
                packetTimingTracker.lastStats.addTimestamp(j9);
            }
            // A candidate that becomes stable swaps in as firstStats, so timing follows the new
            // cadence.
            if (packetTimingTracker.hasSamples && packetTimingTracker.lastStats.isStable()) {
                PacketTimingTracker.JitterTracker jitterTracker4 = packetTimingTracker.firstStats;
                packetTimingTracker.firstStats = packetTimingTracker.lastStats;
                packetTimingTracker.lastStats = jitterTracker4;
                packetTimingTracker.hasSamples = false;
            }
            packetTimingTracker.sampleCount = j9;
            // Counts consecutive frames fed while firstStats is not stable.
            packetTimingTracker.bufferedCount = packetTimingTracker.firstStats.isStable() ? 0 : packetTimingTracker.bufferedCount + 1;
            helper.updateMediaFrameRate();
            this.lastTimeUs = j;
        }
        // Example: frame 1,000,000, position 960,000, speed 2.0 gives 20,000 us early. Once
        // started, the realtime passed since the third argument is subtracted.
        long j10 = (long) ((double) (j - j2) / this.playbackSpeed);
        if (this.started) {
            j10 -= MathUtils.msToUs(this.clock.elapsedRealtime()) - j3;
        }
        long j11 = j10;
        timestampPair.positionUs = j11;
        if (!z || z2) {
            // Without a surface nothing is scheduled. The result is 5 while not started or at
            // least 30 ms early, 3 otherwise, and 4 when the sink ignores the frame.
            if (!this.hasSurface) {
                this.frameReleased = true;
                if (!this.frameSink.shouldIgnoreFrame(j11, j2, z2, true)) {
                    if (!this.started || timestampPair.positionUs >= 30000L) {
                        return 5;
                    }
                    return 3;
                }
            } else {
                boolean z5;
                // An active join deadline without the joining flag blocks immediate release.
                // Otherwise mode 0 releases immediately once started and mode 1 always does. Mode
                // 2 releases once the position reaches the fourth argument. Mode 3 releases only
                // when started, more than 30 ms late and over 100 ms after enable.
                if (this.joiningDeadlineUs == -9223372036854775807L || this.joining) {
                    int i = this.releaseMode;
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    Unreachable.fail();
                                    return 0;
                                }
                                long sinceEnableUs = MathUtils.msToUs(this.clock.elapsedRealtime()) - this.enableTimeUs;
                                z5 = this.started && j11 < -30000L && sinceEnableUs > 100000L;
                            } else {
                                z5 = j2 >= j4;
                            }
                        } else {
                            z5 = true;
                        }
                    } else {
                        z5 = this.started;
                    }
                } else {
                    z5 = false;
                }
                if (z5) {
                    return 0;
                }
                // Without a running clock, or at the first observed position, the frame waits.
                if (!this.started || j2 == this.firstFrameTimeUs) {
                    return 5;
                }
                long nanoTime = this.clock.nanoTime();
                ReleaseTimeHelper helper = this.timingState;
                long j12 = timestampPair.positionUs * 1000L + nanoTime;
                // Projection example: last release 1,000,000,000 ns, two frames on, 16,666,666 ns
                // per frame at speed 1 gives 1,033,333,332. Within 20 ms of the target the
                // projection replaces it; further off, the frame history restarts.
                if (helper.lastFrameIndex != -1L && helper.timingTracker.firstStats.isStable()) {
                    PacketTimingTracker tracker = helper.timingTracker;
                    long frameDurationNs;
                    if (tracker.firstStats.isStable()) {
                        PacketTimingTracker.JitterTracker stats = tracker.firstStats;
                        long matchingCount = stats.matchingCount;
                        // Average duration of frames that matched the cadence; zero when none
                        // matched.
                        frameDurationNs = matchingCount == 0L ? 0L : stats.matchingDurationNs / matchingCount;
                    } else {
                        frameDurationNs = -9223372036854775807L;
                    }
                    long j15 = helper.lastReleaseTimeNs + (long) ((helper.frameIndex - helper.lastFrameIndex) * frameDurationNs / helper.playbackSpeed);
                    if (Math.abs(j12 - j15) <= 20000000L) {
                        j12 = j15;
                    } else {
                        helper.frameIndex = 0L;
                        helper.lastFrameIndex = -1L;
                        helper.pendingFrameIndex = -1L;
                    }
                }
                // Stays pending and becomes the reference only when the next frame time arrives.
                helper.pendingFrameIndex = helper.frameIndex;
                helper.pendingReleaseTimeNs = j12;
                ReleaseTimeHelper.VsyncSampler vsyncSampler = helper.vsyncSampler;
                if (vsyncSampler != null && helper.vsyncDurationNs != -9223372036854775807L) {
                    long j16 = vsyncSampler.sampledVsyncTimeNs;
                    if (j16 != -9223372036854775807L) {
                        // snap the release time to the closest vsync
                        long j17 = helper.vsyncDurationNs;
                        // Example: sampled vsync 0, period 16,000,000, target 40,000,000 gives
                        // candidates 32,000,000 and 48,000,000. They are equally far, and a tie
                        // picks the earlier one. A target before the sampled vsync truncates
                        // upward, which the branch below handles by stepping back one period.
                        long j19 = (j12 - j16) / j17 * j17 + j16;
                        long j20;
                        if (j12 <= j19) {
                            j20 = j19 - j17;
                        } else {
                            j20 = j19;
                            j19 = j17 + j19;
                        }
                        j12 = (j19 - j12 >= j12 - j20 ? j20 : j19) - helper.vsyncOffsetNs;
                    }
                }
                timestampPair.releaseTimeNs = j12;
                // Earliness is recomputed from the snapped time so the thresholds below see the
                // real schedule.
                long j21 = timestampPair.positionUs = (j12 - nanoTime) / 1000L;
                boolean z4 = this.joiningDeadlineUs != -9223372036854775807L && !this.joining;
                if (!this.frameSink.shouldIgnoreFrame(j21, j2, z2, z4)) {
                    long lateUs = timestampPair.positionUs;
                    // More than 30 ms late and not the final frame gives 3 under an active join
                    // deadline and 2 otherwise. More than 50 ms early gives 5, and anything else
                    // gives 1 with releaseTimeNs set.
                    if (lateUs < -30000L && !z2) {
                        if (z4) {
                            return 3;
                        }
                        return 2;
                    }
                    if (lateUs > 50000L) {
                        return 5;
                    }
                    return 1;
                }
            }
            return 4;
        }
        return 3;
    }

    /**
     * Returns true and clears the deadline when the start of the stream may render and mode 3 is
     * set or a frame took the no-surface path. Otherwise a pending deadline keeps returning true
     * until elapsedRealtime() reaches it, and is then cleared.
     */
    public final boolean isJoinPending(boolean mayRenderStartOfStream) {
        boolean z;
        if (mayRenderStartOfStream && (this.releaseMode == 3 || (!this.hasSurface && this.frameReleased))) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            this.joiningDeadlineUs = -9223372036854775807L;
            return true;
        } else if (this.joiningDeadlineUs != -9223372036854775807L) {
            if (this.clock.elapsedRealtime() < this.joiningDeadlineUs) {
                return true;
            }
            this.joiningDeadlineUs = -9223372036854775807L;
            return false;
        } else {
            return false;
        }
    }

    /**
     * Example: allowance 500 and elapsedRealtime() 10,000 give a deadline of 10,500.
     */
    public final void startJoining(boolean mayRenderStartOfStream) {
        this.joining = mayRenderStartOfStream;
        long j = this.allowedJoiningTimeMs;
        this.joiningDeadlineUs = j > 0 ? this.clock.elapsedRealtime() + j : -9223372036854775807L;
    }

    /**
     * Current mode 3 with newMode 1 gives 1; a higher newMode never raises the mode.
     */
    public final void limitMode(int newMode) {
        this.releaseMode = Math.min(this.releaseMode, newMode);
    }

    /**
     * Records the enable time used by mode 3's 100 ms rule and clears the frame history. With a
     * display helper, it signals the vsync sampler with message 2 (disable sends 3), registers the
     * listener and reads the refresh rate of display 0.
     */
    public final void enable() {
        this.started = true;
        this.enableTimeUs = MathUtils.msToUs(this.clock.elapsedRealtime());
        ReleaseTimeHelper helper = this.timingState;
        helper.started = true;
        helper.frameIndex = 0L;
        helper.lastFrameIndex = -1L;
        helper.pendingFrameIndex = -1L;
        ReleaseTimeHelper.DisplayListenerHelper displayHelper = helper.displayHelper;
        if (displayHelper != null) {
            DisplayManager displayManager = displayHelper.displayManager;
            ReleaseTimeHelper.VsyncSampler vsyncSampler = helper.vsyncSampler;
            vsyncSampler.getClass();
            vsyncSampler.handler.sendEmptyMessage(2);
            displayManager.registerDisplayListener(displayHelper, MathUtils.createHandler(null));
            ReleaseTimeHelper.updateRefreshRate(displayHelper.owner, displayManager.getDisplay(0));
        }
        helper.updatePlaybackFrameRate(false);
    }

    /**
     * Also clears any join deadline; the listener and vsync steps run only when a display helper
     * exists.
     */
    public final void disable() {
        this.started = false;
        this.joiningDeadlineUs = -9223372036854775807L;
        ReleaseTimeHelper helper = this.timingState;
        helper.started = false;
        ReleaseTimeHelper.DisplayListenerHelper displayHelper = helper.displayHelper;
        if (displayHelper != null) {
            displayHelper.displayManager.unregisterDisplayListener(displayHelper);
            ReleaseTimeHelper.VsyncSampler vsyncSampler = helper.vsyncSampler;
            vsyncSampler.getClass();
            vsyncSampler.handler.sendEmptyMessage(3);
        }
        helper.clearSurfaceFrameRate();
    }

    /**
     * A new frame rate invalidates the cadence estimate, so both stats and counters reset before
     * recomputing.
     */
    public final void setFrameRate(float frameRate) {
        ReleaseTimeHelper helper = this.timingState;
        helper.frameRate = frameRate;
        PacketTimingTracker packetTimingTracker = helper.timingTracker;
        packetTimingTracker.firstStats.reset();
        packetTimingTracker.lastStats.reset();
        packetTimingTracker.hasSamples = false;
        packetTimingTracker.sampleCount = -9223372036854775807L;
        packetTimingTracker.bufferedCount = 0;
        helper.updateMediaFrameRate();
    }

    /**
     * The surface frame rate is cleared and reapplied only when the surface object changes; the
     * mode is capped at 1 either way.
     */
    public final void setSurface(Surface surface) {
        this.hasSurface = surface != null;
        this.frameReleased = false;
        ReleaseTimeHelper helper = this.timingState;
        if (helper.surface != surface) {
            helper.clearSurfaceFrameRate();
            helper.surface = surface;
            helper.updatePlaybackFrameRate(true);
        }
        limitMode(1);
    }

    /**
     * Speed must be positive because it divides earliness and projected durations. A change
     * restarts the frame history so projections never mix speeds.
     */
    public final void setPlaybackSpeed(float speed) {
        boolean z;
        if (speed > 0.0f) {
            z = true;
        } else {
            z = false;
        }
        InternalChecks.checkArgument(z);
        if (speed != this.playbackSpeed) {
            this.playbackSpeed = speed;
            ReleaseTimeHelper helper = this.timingState;
            helper.playbackSpeed = speed;
            helper.frameIndex = 0L;
            helper.lastFrameIndex = -1L;
            helper.pendingFrameIndex = -1L;
            helper.updatePlaybackFrameRate(false);
        }
    }
}
