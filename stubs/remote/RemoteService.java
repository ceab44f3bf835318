// Stand-in for AndroidX Browser's ICustomTabsService: only its type is named.
package remote;

public interface RemoteService {
}
