// Stand-in for FragNav's RootFragmentListener: gives the first fragment of each tab.
package na;

import androidx.fragment.app.Fragment;

public interface RootFragmentListener {
    Fragment getRootFragment(int index);
}
