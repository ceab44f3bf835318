// Stand-in for AndroidX Browser's ICustomTabsCallback type.
package remotecallback;

public interface RemoteCallback {
}
