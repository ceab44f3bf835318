package recent;

import app.ui.BaseViewModel;

/**
 * View model of the recent pictures list. RecentListBinding shows the progress bar while its
 * loading flag (from BaseViewModel) is set, and the list once it is cleared.
 */
public class RecentListViewModel extends BaseViewModel {
}
