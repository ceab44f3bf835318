/*
 * Abstract base holding a list's RecyclerView and its catalog view model, with one observable
 * slot, which LoadingRecyclerBinding uses for the loading flag.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.CatalogViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public CatalogViewModel viewModel;

    public RecyclerBaseBinding(View view, RecyclerView recyclerView) {
        super(null, view, 1);
        this.recyclerView = recyclerView;
    }
}
