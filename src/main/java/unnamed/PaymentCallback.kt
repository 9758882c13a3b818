/*
 * Declares a class implementing Callbacks.Listener that adds no members.
 */
package unnamed

class PaymentCallback : Callbacks.Listener
