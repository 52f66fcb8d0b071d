package host;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    @Test
    public void starts() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        assertEquals("app.saver", activity.getPackageName());
    }
}
