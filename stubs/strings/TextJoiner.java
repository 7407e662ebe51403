package strings;

/** Stand-in for the minified runtime's string-concatenation helper: joins the parts' text in order. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
