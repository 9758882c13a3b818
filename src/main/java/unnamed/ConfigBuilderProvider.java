/*
 * Builds a config by asking the stored source to create one for the DEFAULT scope under the stored
 * name; a result of any other type fails the BuiltConfig cast.
 */
package unnamed;

public final class ConfigBuilderProvider implements ComponentFactory2 {
    public final ConfigSource<ConfigSpec> dataProvider;
    public final String name;

    public ConfigBuilderProvider(ConfigSource<ConfigSpec> configSource, String str) {
        this.dataProvider = configSource;
        this.name = str;
    }

    @Override // unnamed.ComponentFactory2
    public final BuiltConfig build() {
        return (BuiltConfig) this.dataProvider.create(ConfigScope.DEFAULT, this.name);
    }
}
