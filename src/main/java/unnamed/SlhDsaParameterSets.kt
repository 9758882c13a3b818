/*
 * Holds two KeyedLambda singletons, each pairing a fixed key with its own content object.
 */
package unnamed

object SlhDsaParameterSets {
    val paramsStandard = KeyedLambda(-925881618, false, PaymentRestrictionContent())

    val paramsVariant = KeyedLambda(1580312525, false, PaymentRestrictionAltContent())
}
