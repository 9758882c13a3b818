package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Every thread it creates gets the same name.
 */
public final class NamedThreadFactory3 implements ThreadFactory {
    public final String name;

    public NamedThreadFactory3(String str) {
        this.name = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.name);
    }
}
