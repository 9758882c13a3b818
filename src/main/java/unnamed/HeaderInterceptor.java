/*
 * OkHttp interceptor that rewrites each outgoing request's headers before passing it down the
 * chain. It asks for JSON, replaces the user agent, and adds currency and user pseudo-id headers
 * only when the stored locale and the app's live data have values. The locale header is always
 * sent, taken from the stored locale or, failing that, built from the device language and country,
 * with a fixed tag as the last resort.
 */
package unnamed;

import com.ralverex.popchillapp.RalveRexApp;
import com.ralverex.popchillapp.data.models.Locale;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(
            Interceptor.Chain chain
    ) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        builder.header("Accept", "application/json");
        builder.removeHeader("User-Agent");
        builder.header("User-Agent", "android/3.0.7");
        // Kotlin Lazy defers creating the config cache until the first getValue call, which
        // happens on the first intercepted request.
        kotlin.Lazy<ConfigCache> dependency = AppDependencies.INSTANCE.getPrefsLazy();

        Locale currentLocale = ((ConfigCache) dependency.getValue()).getCurrentLocale();
        // No stored locale means no currency header at all.
        if (currentLocale != null) {
            builder.header("X-POP-Currency", currentLocale.getCurrency());
        }
        // Sent only once the live data holds a value; a null value leaves the header out.
        String userPseudoId = RalveRexApp.urlLiveData.getValue();
        if (userPseudoId != null) {
            builder.header("X-POP-UserPseudoId", userPseudoId);

        }
        Locale currentLocale2 = ((ConfigCache) dependency.getValue()).getCurrentLocale();
        String local = currentLocale2 != null ? currentLocale2.getLocale() : null;
        if (local == null) {
            // Falls back to "<device language>-<country>", then to a fixed default.
            try {
                StringBuilder sb = new StringBuilder();
                // If reading the default locale throws, language stays null and StringBuilder
                // appends the text "null", so local still ends up non-null.
                String language = null;
                try {
                    java.util.Locale defaultLocale = java.util.Locale.getDefault();
                    String lang = defaultLocale.getLanguage();
                    AppLogger.INSTANCE.info("CountryUtils detectLocaleLanguage: " + lang, null);
                    language = lang;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sb.append(language);
                sb.append('-');
                sb.append(CountryUtils.getCurrentCountry());
                local = sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only reached when building the string threw before the assignment, such as an
            // exception from CountryUtils.getCurrentCountry.
            if (local == null) {
                local = "zh-TW";
            }
        }

        // Example: no stored locale, device language "en" and current country "US" give "en-US"
        // here.
        builder.header("X-POP-Locale", local);
        return chain.proceed(builder.build());
    }
}
