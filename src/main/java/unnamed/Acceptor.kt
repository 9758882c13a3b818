/*
 * Declares a single predicate that decides whether a Candidate is accepted.
 */
package unnamed

@Marker
interface Acceptor {

    fun accepts(input: Candidate): Boolean
}
