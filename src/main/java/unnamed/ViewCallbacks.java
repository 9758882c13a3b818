/*
 * Callback interface for attaching a seek map, releasing, and getting a track sink for a width and
 * height.
 */
package unnamed;

public interface ViewCallbacks {
    /**
     * Every method of UNSUPPORTED throws UnsupportedOperationException, so any call on this
     * instance fails.
     */
    public static final ViewCallbacks UNSUPPORTED = new ViewCallbacks() {
        @Override
        public final void attach(SeekMap seekMap) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void release() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final TrackSink measure(int width, int height) {
            throw new UnsupportedOperationException();
        }
    };

    void attach(SeekMap seekMap);

    void release();

    TrackSink measure(int width, int height);
}
