/*
 * Base MediaConfig that leaves the renderer and track configuration to subclasses.
 */
package unnamed;

public abstract class SimpleMediaConfig implements MediaConfig {
	public abstract MediaConfig.RendererConfig getRendererConfig();

	public abstract MediaConfig.TrackConfig getTrackConfig();
}
