// Stand-in for the activity that hosts Google UMP's consent form.
package consent;

import android.app.Activity;

public class HostActivity extends Activity {
}
