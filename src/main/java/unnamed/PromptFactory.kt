/*
 * Builds a Prompt from text, or returns null when it makes none.
 */
package unnamed

interface PromptFactory {
        fun createPrompt(text: String): Prompt?
    }
