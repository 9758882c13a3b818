/*
 * State holder exposing an optional data source, remote state and local state.
 */
package unnamed

internal interface StateHolder : StateHolderBase {

    val dataSource: DataSource?

    val remoteState: RemoteState

    val localState: LocalState
}
