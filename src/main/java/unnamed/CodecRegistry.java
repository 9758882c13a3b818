/*
 * Holds four shared codec instances, created once when the class loads and reachable statically.
 */
package unnamed;

public class CodecRegistry {

    public static final MultiWaitLatch jsonCodec = new MultiWaitLatch();
    public static final YahooPlayerCollapser xmlCodec = new YahooPlayerCollapser();
    public static final TextAssetLibrary csvCodec = new TextAssetLibrary();
    public static final ShutdownTaskTracker protoCodec = new ShutdownTaskTracker();
}
