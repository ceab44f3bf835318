// Stand-in for FragNav's TransactionListener: told which fragment shows after the navigator changed it.
package na;

import androidx.fragment.app.Fragment;

public interface TransactionListener {
    void onTabTransaction(Fragment fragment, int index);

    void onFragmentTransaction(Fragment fragment);
}
