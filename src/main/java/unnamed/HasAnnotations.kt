package unnamed

/**
 * Exposes the annotations attached to an element.
 */
internal interface HasAnnotations {
    /**
     * Declared as val, so callers can only read it.
     */
    val annotations: EntrySet
}
