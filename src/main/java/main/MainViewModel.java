package main;

import app.ui.BaseViewModel;

/**
 * The main screen's view model, bound as variable 4 of activity_main. The screen's state lives in
 * the activity and its tab fragments, so it only carries what BaseViewModel gives: the view
 * reference and the loading flag.
 */
public class MainViewModel extends BaseViewModel {
}
