// Stand-in for Play Core's AppUpdateManagerFactory: a is the shared update component once made.
package m7;

public final class AppUpdateManagerFactory {
    public static androidx.appcompat.widget.n4_2 a;
}
