/*
 * Flushes and releases an AudioTrack when run. Afterwards, in every case, it posts a release
 * notification to the listener's handler and lowers DefaultAudioSink's shared pending-release
 * count. The task that brings the count to zero shuts down and clears the shared release executor.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioTrackReleaseTask implements Runnable {
  public final AudioTrack track;
  public final AudioSink.b  listener;
  public final Handler                               handler;
  public final AudioSink.a eventListener;

  public AudioTrackReleaseTask(AudioTrack track, androidx.media3.exoplayer.audio.d.a listener, Handler handler, AudioSink.a eventListener) {
    this.track = track;
    this.listener = listener;
    this.handler = handler;
    this.eventListener = eventListener;
  }

  @Override
  public final void run() {
    AudioTrack track = this.track;
    AudioSink.b listener = this.listener;
    Handler handler = this.handler;
    AudioSink.a eventListener = this.eventListener;
    try {
      track.flush();
      track.release();
    } finally {
      // The notifier is posted only when a listener exists and the handler's looper thread is
      // still alive, because a post to a dead looper is never delivered.
      if (listener != null && handler.getLooper().getThread().isAlive()) {
        handler.post(new AudioTrackReleasedNotifier(listener, eventListener));
      }
      // This step sits in the finally block, so a flush or release that throws still gives up its
      // slot in the count.
      synchronized (DefaultAudioSink.releaseExecutorLock) {
        --DefaultAudioSink.pendingReleaseCount;
        if (DefaultAudioSink.pendingReleaseCount == 0) {
          DefaultAudioSink.releaseExecutor.shutdown();
          DefaultAudioSink.releaseExecutor = null;
        }
      }
    }
  }
}
