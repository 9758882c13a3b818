/*
 * Resolves a choice between two enum candidates and a selection. As a w1o, it passes only the key
 * data on to n2n.a.
 */
package unnamed

import java.security.GeneralSecurityException

object ChoiceResolver : w1o {
  @JvmStatic
  fun resolveChoice(
    options: Set<Any?>, leftValue: Enum<*>?, rightValue: Enum<*>?, selection: Enum<*>?, isEnabled: Boolean,
  ): Any? {
    return if (isEnabled) {
      val contained = when {
        leftValue in options -> leftValue
        rightValue in options -> rightValue
        else -> null
      }
      // With options {A, B}, left A, right B and selection B, the result is null. With selection
      // null the result is A.
      if (contained == leftValue && selection == rightValue) null
      else selection ?: contained
    }
    else
      (selection?.let { options.plus(it).toSet() } ?: options).last()
  }

  @Throws(GeneralSecurityException::class)
  override fun b(keyData: o0o, access: yq?): bt1 =
    n2n.a(keyData)
}
