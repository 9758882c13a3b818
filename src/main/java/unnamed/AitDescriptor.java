package unnamed;

/**
 * Pairs a control code with a url.
 */
public final class AitDescriptor implements AitPolicy.AitHandler {
    public final int controlCode;
    public final String url;

    public AitDescriptor(int i, String str) {
        this.controlCode = i;
        this.url = str;
    }

    /**
     * Output starts with "Ait(controlCode=", the code and ",url=", then the url and ")"
     * are added.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Ait(controlCode=");
        stringBuilder.append(this.controlCode);
        stringBuilder.append(",url=");
        return stringBuilder.append(this.url).append(")").toString();
    }
}
