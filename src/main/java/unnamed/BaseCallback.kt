/*
 * Abstract AnnotatedText.Callback that adds no members, so subclasses supply the whole
 * implementation.
 */
package unnamed

abstract class BaseCallback : AnnotatedText.Callback {

}
