package unnamed;

import com.ralverex.popchillapp.RalveRexApp;
import com.ralverex.popchillapp.data.models.Locale;

import java.io.IOException;

public final class HeaderInterceptor implements ResponseConverter {

    @Override
    public HttpResponse convert(
            InterceptorChain chain
    ) throws IOException {
        HttpRequest.Builder builder = chain.request.toBuilder();

        builder.header("Accept", "application/json");
        // The existing User-Agent is removed so only this app's value is sent.
        builder.headers.remove("User-Agent");
        builder.header("User-Agent", "android/3.0.7");
        LazyValue2 dependency = AppDependencies.configLazy;

        Locale currentLocale = ((ConfigCache) dependency.getValue()).getCurrentLocale();
        // The currency header is sent only when a locale is cached.
        if (currentLocale != null) {
            builder.header("X-POP-Currency", currentLocale.getCurrency());
        }
        UrlLiveData urlLiveData = RalveRexApp.urlLiveData;
        String userPseudoId = urlLiveData.getUserPseudoId();
        if (userPseudoId != null) {
            builder.header("X-POP-UserPseudoId", userPseudoId);

        }
        Locale currentLocale2 = ((ConfigCache) dependency.getValue()).getCurrentLocale();
        String local = currentLocale2 != null ? currentLocale2.getLocale() : null;
        // The locale header is always sent; the fallback order is cached locale, then device
        // language and country, then "zh-TW".
        if (local == null) {
            // Falls back to "<device language>-<country>", then to a fixed default.
            try {
                StringBuilder sb = new StringBuilder();
                String language = null;
                try {
                    java.util.Locale defaultLocale = java.util.Locale.getDefault();
                    String lang = defaultLocale.getLanguage();
                    AppLogger3.logger.info("CountryUtils detectLocaleLanguage: " + lang);
                    language = lang;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the language lookup threw, language is null and the text becomes
                // "null-<country>".
                sb.append(language);
                sb.append('-');
                sb.append(CountryUtils.getCurrentCountry());
                local = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Still null only if building the fallback text threw before local was assigned.
            if (local == null) {
                local = "zh-TW";
            }
        }

        builder.header("X-POP-Locale", local);
        return chain.proceed(new HttpRequest(builder));
    }
}
