/*
 * Sequence of strings over a CharSequence; each iterator() call makes a new CharSequenceIterator,
 * so the sequence can be walked more than once.
 */
package unnamed

class CharSequenceStrings(private val input: CharSequence) : Sequence<String> {

    override fun iterator() = CharSequenceIterator(input)
}
