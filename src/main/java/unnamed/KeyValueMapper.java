/*
 * Turns a tagged entry into a two-element list: first its flavor resolved for the scope key
 * through the flavor resolver, then its raw value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KeyValueMapper implements Function2 {
    @Override
    public Object invoke(Object scope, Object entry) {
        int flavor = ((TaggedValue) entry).flavor;
        return ListFactory.listOf(new Object[]{HandlerRegistry.resolve(new TaggedValue.Flavor(flavor), Resolvers.flavorResolver, (ItemKey) scope), ((TaggedValue) entry).value});
    }
}
