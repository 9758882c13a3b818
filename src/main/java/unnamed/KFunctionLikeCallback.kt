/*
 * A singleton Callback for KFunctionLike that adds no members of its own.
 */
package unnamed

internal object KFunctionLikeCallback :CallableDescriptor.Callback<KFunctionLike> {
}
