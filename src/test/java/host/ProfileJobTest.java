/*
 * Runs the profile lookup through a TestPhone started on the second tab. A name or profile link is
 * typed, Fetch asks the local server for the profile, and the card shows the name, counts, avatar
 * and recent posts. The profiles and posts written in setup are served from the temporary folder.
 * The tests then save the HD avatar, open a post from the grid, and check the disabled states and
 * error handling.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Environment;

import app.actions.FileSaver;
import app.actions.OpenUrl;

import java.io.File;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Looking up a profile through HostActivity and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    private static final String FETCH = "App.Fetch";
    private static final String SAVE_AVATAR = "\u0630\u062e\u06cc\u0631\u0647\u0654 \u0639\u06a9\u0633 \u067e\u0631\u0648\u0641\u0627\u06cc\u0644 \u0628\u0627 \u06a9\u06cc\u0641\u06cc\u062a \u06a9\u0627\u0645\u0644";
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private TestPhone phone;

    @Before
    public void start() throws Exception {
        phone = new TestPhone(data.getRoot());
        phone.write("profiles/sara.json", "{\"full_name\":\"Sara Karimi\",\"biography\":\"Photos of the sea\",\"followers\":12500,"
                + "\"following\":310,\"avatar\":\"sara.jpg\",\"avatar_hd\":\"sara-hd.jpg\"}");
        // Two posts by sara, with times 1000 and 900. WAV2 holds a video item, which shows up as
        // the play badge on the card.
        phone.write("posts/SUN1.json", "{\"username\":\"sara\",\"caption\":\"Sunset\",\"time\":1000,\"media\":[\"p1.jpg\"]}");
        phone.write("posts/WAV2.json", "{\"username\":\"sara\",\"caption\":\"Waves\",\"time\":900,"
                + "\"media\":[{\"file\":\"v.mp4\",\"thumb\":\"v.jpg\"}]}");
        // These sizes double as on-screen labels: 64x64 for the avatar, 320x320 for the HD avatar,
        // and 96x96 and 72x72 for the post thumbnails.
        phone.image("sara.jpg", 64, 64);
        phone.image("sara-hd.jpg", 320, 320);
        phone.image("p1.jpg", 96, 96);
        phone.image("v.jpg", 72, 72);
        // Every test begins on the profile tab.
        phone.start().tap(HostActivity.TABS[1]);
    }

    @After
    public void stop() {
        phone.close();
    }

    private void lookUp(String name) {
        phone.type(HostActivityTest.USER_FIELD, name);
        phone.tap(FETCH);
    }

    @Test
    public void looksUpSavesTheAvatarAndOpensAPost() throws Exception {
        // The surrounding spaces are dropped: the request line logged by the server carries
        // exactly u=sara followed by the space that ends the path.
        lookUp("  sara ");
        phone.until("sara's card", () -> phone.shows("Sara Karimi") && phone.shows("@sara") && phone.shows("72x72")
                && phone.shows("64x64") && phone.shows("96x96"));
        assertTrue(phone.server.requests().stream().anyMatch(r -> r.startsWith("GET /v1/ig/profile?u=sara ")));
        assertTrue(phone.shows("\u06f2 \u067e\u0633\u062a \u00b7 \u06f1\u06f2\u066c\u06f5\u06f0\u06f0 "));
        assertTrue(phone.shows("Photos of the sea") && phone.shows("App.Play"));

        // The avatar save downloads the HD file, so the saved file's length equals that of
        // sara-hd.jpg, not sara.jpg.
        phone.tap(SAVE_AVATAR);
        phone.until("saved", () -> "\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f \u2713".equals(ShadowToast.getTextOfLatestToast()));
        File[] files = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Saver")
                .listFiles((d, n) -> n.endsWith("-sara-avatar.jpg"));
        assertEquals(1, files.length);
        File saved = files[0];
        assertEquals(new File(data.getRoot(), "media/sara-hd.jpg").length(), saved.length());
        // The saved-list entry is a JSON object whose uri key holds the saved file's URI.
        assertEquals(Uri.fromFile(saved).toString(), ((JSONObject) FileSaver.saved.get(0)).getString("uri"));
        phone.tap(HostActivity.TABS[2]);
        phone.until("in the saved list", () -> phone.shows("320x320"));

        phone.tap(HostActivity.TABS[1]);
        // Tapping the 96x96 thumbnail opens SUN1's page, whose address is the site's /p/ link
        // built from the post code.
        phone.tap("96x96");
        phone.until("the post's page", () -> phone.shows("Sunset"));
        assertEquals("https://www.instagram.com/p/SUN1/", ((OpenUrl) HostActivity.current.top()).url);
    }

    @Test
    public void blankNameKeepsFetchDisabled() {
        // Fetch stays disabled with an empty field and with spaces only. A single character is
        // enough to enable it.
        assertFalse(phone.enabled(FETCH));
        phone.type(HostActivityTest.USER_FIELD, "   ");
        assertFalse(phone.enabled(FETCH));
        phone.type(HostActivityTest.USER_FIELD, "s");
        assertTrue(phone.enabled(FETCH));
    }

    @Test
    public void unknownUserShowsTheErrorAndKeepsTheLastResult() throws Exception {
        lookUp("sara");
        phone.until("sara's card", () -> phone.shows("Sara Karimi") && phone.shows("96x96"));
        // The failed lookup reports through a toast naming the user and enables Fetch again, while
        // sara's card stays on screen.
        lookUp("nobody");
        phone.until("error toast", () -> ("\u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0627 \u0646\u0627\u0645 \u00abnobody\u00bb"
                + " \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.").equals(ShadowToast.getTextOfLatestToast()) && phone.enabled(FETCH));
        assertTrue(phone.shows("Sara Karimi") && phone.shows("96x96"));
    }

    @Test
    public void blankFullNameShowsTheUsernameAndEmptyRecentFallsBackToPosts() throws Exception {
        // Ali's profile has a blank full name and recent set to 0, yet his card must still show
        // his post from the posts folder.
        phone.write("profiles/ali.json", "{\"full_name\":\" \",\"recent\":0,\"avatar\":\"sara.jpg\"}");
        phone.write("posts/MTN4.json", "{\"username\":\"ali\",\"caption\":\"Hills\",\"media\":[\"m.jpg\"]}");
        phone.image("m.jpg", 80, 80);
        // A full profile link is accepted in place of the bare name.
        lookUp("https://www.instagram.com/ali/");
        phone.until("ali's card with the post", () -> phone.shows("@ali") && phone.shows("80x80"));
        // With the full name blank, the node found by "ali" has the bare username as its text.
        assertEquals("ali", phone.root().find("ali").text);
        assertTrue(phone.shows("\u067e\u0633\u062a\u200c\u0647\u0627\u06cc \u0627\u062e\u06cc\u0631"));
    }
}
