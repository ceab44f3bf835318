/*
 * Routes the home view state's LiveData emissions into the fragment: position 0 handles the games
 * list and any other position handles the reward days.
 */
package home;

import androidx.lifecycle.Observer;

import java.util.List;

import app.action.ActionModel;
import app.bindings.FragmentHomeSingleBinding;
import tabs.TabMediator;

public final class HomeObserver implements Observer {
    public final int position;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int position = this.position;
        HomeFragment fragment = this.fragment;
        switch (position) {
            // Games from homeViewModel.gamesLiveData
            case 0: {
                List games = (List)value;
                // getClass() is called only to fail fast on a null fragment, and an empty games
                // list below is ignored, so the pager keeps any adapter it already had.
                fragment.getClass();
                // If home page themes exists
                if (games.size() > 0) {
                    // Create fragment for every theme
                    GameTabAdapter tabAdapter = new GameTabAdapter(fragment, games);
                    fragment.homeBinding.pager.setAdapter(tabAdapter);
                    FragmentHomeSingleBinding binding = fragment.homeBinding;

                    new TabMediator(binding.tabs, binding.pager, new ActionModel(17, games)).attach();
                }
                break;
            }
            // Rewards list to display selectable dates
            default: {
                List gifts = (List)value;
                fragment.getClass();
                // Items are replaced rather than appended, so repeated emissions do not duplicate
                // days, and an empty list leaves the current days in place.
                if (gifts.size() > 0) {
                    fragment.rewardAdapter.items.clear();
                    fragment.rewardAdapter.addItems(gifts);
                }
            }
        }

    }
}
