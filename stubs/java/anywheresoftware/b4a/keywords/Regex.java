/* Stand-in for the B4A runtime's Regex keyword (not the real library): java.util.regex. */
package anywheresoftware.b4a.keywords;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
    public MatcherWrapper Matcher(String pattern, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.matcher = Pattern.compile(pattern).matcher(text);
        return m;
    }

    /**
     * This stub's matcher has only Find and Group; B4A's also offers GroupCount, GetStart and
     * GetEnd.
     */
    public static class MatcherWrapper {
        private Matcher matcher;

        public boolean Find() {
            return matcher.find();
        }

        public String Group(int index) {
            return matcher.group(index);
        }
    }
}
