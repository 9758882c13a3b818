/*
 * Enum with one constant, IAPParameters, so its value set is fixed.
 */
package unnamed

enum class IapParameterKeys {
    IAPParameters
}
