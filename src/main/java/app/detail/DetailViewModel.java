package app.detail;

import app.ui.BaseViewModel;

public final class DetailViewModel extends BaseViewModel {
    /**
     * Holds the pager's items. ImageDetailFragment fills it from its arguments in onViewCreated.
     */
    public final androidx.databinding.ObservableArrayList adapterItems = new androidx.databinding.ObservableArrayList();
}
