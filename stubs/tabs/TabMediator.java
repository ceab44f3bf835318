// Stand-in for Material's TabLayoutMediator: keeps a TabLayout's tabs in step with a ViewPager2's pages.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import recycler.RecyclerAdapter;

public final class TabMediator {

    /** Gives each new tab its text from the page at the same position. */
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Builds one tab per page, then a tap on a tab turns the pager and a swipe selects the tab. */
    public void attach() {
        RecyclerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("TabMediator attached before ViewPager2 has an adapter");
        }
        tabLayout.removeAllTabs();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab);
        }
        int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
        if (current >= 0 && tabLayout.getSelectedTabPosition() != current) {
            tabLayout.selectTab(tabLayout.getTabAt(current));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null && !tab.isSelected()) {
                    tabLayout.selectTab(tab);
                }
            }
        });
    }
}
