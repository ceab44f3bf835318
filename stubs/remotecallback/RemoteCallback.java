// Stand-in for AndroidX Browser's ICustomTabsCallback: only its type is named.
package remotecallback;

public interface RemoteCallback {
}
