package unnamed;

public abstract class CharMatcher implements xsf<Character> {
    public static final class IsCharMatcher extends AbstractCharMatcher {
        public final char expected;

        public IsCharMatcher(char expected) {
            this.expected = expected;
        }

        @Override
        public final boolean matches(char c) {
            return c == this.expected;
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("CharMatcher.is('");
            char[] chars = new char[6];
            chars[0] = '\\';
            chars[1] = 'u';
            chars[2] = '\u0000';
            chars[3] = '\u0000';
            chars[4] = '\u0000';
            chars[5] = '\u0000';
            int i = this.expected;
            // Writes the four hex digits of the char, lowest nibble last
            for (int i2 = 0; i2 < 4; i2++) {
                chars[5 - i2] = "0123456789ABCDEF".charAt(i & 15);
                i >>= 4;
            }
            stringBuilder.append(String.copyValueOf(chars));
            stringBuilder.append("')");
            return stringBuilder.toString();
        }
    }

    public abstract static class AbstractCharMatcher extends CharMatcher {
        @Override
        @Deprecated
        public final boolean apply(Character ch) {
            return matches(ch.charValue());
        }
    }

    public static final class NoneMatcher extends NothingMatcher {
        public static final NoneMatcher INSTANCE = new NoneMatcher();

        @Override
        public final boolean matches(char c) {
            return false;
        }
    }

    public abstract boolean matches(char c);

    public abstract static class NothingMatcher extends AbstractCharMatcher {
        @Override
        public final String toString() {
            return "CharMatcher.none()";
        }
    }
}
