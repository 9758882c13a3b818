/*
 * Factory whose createBuilder ignores its name and always returns the one shared Builder, whose
 * build() always gives NoopTracer.INSTANCE.
 */
package unnamed;

public class CachedBuilderProvider implements BuilderFactory {
    public static final Builder BUILDER = new Builder();

    @Override
    public final Builder22 createBuilder(String str) {
        return BUILDER;
    }

    public static final class Builder implements Builder22 {
        @Override
        public final Builder2 build() {
            return NoopTracer.INSTANCE;
        }
    }
}
