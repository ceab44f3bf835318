/*
 * Turns the list of games into pager pages, creating one page-list fragment per game whose
 * arguments carry that game's slug and id.
 */
package home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanletec.core.data.model.Game;

import java.util.List;

import app.pagelist.PageListFragment;

public final class GameTabAdapter extends FragmentStateAdapter {
    public final List games;

    public GameTabAdapter(HomeFragment fragment, List games) {
        super(fragment);
        this.games = games;
    }

    @Override
    public final int getItemCount() {
        return this.games.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Game item = (Game)this.games.get(position);
        long id = (long) item.id;
        String slug = item.slug;
        // Fragment for every game / theme
        Fragment fragment = new PageListFragment();
        // Arguments go in a Bundle rather than a constructor so they survive when the framework
        // recreates the fragment, and the pager asks for a new fragment for each position.
        Bundle bundle = new Bundle();
        bundle.putString("gameSlug", slug);
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
