// Stand-in for the Mobile Ads SDK's client holder: d is the shared one, c its flag reader; every flag is off.
package v4;

public final class q_2 {
    public static final q_2 d = new q_2();

    /** The flag reader of the shared holder (the holder reads its own flags). */
    public final q_2 c = this;

    /** The value of a flag: none is set here. */
    public Object a(Object flag) {
        return Boolean.FALSE;
    }
}
