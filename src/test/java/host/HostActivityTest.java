/*
 * Drives HostActivity under Robolectric against a local AppServer. The tests cover bottom-tab
 * navigation, the back stack down to finishing the activity, and starting from a shared-text
 * intent. They locate nodes through activity.root() by their visible labels, so the label
 * constants must match the app's text exactly. Each step idles the main looper so that pending
 * composition has run before anything is asserted.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.actions.OpenUrl;
import app.actions.SimpleEvent;
import app.remote.coroutines.ApiRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    /**
     * These labels are compared verbatim against node text, and the other job tests reuse them to
     * find the same fields and rows.
     */
    static final String LINK_FIELD = "\u0644\u06cc\u0646\u06a9 \u067e\u0633\u062a \u06cc\u0627 \u0631\u06cc\u0644\u0632 \u0631\u0627 \u0628\u0686\u0633\u0628\u0627\u0646\u06cc\u062f";
    static final String USER_FIELD = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0644\u06cc\u0646\u06a9 \u0635\u0641\u062d\u0647";
    static final String SAVED_EMPTY = "\u0647\u0631 \u0686\u0647 \u0630\u062e\u06cc\u0631\u0647 \u06a9\u0646\u06cc";
    static final String SUPPORT_ROW = "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0648 \u06af\u0632\u0627\u0631\u0634 \u0645\u0634\u06a9\u0644";

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = AppServer.start(data.getRoot());
        ApiRequest.setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.close();
    }

    /**
     * Runs five short idle passes of 20 ms each, so that messages posted while an earlier pass
     * runs also get their turn before the next assertion.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void startsOnHomeMovesThroughTheTabsAndBack() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        idle();
        assertEquals("app.saver", activity.getPackageName());
        assertNotNull(activity.root().find(LINK_FIELD));

        // TABS is indexed by position, and index 1 is expected to replace the link field with the
        // user field.
        activity.root().tap(HostActivity.TABS[1]);
        idle();
        assertNotNull(activity.root().find(USER_FIELD));
        assertNull(activity.root().find(LINK_FIELD));

        activity.root().tap(HostActivity.TABS[2]);
        idle();
        assertNotNull(activity.root().find(SAVED_EMPTY));

        activity.root().tap(HostActivity.TABS[3]);
        idle();
        activity.root().tap(SUPPORT_ROW);
        idle();
        // Opening the support row pushes a SimpleEvent on top, and the tab bar is gone from that
        // page, since TABS[0] is no longer found.
        assertTrue(activity.top() instanceof SimpleEvent);
        assertNull(activity.root().find(HostActivity.TABS[0]));

        // The first back pops the support page to the settings tab and the second returns to the
        // home tab. Only the third, with nothing left to pop, finishes the activity.
        activity.onBackPressed();
        idle();
        assertNotNull(activity.root().find(SUPPORT_ROW));
        activity.onBackPressed();
        idle();
        assertNotNull(activity.root().find(LINK_FIELD));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSharedLinkStartsOnItsPost() {
        // The shared text holds the link among other words, and the assertion shows that only the
        // URL itself becomes the opened page's address.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "look: https://www.instagram.com/p/ABC/ nice");
        HostActivity activity = Robolectric.buildActivity(HostActivity.class, share).setup().get();
        idle();
        assertEquals("https://www.instagram.com/p/ABC/", ((OpenUrl) activity.top()).url);
        assertNotNull(activity.root().find(app.actions.PageComposables.BACK));
        activity.root().tap(app.actions.PageComposables.BACK);
        idle();
        // Leaving the post page empties the stack, so top() is null and the home tab shows again.
        assertNull(activity.top());
        assertNotNull(activity.root().find(LINK_FIELD));
    }
}
