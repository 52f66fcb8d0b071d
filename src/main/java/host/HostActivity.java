package host;

import android.app.Activity;

/** The launcher activity. */
public class HostActivity extends Activity {
}
