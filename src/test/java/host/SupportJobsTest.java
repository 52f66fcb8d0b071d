/*
 * Tests the support desk, home banners, push-token registration and the update notice against a
 * local server through a TestPhone. Tickets are made either through the UI (file) or directly
 * through ApiRequest (fileTicket, ticket), so a test can prepare server state before the activity
 * starts. server.requests(), reports() and tokens() expose what the app sent.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.remote.coroutines.ApiRequest;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import screens.UpdateNotice;

/** Support desk, banners, push registration and the update notice, through HostActivity and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    /**
     * REPLY labels the reply field and SEND its button.
     */
    private static final String REPLY = "\u062a\u0648\u0636\u06cc\u062d\u0650 \u0628\u06cc\u0634\u062a\u0631\u2026", SEND = "\u0627\u0631\u0633\u0627\u0644";
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private TestPhone phone;

    @Before
    public void startServer() throws Exception {
        phone = new TestPhone(data.getRoot());
        // The push token and UpdateNotice.newest are static, so setup fixes the token and clears
        // the notice to keep earlier tests from leaking into this one.
        standin.push.PushTokens.setToken("tok-1");
        ((androidx.compose.runtime.MutableState) UpdateNotice.newest).setValue(null);
    }

    @After
    public void stop() {
        phone.close();
    }

    private String fileTicket(String subject) throws Exception {
        // Files a ticket directly with the server and returns its id. optString yields an empty
        // string if the response has no id.
        return new ApiRequest("/v1/tickets", "POST", new JSONObject().put("category", "question").put("subject", subject)
                .put("body", "Body of " + subject)).run().optString("id");
    }

    private JSONObject ticket(String id) throws Exception {
        return new ApiRequest("/v1/tickets/" + id, "GET", null).run();
    }

    private int pushes() {
        // Counts the POST requests to /v1/push in the server's log.
        return (int) phone.server.requests().stream().filter(r -> r.startsWith("POST /v1/push")).count();
    }

    private void file(String category, String subject, String body) throws Exception {
        // Each filing opens the new-request form, picks the category chip, fills both fields and
        // submits. Being back on the list means the subject shows and the subject field's label is
        // gone.
        phone.root().tap("\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u0650 \u062a\u0627\u0632\u0647");
        phone.until("form", () -> phone.shows("\u062b\u0628\u062a\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a"));
        phone.root().tap(category);
        phone.root().type("\u0639\u0646\u0648\u0627\u0646", subject);
        phone.type("\u0634\u0631\u062d\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a", body);
        phone.root().tap("\u062b\u0628\u062a\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a");
        phone.until("back on the list with " + subject, () -> phone.shows(subject) && !phone.shows("\u0639\u0646\u0648\u0627\u0646"));
    }

    @Test
    public void deskFilesListsRepliesAndCloses() throws Exception {
        phone.start();
        // The desk is reached by navigating to SimpleEvent.INSTANCE instead of tapping through
        // settings.
        HostActivity.current.navigate(app.actions.SimpleEvent.INSTANCE);
        phone.until("empty desk", () -> phone.shows("\u0647\u0646\u0648\u0632 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc."));
        file("\u0645\u0634\u06a9\u0644", "Login fails", "It fails every time");
        file("\u0633\u0624\u0627\u0644", "How to save", "Where do files go");
        assertTrue(phone.shows("Login fails") && phone.shows("How to save"));
        phone.root().tap("Login fails");
        phone.until("ticket page", () -> phone.shows("It fails every time") && phone.shows(REPLY));
        phone.type(REPLY, "More details here");
        phone.root().tap(SEND);
        // A sent reply appears in the thread and the reply field is emptied.
        phone.until("reply shown, draft cleared", () -> phone.shows("More details here") && "".equals(phone.root().find(REPLY).value));
        phone.root().tap("\u0628\u0633\u062a\u0646\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a");
        // Once the ticket is closed, its page no longer offers the reply field.
        phone.until("closed", () -> !phone.shows(REPLY));
        phone.root().tap(app.actions.PageComposables.BACK);
        phone.until("list again", () -> phone.shows("How to save"));
    }

    @Test
    public void attachedImageReachesTheTicket() throws Exception {
        phone.start();
        HostActivity.current.navigate(HostActivity.NEW_REQUEST);
        phone.until("form", () -> phone.shows("\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u062a\u0635\u0648\u06cc\u0631"));
        phone.root().tap("\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u062a\u0635\u0648\u06cc\u0631");
        Intent pick = org.robolectric.Shadows.shadowOf(phone.activity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());
        File shot = data.newFile("shot.png");
        Files.write(shot.toPath(), new byte[] {1, 2, 3});
        org.robolectric.Shadows.shadowOf(phone.activity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        phone.until("attached mark", () -> phone.shows("\ud83d\udcce \u062a\u0635\u0648\u06cc\u0631 \u067e\u06cc\u0648\u0633\u062a \u0634\u062f"));
        phone.root().tap("\u0645\u0634\u06a9\u0644");
        phone.root().type("\u0639\u0646\u0648\u0627\u0646", "Screenshot");
        phone.type("\u0634\u0631\u062d\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a", "See the picture");
        phone.root().tap("\u062b\u0628\u062a\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a");
        phone.until("filed", () -> !phone.shows("\u0639\u0646\u0648\u0627\u0646"));
        // The first ticket filed on the fresh server is expected to have the id t1.
        HostActivity.current.navigate("t1");
        phone.until("attachment mark", () -> phone.shows("See the picture") && phone.shows("\ud83d\udcce \u062a\u0635\u0648\u06cc\u0631\u0650 \u067e\u06cc\u0648\u0633\u062a"));
    }

    @Test
    public void oneCharacterKeepsSendDisabled() throws Exception {
        String id = fileTicket("Short");
        phone.start();
        HostActivity.current.navigate(id);
        phone.until("ticket", () -> phone.shows(REPLY));
        // " a " holds only one non-space character and keeps Send disabled, while two characters
        // enable it.
        phone.type(REPLY, " a ");
        assertFalse(phone.enabled(SEND));
        phone.type(REPLY, "ab");
        assertTrue(phone.enabled(SEND));
    }

    @Test
    public void failingListShowsItsErrorAndNoSpinner() throws Exception {
        phone.start();
        // Pointing the base URL at a path prefix the server does not serve makes the requests sent
        // after the activity starts fail.
        ApiRequest.setBaseUrl(phone.server.baseUrl() + "/gone");
        HostActivity.current.navigate(app.actions.SimpleEvent.INSTANCE);
        phone.until("error", () -> phone.shows("\u0627\u06cc\u0646 \u0628\u062e\u0634 \u0631\u0648\u06cc \u0633\u0631\u0648\u0631 \u0646\u06cc\u0633\u062a."));
        assertFalse(phone.root().print().contains("Progress"));
    }

    @Test
    public void unreadBecomesReadWhenOpened() throws Exception {
        String id = fileTicket("Answered");
        phone.server.supportReply(id, "We looked at it");
        assertTrue(ticket(id).optBoolean("unread"));
        phone.start();
        HostActivity.current.navigate(app.actions.SimpleEvent.INSTANCE);
        // A "Dot" node in the printed tree marks the unread ticket.
        phone.until("unread dot", () -> phone.shows("Answered") && phone.root().print().contains("Dot"));
        phone.root().tap("Answered");
        phone.until("support's answer", () -> phone.shows("We looked at it"));
        // Opening the ticket must tell the server it was read. The poll treats a failed request as
        // not yet read.
        phone.until("seen on the server", () -> { try { return !ticket(id).optBoolean("unread"); } catch (Exception e) { return false; } });
        phone.root().tap(app.actions.PageComposables.BACK);
        // Back on the list, the unread dot is gone too.
        phone.until("no dot", () -> phone.shows("Answered") && !phone.root().print().contains("Dot"));
    }

    @Test
    public void closedTicketShowsNoReplyField() throws Exception {
        String id = fileTicket("Done");
        // The ticket is closed through the API before the app starts.
        new ApiRequest("/v1/tickets/" + id + "/close", "POST", null).run();
        phone.start();
        HostActivity.current.navigate(id);
        phone.until("ticket", () -> phone.shows("Body of Done"));
        assertFalse(phone.shows(REPLY));
    }

    @Test
    public void bannersRotateAndATapIsReported() throws Exception {
        // Two banners rotate every 6 seconds, so idling 6000 ms advances to the second one.
        phone.write("ads/home.json", "{\"rotate_seconds\":6,\"banners\":[{\"id\":\"b1\",\"title\":\"First ad\",\"link\":\"https://example.com/1\"},"
                + "{\"id\":\"b2\",\"title\":\"Second ad\",\"link\":\"https://example.com/2\"}]}");
        phone.start();
        phone.until("first banner", () -> phone.shows("First ad"));
        phone.idle(6000);
        phone.until("second banner", () -> phone.shows("Second ad") && !phone.shows("First ad"));
        phone.root().tap("Second ad");
        // Tapping a banner reports exactly one click for its id and starts a view intent for its
        // link.
        phone.until("click report", () -> phone.server.reports("b2", "click") == 1);
        Intent opened = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://example.com/2", opened.getDataString());
    }

    @Test
    public void rotationBelowFourBecomesFour() throws Exception {
        phone.write("ads/home.json", "{\"rotate_seconds\":2,\"banners\":[{\"id\":\"b1\",\"title\":\"First ad\",\"link\":\"x\"},"
                + "{\"id\":\"b2\",\"title\":\"Second ad\",\"link\":\"y\"}]}");
        phone.start();
        phone.until("first banner", () -> phone.shows("First ad"));
        // The server asks for 2 seconds, yet the first banner still shows after 3 s and the second
        // shows by 4.5 s. So an interval below four seconds is raised to four.
        phone.idle(3000);
        assertTrue(phone.shows("First ad"));
        phone.idle(1500);
        assertTrue(phone.shows("Second ad"));
    }

    @Test
    public void pushTokenRegisteredOnceThenAgainWhenNew() throws Exception {
        phone.start();
        // The sent token is recorded under push_sent. A second start with the same token makes no
        // new push request, counted after a short real sleep plus an idle for background work.
        phone.until("registered", () -> "tok-1".equals(Q2.AppStorage.prefs().getString("push_sent", null)));
        phone.start();
        Thread.sleep(300);
        phone.idle(300);
        assertEquals(1, pushes());
        // The new token differs from push_sent, so the third start registers again.
        standin.push.PushTokens.setToken("tok-2");
        phone.start();
        phone.until("new token registered", () -> pushes() == 2 && phone.server.tokens().containsValue("tok-2"));
    }

    @Test
    public void failedRegistrationLeavesPushSentUnchanged() throws Exception {
        Q2.AppStorage.prefs().edit().putString("push_sent", "old").commit();
        // With the push request failing, push_sent keeps its previous value.
        ApiRequest.setBaseUrl(phone.server.baseUrl() + "/gone");
        phone.start();
        phone.until("tried", () -> phone.server.requests().stream().anyMatch(r -> r.startsWith("POST /gone/v1/push")));
        Thread.sleep(300);
        phone.idle(100);
        assertEquals("old", Q2.AppStorage.prefs().getString("push_sent", null));
    }

    @Test
    public void newerVersionShowsTheNotice() throws Exception {
        // A version newer than the app's own makes the notice show it.
        phone.write("version.json", "{\"version\":\"99.0\"}");
        phone.start();
        phone.until("notice", () -> phone.shows("\u0646\u0633\u062e\u0647\u0654 \u062a\u0627\u0632\u0647\u0654 \u00ab99.0\u00bb"));
    }

    @Test
    public void noNoticeForTheAppsOwnVersion() throws Exception {
        // Announcing exactly the app's own version shows no notice and leaves UpdateNotice.newest
        // null. This is checked only after the version request has been made.
        phone.write("version.json", "{\"version\":\"" + theme.BuildInfo.versionName + "\"}");
        phone.start();
        phone.until("asked", () -> phone.server.requests().stream().anyMatch(r -> r.startsWith("GET /v1/app/version")));
        Thread.sleep(300);
        phone.idle(100);
        assertFalse(phone.shows("\u0646\u0633\u062e\u0647\u0654 \u062a\u0627\u0632\u0647\u0654"));
        assertNull(((androidx.compose.runtime.MutableState) UpdateNotice.newest).getValue());
    }
}
