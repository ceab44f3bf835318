package setup;

import android.content.Context;

/**
 * Made by every BaseActivity when it is created. The one-time setup of the app (its settings in
 * BaseInfo) already runs in the Application class before any activity starts, so there is
 * nothing left for it to do here.
 */
public final class AppSetup {

    public AppSetup(Context context) {
    }
}
