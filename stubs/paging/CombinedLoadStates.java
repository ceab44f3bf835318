// Stand-in for androidx.paging CombinedLoadStates: refresh, prepend and append states as the list shows them.
package paging;

import java.util.Objects;

/**
 * Unlike the androidx class, this stub keeps no source or mediator states.
 */
public final class CombinedLoadStates {
    public final LoadStateValue refresh;
    public final LoadStateValue prepend;
    public final LoadStateValue append;

    public CombinedLoadStates(LoadStateValue refresh, LoadStateValue prepend, LoadStateValue append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CombinedLoadStates)) {
            return false;
        }
        CombinedLoadStates states = (CombinedLoadStates) other;
        return refresh.equals(states.refresh) && prepend.equals(states.prepend) && append.equals(states.append);
    }

    @Override
    public int hashCode() {
        return Objects.hash(refresh, prepend, append);
    }

    @Override
    public String toString() {
        return "CombinedLoadStates(refresh=" + refresh + ", prepend=" + prepend + ", append=" + append + ")";
    }
}
