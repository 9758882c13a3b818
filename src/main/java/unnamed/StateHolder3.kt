/*
 * Exposes two annotated Kotlin types and a callable descriptor as state.
 */
package unnamed

public interface StateHolder3 : StateHolderBase {
  public fun getPrimaryState(): AnnotatedKotlinType

  public fun getSecondaryState(): AnnotatedKotlinType

  public fun getCallbacks(): CallableDescriptor
}
