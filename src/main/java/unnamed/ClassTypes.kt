/*
 * Holds a shared BuiltInsFileKey made from the name java.lang.Class.
 */
package unnamed

object ClassTypes {
  val javaLangClass = BuiltInsFileKey("java.lang.Class")
}
