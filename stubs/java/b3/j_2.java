// Stand-in for the mobile ads SDK's native ad: a headline and a body text.
package b3;

public class j_2 {

    private final String headline;
    private final String body;

    public j_2(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    /** Receives a loaded native ad. */
    public interface a_2 {
        void c(j_2 ad);
    }
}
