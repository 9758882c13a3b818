/*
 * Builds two keys from one name: for "speed" they are "speed" and "speed maximum", and toString
 * gives the bare name.
 */
package unnamed

class ProgressValues(val name: String) : CurrentAndMaximum {

    val currentValue = NamedKey(name)
    val maximumValue = NamedKey("$name maximum")

    override fun getCurrent(): ValueKey = currentValue

    override fun getMaximum(): ValueKey = maximumValue

    override fun toString(): String = name
}
