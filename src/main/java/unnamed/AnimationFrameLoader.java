/*
 * Loads animation frames one at a time through an image request pipeline and hands each frame to
 * listeners when its display time arrives. loadNextFrame reads the current frame's delay, advances
 * the decoder and starts a request into a FrameTarget. That target posts message 1 to a
 * main-looper handler at its due time, which calls onFrameLoaded. onFrameLoaded swaps the shown
 * frame, notifies listeners, posts message 2 to clear the replaced target and starts the next
 * load, and the loading flag keeps at most one load in flight.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;

public final class AnimationFrameLoader {
    public int bitmapSize;
    public final BitmapPool bitmapPool;
    /**
     * Frame currently shown; onFrameLoaded replaces it and clears the old one through message 2.
     */
    public FrameTarget currentFrame;
    public final FrameDecoder decoder;
    public FrameTarget pendingTarget;
    public boolean paused;
    public final ArrayList callbacks;
    public int height;
    public final Handler handler;
    /**
     * Frame that finished while the loader was not started; the next loadNextFrame replays it
     * instead of decoding a new one.
     */
    public FrameTarget nextFrame;
    /**
     * Initial bitmap, returned to bitmapPool when the first decoded frame with a bitmap arrives.
     */
    public Bitmap firstFrame;
    /**
     * True while a request is in flight; loadNextFrame returns early while it is set, and
     * onFrameLoaded resets it.
     */
    public boolean loading;
    public int width;
    public RequestBuilder<Bitmap> requestBuilder;
    public final RequestManager requestManager;
    public ImageTransformation<Bitmap> transformation;
    public boolean started;

    public AnimationFrameLoader(com.bumptech.glide.a glide, FrameDecoder frameDecoder, int targetWidth, int targetHeight,
                                IdentityTransformation frameTransformation, Bitmap bitmap) {
        BitmapPool pool = glide.a;
        ContextWrapper context = glide.c;
        RequestManager manager = com.bumptech.glide.a.c(context.getBaseContext());
        // Every frame request skips the disk and memory caches and is sized to targetWidth by
        // targetHeight, so frames are decoded fresh at the target size.
        RequestBuilder<Bitmap> builder = com.bumptech.glide.a.c(context.getBaseContext()).asType(Bitmap.class).apply(RequestManager.BITMAP_OPTIONS)
                .apply(((RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).useAnimationPool()).skipMemoryCache(true)).override(targetWidth, targetHeight));

        this.callbacks = new ArrayList();
        this.requestManager = manager;
        // Uses the main looper, so onFrameLoaded, the listener calls and target clearing all run
        // on the main thread.
        this.handler = new Handler(Looper.getMainLooper(), new FrameMessageCallback());
        this.bitmapPool = pool;
        this.requestBuilder = builder;
        this.decoder = frameDecoder;
        setTransformation(frameTransformation, bitmap);
    }

    public final class FrameMessageCallback implements Handler.Callback {

        @Override
        public final boolean handleMessage(Message msg) {
            // Message 1 carries a target whose bitmap is ready and whose due time has come.
            if (msg.what == 1) {
                FrameTarget obj = (FrameTarget) msg.obj;
                AnimationFrameLoader.this.onFrameLoaded(obj);
                return true;
            }
            // Message 2 clears a target that is no longer shown, and it still returns false, like
            // any unknown message.
            if (msg.what == 2) {
                FrameTarget released = (FrameTarget) msg.obj;
                AnimationFrameLoader.this.requestManager.clear(released);
            }
            return false;
        }
    }

    public static final class FrameTarget extends CustomTarget<Bitmap> {
        public final Handler handler;
        public final int frameIndex;
        public final long frameTimeMillis;
        public Bitmap resource;

        public FrameTarget(Handler handler, int frameIndex, long targetTime) {
            this.handler = handler;
            this.frameIndex = frameIndex;
            this.frameTimeMillis = targetTime;
        }

        @Override
        public final void onResourceReady(Object obj) {
            resource = (Bitmap) obj;
            // frameTimeMillis is an uptimeMillis value, the same time base sendMessageAtTime uses,
            // so the frame is not delivered before its delay has passed.
            this.handler.sendMessageAtTime(this.handler.obtainMessage(1, this), frameTimeMillis);
        }

        @Override
        public final void onLoadCleared(Drawable drawable) {
            this.resource = null;
        }
    }

    public interface FrameReadyListener {
        void onFrameReady();
    }


    /**
     * Either replays a held frame or starts one decode, and does nothing unless the loader is
     * started and idle.
     */
    public final void loadNextFrame() {
        if (!this.started || this.loading) {
            return;
        }
        if (this.nextFrame != null) {
            FrameTarget currentTarget = this.nextFrame;
            this.nextFrame = null;
            onFrameLoaded(currentTarget);
            return;
        }
        this.loading = true;
        FrameDecoder frameDecoder = this.decoder;
        DecoderHeader header = frameDecoder.header;
        int frameCount = header.frameCount;
        int index;
        int delay;
        // The delay comes from the frame the decoder points at before advancing. With 5 frames,
        // framePointer 2 and a frame 2 delay of 100, time is now plus 100. A pointer at or past
        // frameCount gives -1, and no frames or a negative pointer give 0.
        if (frameCount > 0 && (index = frameDecoder.framePointer) >= 0) {
            delay = index >= 0 && index < frameCount ? ((FrameInfo) header.frames.get(index)).delay : -1;
        } else {
            delay = 0;
        }
        long time = SystemClock.uptimeMillis() + delay;
        // Advances first, so the target records the index of the frame this request will decode.
        frameDecoder.advance();
        this.pendingTarget = new FrameTarget(handler, frameDecoder.framePointer, time);
        RequestBuilder<Bitmap> builder = this.requestBuilder;
        // A random signature keeps each request distinct from the previous one on the same
        // decoder.
        FrameSignature signature = new FrameSignature(Math.random());
        RequestBuilder<Bitmap> request = builder.apply((RequestOptions) new RequestOptions().signature(signature)).load(frameDecoder);
        request.into(this.pendingTarget, null, request, ImageExecutors.DIRECT);
    }

    /**
     * Reached through message 1 or with a held frame, and always clears loading first.
     */
    public final void onFrameLoaded(FrameTarget frameTarget) {
        loading = false;
        // While paused, the frame is cleared and no further load starts.
        if (paused) {
            handler.obtainMessage(2, frameTarget).sendToTarget();
            return;
        }
        // When not started, keeps the frame for loadNextFrame to replay later.
        if (!started) {
            nextFrame = frameTarget;
            return;
        }
        // A target with no bitmap does not replace the shown frame, but the next load still
        // starts.
        if (frameTarget.resource != null) {
            if (firstFrame != null) {
                bitmapPool.put(firstFrame);
                firstFrame = null;
            }
            FrameTarget frameTarget2 = currentFrame;
            currentFrame = frameTarget;
            // Notifies listeners from the end of the list to the start.
            int index = callbacks.size() - 1;
            while (true) {
                if (index < 0) {
                    break;
                }
                ((FrameReadyListener) callbacks.get(index)).onFrameReady();
                index--;
            }
            // Clears the replaced frame through a posted message, after the listeners have already
            // moved to the new one.
            if (frameTarget2 != null) {
                handler.obtainMessage(2, frameTarget2).sendToTarget();
            }
        }
        loadNextFrame();
    }

    /**
     * Both arguments must be non-null; the bitmap becomes the initial frame, and its byte size and
     * dimensions are recorded.
     */
    public final void setTransformation(ImageTransformation<Bitmap> frameTransformation, Bitmap bitmap) {
        Preconditions.checkNotNull(frameTransformation, "Argument must not be null");
        this.transformation = frameTransformation;
        Preconditions.checkNotNull(bitmap, "Argument must not be null");
        this.firstFrame = bitmap;
        // Makes every later frame request carry the transformation.
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(frameTransformation, true));
        this.bitmapSize = BitmapUtils.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
