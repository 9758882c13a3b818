/*
 * Joins KFunctionLike and FunctionMarker into one type that adds no members.
 */
package unnamed

interface MergedContract : KFunctionLike, FunctionMarker
