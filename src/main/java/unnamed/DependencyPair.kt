/*
 * Bundles an ImageLoaderConfig with a SessionCache into one value.
 */
package unnamed

class DependencyPair(
  val first: ImageLoaderConfig,
  val second: SessionCache,
)
