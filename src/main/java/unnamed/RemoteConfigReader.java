/*
 * Looks up a config value by key, trying defaultsSource first and fetchedSource second, and wraps
 * the string in a ConfigValue whose int tells which source answered: 2, 1, or 0 when neither has
 * the key. A hit in defaultsSource also hands the key and that source's container to every
 * registered listener, each run on the executor. The two patterns classify strings as boolean true
 * or false.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.util.BiConsumer;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONException;

public final class RemoteConfigReader {
    public static final Pattern BOOLEAN_TRUE_PATTERN;
    public static final Pattern BOOLEAN_FALSE_PATTERN;

    public final HashSet listeners = new HashSet();
    public final Executor executor;
    public final ConfigSource defaultsSource;
    public final ConfigSource fetchedSource;

    static {
        Charset.forName("UTF-8");
        // Flag 2 is Pattern.CASE_INSENSITIVE, so "TRUE" or "Yes" also match.
        BOOLEAN_TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
        // The empty alternative means an empty string also matches as false.
        BOOLEAN_FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    }

    public RemoteConfigReader(Executor executor, ConfigSource configSource, ConfigSource configSource2) {
        this.executor = executor;
        this.defaultsSource = configSource;
        this.fetchedSource = configSource2;
    }

    /**
     * Collects every key of the source's container into a new set; a null container yields an
     * empty set.
     */
    public static HashSet keysOf(ConfigSource configSource) {
        HashSet hashSet = new HashSet();
        com.google.firebase.remoteconfig.internal.b container = configSource.getContainer();
        if (container != null) {
            Iterator<String> itKeys = container.b.keys();
            while (itKeys.hasNext()) {
                hashSet.add(itKeys.next());
            }
        }
        return hashSet;
    }

    public ConfigValue getValue(final String str) {
        final com.google.firebase.remoteconfig.internal.b container = this.defaultsSource.getContainer();
        String string = null;
        if (container != null) {
            // A JSONException leaves string null, so the lookup falls through to fetchedSource as
            // though the key were absent.
            try {
                string = container.b.getString(str);
            } catch (JSONException unused) {
            }
        }
        if (string != null) {
            final com.google.firebase.remoteconfig.internal.b container2 = this.defaultsSource.getContainer();
            if (container2 != null) {
                // The set is locked while tasks are queued so it cannot change mid-iteration; the
                // listeners themselves run later on the executor, not on the caller's thread.
                synchronized (this.listeners) {
                    Iterator it = this.listeners.iterator();
                    while (it.hasNext()) {
                        final BiConsumer biConsumer = (BiConsumer) it.next();
                        this.executor.execute(new Runnable() {
                            @Override
                            public final void run() {
                                biConsumer.accept(str, container2);
                            }
                        });
                    }
                }
            }
            return new ConfigValue(string, 2);
        }
        com.google.firebase.remoteconfig.internal.b fallbackContainer = this.fetchedSource.getContainer();
        String string2 = null;
        if (fallbackContainer != null) {
            try {
                string2 = fallbackContainer.b.getString(str);
            } catch (JSONException unused2) {
            }
        }
        if (string2 != null) {
            return new ConfigValue(string2, 1);
        }
        // Neither source has the key, so a warning is logged and an empty string tagged 0 is
        // returned.
        Log.w("FirebaseRemoteConfig", "No value of type 'FirebaseRemoteConfigValue' exists for parameter key '" + str + "'.");
        return new ConfigValue("", 0);
    }
}
