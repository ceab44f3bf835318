// Stand-in for Google UMP: the activity that hosts the consent form.
package consent;

import android.app.Activity;

public class HostActivity extends Activity {
}
