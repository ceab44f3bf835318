/*
 * Feeds LiveData changes into a CatalogAdapter: index 0 appends each emitted list to the adapter,
 * any other index treats the value as a LoadState. CatalogDetailFragment uses 0 for pictureList
 * and 1 for pageState.
 */
package app.catalog;

import androidx.lifecycle.Observer;

import java.util.List;

import app.state.LoadState;

public final class CatalogObserver implements Observer {
    public final int index;
    public final CatalogAdapter adapter;

    public CatalogObserver(CatalogAdapter catalogAdapter, int index) {
        this.index = index;
        this.adapter = catalogAdapter;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.index) {
            case 0:
                this.adapter.addItems((List) object);
                return;
            default:
                this.adapter.setLoadState((LoadState) object);
        }
    }
}
