/*
 * Singleton holding two composable lambdas and a helper that writes the JVM type descriptor of a
 * class.
 */
package unnamed

import java.lang.StringBuilder

internal object NullRequestData {

    @JvmField
    val firstLambda = ComposableLambdaImpl(-1009859530, false, PrimaryContentLambda())

    @JvmField
    val secondLambda = ComposableLambdaImpl(1462878955, false, SecondaryContentLambda())

    @JvmStatic
    internal fun appendTypeDescriptor(builder: StringBuilder, c: Class<*>) {
        var cls = c
        // Each array dimension adds one leading '[', so int[][] becomes "[[I".
        while (cls.isArray) {
            builder.append("[")
            cls = cls.getComponentType()
        }
        if (cls == Void.TYPE)
            builder.append("V")
        else if (cls == Integer.TYPE)
            builder.append("I")
        else if (cls == java.lang.Long.TYPE)
            // The JVM descriptor letters are not always the type's initial: long is J and boolean
            // is Z.
            builder.append("J")
        else if (cls == java.lang.Short.TYPE)
            builder.append("S")
        else if (cls == java.lang.Byte.TYPE)
            builder.append("B")
        else if (cls == java.lang.Boolean.TYPE)
            builder.append("Z")
        else if (cls == java.lang.Character.TYPE)
            builder.append("C")
        else if (cls == java.lang.Float.TYPE)
            builder.append("F")
        else if (cls == java.lang.Double.TYPE)
            builder.append("D")
        else {
            builder.append("L")
            val name = cls.getName().replace('.', '/')
            builder.append(name).append(";")
        }
    }

    override fun toString(): String = "coil.request.NullRequestData"
}
