// Stand-in for UMP's ConsentRequestParameters and its builder: a is tagForUnderAgeOfConsent.
package q7;

public final class b_2 {
    public boolean a;

    public b_2() {
    }

    /** build. */
    public b_2(b_2 builder) {
        this.a = builder.a;
    }
}
