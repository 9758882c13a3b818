/*
 * Builds, once when the object is first used, an ordered set of six top-level class ids from
 * BuiltInsFileKey names, plus a separate default id.
 */
package unnamed

internal object KeySetRegistry {

  val keys: LinkedHashSet<ClassId>

  val defaultKey: ClassId


  init {
    val keyList = listOf(
      BuiltInsFileKey.firstKeyName,
      BuiltInsFileKey.secondKeyName,
      BuiltInsFileKey.thirdKeyName,
      BuiltInsFileKey.fourthKeyName,
      BuiltInsFileKey.fifthKeyName,
      BuiltInsFileKey.sixthKeyName
    )
    // LinkedHashSet keeps the listed order and drops any repeated name.
    keys = keyList.mapTo(LinkedHashSet(), ClassId::topLevel)
    defaultKey = BuiltInsFileKey.defaultKeyName.let(ClassId::topLevel)
  }
}
