/*
 * An empty abstract base type that implements ResourceLoaderOwner.
 */
package unnamed

abstract class BaseDataSource : ResourceLoaderOwner {

}
