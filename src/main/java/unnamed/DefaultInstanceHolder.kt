/*
 * A single shared instance of the base data source that adds nothing to it.
 */
package unnamed

object DefaultInstanceHolder : BaseDataSource()
