/*
 * Pending task that sets a frame range on a content context's animator, and puts itself back in
 * the queue while the context has no layer.
 */
package unnamed;

public final class DeferredPositionRunnable implements ContentContext.PendingTask {
    public final ContentContext context;
    public final int startFrame;
    public final int endFrame;

    public DeferredPositionRunnable(ContentContext context, int startFrame, int endFrame) {
        this.context = context;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    @Override
    public final void run() {
        ContentContext context = this.context;
        ShapeLayer shapeLayer = context.layer;
        int i = this.startFrame;
        int i2 = this.endFrame;
        if (shapeLayer == null) {
            // Retry once the layer is available.
            context.pendingTasks.add(new DeferredPositionRunnable(context, i, i2));
        } else {
            // Adding 0.99 to the end lets playback cover the last frame in full: start 10 and end
            // 20 give the range 10 to 20.99.
            context.frameAnimator.setFrameRange(i, i2 + 0.99f);
        }
    }
}
