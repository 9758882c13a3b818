/*
 * Answers template questions about messages and loads template definitions, taking each one from
 * the cache when present and fetching only the rest in one request.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import java.util.Locale

internal class MessageTemplateRepository(private val cache: TemplateRepository) : TemplateStore {

    override fun getTemplateKey(message: BaseMessage): String? = message.messageTemplateInfo?.key

    @Throws(SendbirdException::class)
    override fun getMessageTemplatesBlocking(keys: List<String>): List<TemplateDefinition> {
        DebugLog.logDebug("MessageTemplateManager::getMessageTemplatesBlocking(keys: ${keys.joinToString()})")

        // Keys are split by cache hit, and a repeated key lands in its list once per occurrence.
        val cached = mutableListOf<TemplateDefinition>()
        val uncachedKeys = mutableListOf<String>()
        for (key in keys) {
            cache.getTemplate(key)?.let {
                cached.add(it)
            } ?: run {
                uncachedKeys.add(key)
            }
        }

        DebugLog.logDebug("MessageTemplateManager::getMessageTemplatesBlocking uncachedKeys: ${uncachedKeys.joinToString()}")

        if (uncachedKeys.isEmpty()) {
            // When every key is cached, or the key list is empty, the method returns without a
            // fetch.
            return cached
        }

        // When any key is missing, only the missing keys are requested. Fetched results
        // come first, followed by the cached ones.
        return (cache.fetch(TemplateListRequest(keys = uncachedKeys, token = 1)) + cached)
    }

    override fun hasCachedTemplate(key: String): Boolean {
        return cache.getTemplate(key) != null
    }

    override fun isDefaultTemplate(message: BaseMessage): Boolean {
        // Lowercasing with Locale.ROOT lets "Default" or "DEFAULT" match as well.
        return message.messageTemplateInfo?.type?.lowercase(Locale.ROOT) == "default"
    }

    override fun hasTemplate(message: BaseMessage): Boolean {
        return message.messageTemplateInfo != null
    }

    override fun getTemplateKeys(message: BaseMessage): List<String> {
        return message.messageTemplateInfo?.let { info ->
            TemplateMessageUtils.templateKeys(info)
        } ?: emptyList()
    }

    /**
     * Ready needs the main key cached and, when templateKeys gives a list, every key in it; a null
     * list counts as ready, and no template info counts as not ready. For example, a cached main
     * key with sub-keys [a, b] where b is missing gives false.
     */
    override fun isTemplateReady(message: BaseMessage): Boolean {
        return message.messageTemplateInfo?.let { info ->
            if (!hasCachedTemplate(info.key)) {
                return false
            }
            return TemplateMessageUtils.templateKeys(info)?.all { key ->
                hasCachedTemplate(key)
            } ?: true
        } ?: false
    }
}
