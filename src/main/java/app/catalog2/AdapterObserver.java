package app.catalog2;

import androidx.lifecycle.Observer;

import java.util.List;

import app.state.LoadState;

/**
 * Feeds the category adapter. Kind 0 appends each page of categories; kind 1 shows the state of
 * the page request in the footer row.
 */
public final class AdapterObserver implements Observer {

    public final CategoryListAdapter adapter;
    public final int kind;

    public AdapterObserver(CategoryListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                adapter.addItems((List) value);
                break;
            default:
                adapter.setLoadState((LoadState) value);
                break;
        }
    }
}
