/*
 * Supplies c(), which returns a one-element us6 array holding a new p4, plus an integer
 * scale-then-offset helper.
 */
package unnamed;

public final class ExtensionProvider implements xs6 {

    public static int scaleAndOffset(int value, int scale, int scaleDiv, int offset) {
        int result = (value * scale / scaleDiv) + offset;
        return result;
    }

    @Override
    public us6[] c() {
        return new us6[]{new p4()};
    }
}
