package unnamed

/**
 * Carries only the type parameter R and declares no members.
 */
interface Outcome<R>
