/*
 * Declares a callback set that a playback component implements to be told about audio-sink
 * registration, decoder setup and release, sink and codec errors, video size, output and position
 * changes, on top of every interface it extends. It holds no state and the code fixes no call
 * order.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.exoplayer.audio.AudioSink;

public interface AudioEventListener extends PlayerEvents.Receiver, androidx.media3.exoplayer.source.i, BandwidthTracker.Listener, androidx.media3.exoplayer.drm.a {
    /**
     * Registration and unregistration come as a pair taking the same sink type, so an implementer
     * that keeps a sink from the first call can drop it on the second.
     */
    void onAudioSinkRegistered(AudioSink.a sink);

    void onAudioSinkUnregistered(AudioSink.a sink);

    void onRendererReady();

    void onInputFormatWithDecoder(ActionPayload format, DecoderReuseInfo reuseInfo);

    void onAudioSessionChanged(ActionDispatcher dispatcher);

    public void onPlaybackReady(androidx.media3.exoplayer.d exoPlayer, Looper looper);

    public void release();

    void onDecoderName(String decoderName);

    void onAvailableTracks(com.google.common.collect.m trackGroups, androidx.media3.exoplayer.source.h.b mediaPeriodId);

    void onDecoderInitializing(long startTime, long duration, String decoderName);

    public void onDecoderInputFormatChanged(ComponentRegistry counters);

    void onDecoderInitialized(long startTime, long duration, String decoderName);

    public void onDecoderOutputFormatChanged(ActionPayload format, DecoderReuseInfo reuseInfo);

    /**
     * Sink, audio-codec and video-codec failures each arrive as a raw exception through their own
     * callback.
     */
    public void onAudioSinkError(Exception error);

    public void onAudioCodecError(Exception error);

    public void onVideoCodecError(Exception error);

    public void onAudioInputFormatChanged(ComponentRegistry counters);

    public void onDecoderEnabledFormat(ComponentRegistry counters);

    public void onDecoderEnabled(ComponentRegistry counters);

    public void onDecoderReleased(String decoderName);

    public void onOutputChanged(long currentTime, Object obj);

    public void onVideoSizeChanged(int videoWidth, int videoHeight, boolean flag);

    public void onPositionUpdated(long positionMs);

    public void onAudioPositionDiscontinuity(int discontinuityReason, long eventTime, long elapsedTime);

    public void onAudioUnderrun(int bufferSize, long bufferSizeMs);

    public void onAudioSinkBufferEmpty(int inputSize, long elapsedMs);
}
