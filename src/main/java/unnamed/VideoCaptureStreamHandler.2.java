/*
 * Serves two callbacks, and what target holds depends on the constructor used. As a codec filter,
 * it scores a media codec against the format held in target. As a future producer, it registers a
 * stream-update tag and stream callback on the camera builder held in target.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The rest of VideoCaptureStreamHandler's first-commit text: its codec and camera callbacks, each
 * reading `target` as a different type. (The chat channel list's tap stands in
 * VideoCaptureStreamHandler.java.)
 */
public final class VideoCaptureStreamHandler implements MediaCodecUtil.e, FutureAdapter.Producer {
    public final Object target;

    public VideoCaptureStreamHandler(VideoCaptureUseCase videoCapture, androidx.camera.core.impl.w.b builder) {
        this.target = builder;
    }

    public VideoCaptureStreamHandler(Object obj) {
        this.target = obj;
    }

    /**
     * Returns 1 only when the codec's MIME type equals format.mimeType or
     * MediaCodecUtil.b(format), and both codecInfo.c(format, false) and codecInfo.d(format) return
     * true; otherwise it returns 0.
     */
    @Override
    public int a(Object obj) {
        ActionPayload format = (ActionPayload) this.target;
        androidx.media3.exoplayer.mediacodec.d codecInfo = (androidx.media3.exoplayer.mediacodec.d) obj;
        String str = codecInfo.b;
        if (!str.equals(format.mimeType) && !str.equals(MediaCodecUtil.b(format))) {
            return 0;
        }
        if (codecInfo.c(format, false) && codecInfo.d(format)) {
            return 1;
        }
        return 0;
    }

    @Override
    public Object attach(FutureAdapter.Completion completion) {
        androidx.camera.core.impl.w.b builder = (androidx.camera.core.impl.w.b) this.target;
        Integer hash = completion.hashCode();
        // The completion's hash code is stored under the stream-update key, and the same hash in
        // hex forms the returned label. For example, a hash of 255 gives
        // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
        builder.b.g.a.put("androidx.camera.video.VideoCapture.streamUpdate", hash);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        StreamCallback streamCallback = new StreamCallback(atomicBoolean, completion, builder);
        // The cancel listener runs on a direct executor and shares the atomic flag with the stream
        // callback. It is registered before that callback is added to the builder.
        completion.addCancelListener(new CancelStreamTask(atomicBoolean, builder, streamCallback, 1), CameraExecutors.direct());
        builder.b.b(streamCallback);
        return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completion.hashCode()));
    }
}
