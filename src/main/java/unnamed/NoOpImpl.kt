/*
 * Declares an empty class that implements ork and adds no members.
 */
package unnamed

class NoOpImpl : ork
