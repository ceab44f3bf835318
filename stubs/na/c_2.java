// Stand-in for FragNav's TransactionListener: told which fragment shows after the navigator changed it.
package na;

import androidx.fragment.app.Fragment;

public interface c_2 {
    void onTabTransaction(Fragment fragment, int index);

    void onFragmentTransaction(Fragment fragment);
}
