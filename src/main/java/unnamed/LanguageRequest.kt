/*
 * Carries a base message and its JSON object as a UiStateProvider.
 */
package unnamed

class LanguageRequest(val baseMessage: BaseMessage, val json: JsonObject) :
    UiStateProvider
