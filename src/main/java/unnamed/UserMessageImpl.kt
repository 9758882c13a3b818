/*
 * Represents a user message built either from a stored q1a object or from fresh
 * UserMessageCreateParams. P() writes the fields back under the same keys the first constructor
 * reads, except target_langs. The translations getter takes target languages from the create
 * params first, then from a scheduled params object in F, then from the stored map, and both P()
 * and toString() rely on that order.
 */
package unnamed

import com.sendbird.android.params.BaseMessageCreateParams
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams

/**
 * A user message with its translations, plugins and create params.
 */
class UserMessageImpl : t41 {
    var poll: inf? = null
    val storedTranslations: Map<String, String>
    val targetLanguages: List<String>
    val plugins: List<fmf>?
    val userMessageCreateParams: UserMessageCreateParams?
    var messageReviewHistory: lec? = null

    constructor(
        context: v1j,
        channel: di2,
        src: q1a
    ) : super(context, channel, src) {
        // A "translations" object wins. Otherwise each "target_langs" entry maps to an empty
        // string, so ["ko","ja"] becomes {ko="", ja=""}. With neither key the map is empty.
        val translationsJson = pa4.r(src, "translations")
        storedTranslations = if (translationsJson != null) {
            pa4.C(translationsJson)
        } else {
            pa4.j(src, "target_langs")
                ?.associate { it to "" }
                ?: emptyMap()
        }

        // The translations getter runs before userMessageCreateParams is assigned below, so only
        // the scheduled-params and stored branches can supply these keys here.
        targetLanguages = translations.map { it.key }
        // An absent "plugins" entry leaves null rather than an empty list.
        plugins = pa4.p(src, "plugins")?.map { fmf.b.a(it) }
        userMessageCreateParams =
            pa4.r(src, "params")?.let { ud8.a.a(it, ral.get(UserMessageCreateParams::class.java)) }

        messageReviewHistory = pa4.r(src, "review_info")?.let { lec(it) }
    }

    /**
     * Creates a new outgoing message. Its id comes from incrementing a counter, its time is the
     * current clock and its state is PENDING. Poll and review history stay null.
     */
    constructor(
        context: v1j,
        callSettings: di2,
        channel: v11,
        params: UserMessageCreateParams
    ) : super(
        context,
        callSettings,
        channel,
        ae0.c.incrementAndGet().toString(),
        System.currentTimeMillis(),
        u2j.b.a(context.b(), channel.e()),
        w2j.PENDING
    ) {
        storedTranslations = emptyMap()
        targetLanguages = emptyList()
        plugins = null
        userMessageCreateParams = params
    }

    override fun L(value: inf?) {
        this.poll = value
    }

    override fun w(): inf? = poll

    override fun y(): String = g

    override fun P(): q1a {
        return (super.P()).apply {
            r("type", cjc.USER.value)
            // Writes the getter's result rather than storedTranslations, so target languages taken
            // from the params are saved as empty-string entries and come back through the
            // "translations" key.
            l("translations", pa4.A(translations))

            pa4.d(
                this,
                "plugins",
                plugins?.let {
                    it.map { plugin ->
                        plugin.a()
                    }
                }
            )

            pa4.d(
                this,
                "params",
                userMessageCreateParams?.let { createParams ->
                    ud8.a.m(createParams)
                })

            pa4.d(this, "review_info", messageReviewHistory?.let { review ->
                q1a().apply {
                    pa4.d(this, "status", review.a.value)
                    // original_message_info, holding ts and id, is nested only when review.b is
                    // present.
                    review.b?.let { info ->
                        q1a().apply {
                            n(info.a, "ts")
                            n(info.b, "id")
                        }.let { pa4.d(this, "original_message_info", it) }
                    }
                }
            })
        }
    }

    val translations: Map<String, String>
        get() = userMessageCreateParams?.translationTargetLanguages?.associate {
            it to ""
        } ?: (F?.c as? ScheduledUserMessageCreateParams)
            ?.translationTargetLanguages
            ?.associate { it to "" }
        ?: storedTranslations

    override fun p(): BaseMessageCreateParams? {
        return if (E.isFromServer()) {
            null
        } else {
            userMessageCreateParams
        }
    }

    override fun toString(): String {
        return "UserMessage(translations=$translations, " +
                "translationTargetLanguages=${userMessageCreateParams?.translationTargetLanguages ?: (F?.c as? ScheduledUserMessageCreateParams)?.translationTargetLanguages ?: targetLanguages}, " +
                "plugins=$plugins, " +
                "userMessageCreateParams=$userMessageCreateParams), " +
                "messageReviewHistory=$messageReviewHistory, " +
                "super:${super.toString()}"
    }
}
