/*
 * formatText looks up a string resource inside a composer group; appendChar appends a string and
 * then a character and returns the builder's whole content, e.g. "a" already in the builder, then
 * "b" and 'c', gives "abc".
 */
package unnamed;

public final class StringUtils5 {
    public static String formatText(UiComposerImpl composer, int key, int resId, UiComposerImpl composer2, boolean isNode) {
        composer.startGroup(key);
        String strRes = StringResourcesKt.stringResource(resId, composer2);
        composer.endGroup(isNode);
        return strRes;
    }
    public static String appendChar(StringBuilder builder, String s, char c) {
        builder.append(s);
        builder.append(c);
        return builder.toString();
    }
}
