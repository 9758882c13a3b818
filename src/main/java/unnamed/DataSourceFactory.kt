/*
 * Creates a DataSource<T> for each given SourceKey.
 */
package unnamed

interface DataSourceFactory<T> {
    fun create(key: SourceKey<Any>): DataSource<T>
}
