package nav;

import java.util.ArrayList;

/**
 * The order in which tabs were visited, the latest last; back steps through it. A tab appears
 * once: visiting it again moves it to the end.
 */
public final class TabHistory {
    public final ArrayList<Integer> tabs = new ArrayList<>();

    public final void push(int tab) {
        tabs.remove(Integer.valueOf(tab));
        tabs.add(tab);
    }
}
