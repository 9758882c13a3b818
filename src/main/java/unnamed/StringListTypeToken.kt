/*
 * Subclass that binds the type argument of ral to List<String>.
 */
package unnamed

class StringListTypeToken : ral<List<String>>()
