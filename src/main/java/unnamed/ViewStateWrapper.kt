/*
 * Holds one ApiClient2, set at construction and read-only, as state.
 */
package unnamed

class ViewStateWrapper(val state: ApiClient2)
