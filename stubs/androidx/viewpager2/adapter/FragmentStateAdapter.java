// Stand-in for AndroidX FragmentStateAdapter: pages that are fragments. Each page is made once, added to the
// host fragment's child fragments without a container, and its view is put in the page's frame.
package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;

/**
 * Unlike AndroidX, this stub never removes page fragments or saves their state; it keeps each one
 * for good and moves its view into the page frame by hand.
 */
public abstract class FragmentStateAdapter extends RecyclerAdapter {
    private final Fragment host;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentStateAdapter(Fragment host) {
        this.host = host;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setId(View.generateViewId());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = createFragment(position);
            fragments.put(position, fragment);
            host.getChildFragmentManager().beginTransaction()
                    .add(fragment, "f" + position)
                    .commitNowAllowingStateLoss();
        }
        FrameLayout frame = (FrameLayout) holder.itemView;
        frame.removeAllViews();
        View view = fragment.getView();
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frame.addView(view);
        }
    }
}
