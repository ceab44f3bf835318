// Stand-in for AndroidX Browser's ICustomTabsService type.
package remote;

public interface RemoteService {
}
