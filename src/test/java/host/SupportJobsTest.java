package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.remote.coroutines.ApiRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.server.AppServer;
import standin.ui.Node;

/** Support desk, banners, push registration and the update notice, through HostActivity and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {
    private static final String REPLY = "\u062a\u0648\u0636\u06cc\u062d\u0650 \u0628\u06cc\u0634\u062a\u0631\u2026", SEND = "\u0627\u0631\u0633\u0627\u0644";
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private AppServer server;
    private ActivityController<HostActivity> phone;

    @Before
    public void startServer() throws Exception {
        Q2.AppStorage.init(RuntimeEnvironment.getApplication());
        server = AppServer.start(data.getRoot());
        ApiRequest.setBaseUrl(server.baseUrl());
        standin.push.PushTokens.setToken("tok-1");
        ((androidx.compose.runtime.MutableState) F3.d_2.newest).setValue(null);
    }

    @After
    public void stop() {
        if (phone != null) {
            phone.pause().stop().destroy();
        }
        ApiRequest.setBaseUrl(null);
        server.close();
    }

    private void start() {
        if (phone != null) {
            phone.pause().stop().destroy();
        }
        phone = Robolectric.buildActivity(HostActivity.class).setup();
        idle(300);
    }

    private Node root() {
        return phone.get().root();
    }

    private boolean shows(String text) {
        return root().find(text) != null;
    }

    private void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private void until(String what, BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            idle(20);
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail(what + "\n" + root().print());
    }

    /** Whether the control showing label would act on a tap. */
    private boolean enabled(String label) {
        for (Node n = root().find(label); n != null; n = n.parent) {
            if (n.clickAction() != null) {
                return true;
            }
        }
        return false;
    }

    private void write(String path, String json) throws Exception {
        File f = new File(data.getRoot(), path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private String fileTicket(String subject) throws Exception {
        return new ApiRequest("/v1/tickets", "POST", new JSONObject().put("category", "question").put("subject", subject)
                .put("body", "Body of " + subject)).run().optString("id");
    }

    private JSONObject ticket(String id) throws Exception {
        return new ApiRequest("/v1/tickets/" + id, "GET", null).run();
    }

    private int pushes() {
        return (int) server.requests().stream().filter(r -> r.startsWith("POST /v1/push")).count();
    }

    private void file(String category, String subject, String body) throws Exception {
        root().tap("\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u0650 \u062a\u0627\u0632\u0647");
        until("form", () -> shows("\u062b\u0628\u062a\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a"));
        root().tap(category);
        root().type("\u0639\u0646\u0648\u0627\u0646", subject);
        root().type("\u0634\u0631\u062d\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a", body);
        idle(50);
        root().tap("\u062b\u0628\u062a\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a");
        until("back on the list with " + subject, () -> shows(subject) && !shows("\u0639\u0646\u0648\u0627\u0646"));
    }

    @Test
    public void deskFilesListsRepliesAndCloses() throws Exception {
        start();
        HostActivity.openDesk();
        until("empty desk", () -> shows("\u0647\u0646\u0648\u0632 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc."));
        file("\u0645\u0634\u06a9\u0644", "Login fails", "It fails every time");
        file("\u0633\u0624\u0627\u0644", "How to save", "Where do files go");
        assertTrue(shows("Login fails") && shows("How to save"));
        root().tap("Login fails");
        until("ticket page", () -> shows("It fails every time") && shows(REPLY));
        root().type(REPLY, "More details here");
        idle(50);
        root().tap(SEND);
        until("reply shown, draft cleared", () -> shows("More details here") && "".equals(root().find(REPLY).value));
        root().tap("\u0628\u0633\u062a\u0646\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a");
        until("closed", () -> !shows(REPLY));
        root().tap(app.actions.PageComposables.BACK);
        until("list again", () -> shows("How to save"));
    }

    @Test
    public void attachedImageReachesTheTicket() throws Exception {
        start();
        HostActivity.openNewRequest();
        until("form", () -> shows("\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u062a\u0635\u0648\u06cc\u0631"));
        root().tap("\u0627\u0641\u0632\u0648\u062f\u0646\u0650 \u062a\u0635\u0648\u06cc\u0631");
        Intent pick = org.robolectric.Shadows.shadowOf(phone.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());
        File shot = data.newFile("shot.png");
        Files.write(shot.toPath(), new byte[] {1, 2, 3});
        org.robolectric.Shadows.shadowOf(phone.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        until("attached mark", () -> shows("\ud83d\udcce \u062a\u0635\u0648\u06cc\u0631 \u067e\u06cc\u0648\u0633\u062a \u0634\u062f"));
        root().tap("\u0645\u0634\u06a9\u0644");
        root().type("\u0639\u0646\u0648\u0627\u0646", "Screenshot");
        root().type("\u0634\u0631\u062d\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a", "See the picture");
        idle(50);
        root().tap("\u062b\u0628\u062a\u0650 \u062f\u0631\u062e\u0648\u0627\u0633\u062a");
        until("filed", () -> !shows("\u0639\u0646\u0648\u0627\u0646"));
        HostActivity.openTicket("t1");
        until("attachment mark", () -> shows("See the picture") && shows("\ud83d\udcce \u062a\u0635\u0648\u06cc\u0631\u0650 \u067e\u06cc\u0648\u0633\u062a"));
    }

    @Test
    public void oneCharacterKeepsSendDisabled() throws Exception {
        String id = fileTicket("Short");
        start();
        HostActivity.openTicket(id);
        until("ticket", () -> shows(REPLY));
        root().type(REPLY, " a ");
        idle(50);
        assertFalse(enabled(SEND));
        root().type(REPLY, "ab");
        idle(50);
        assertTrue(enabled(SEND));
    }

    @Test
    public void failingListShowsItsErrorAndNoSpinner() throws Exception {
        start();
        ApiRequest.setBaseUrl(server.baseUrl() + "/gone");
        HostActivity.openDesk();
        until("error", () -> shows("\u0627\u06cc\u0646 \u0628\u062e\u0634 \u0631\u0648\u06cc \u0633\u0631\u0648\u0631 \u0646\u06cc\u0633\u062a."));
        assertFalse(root().print().contains("Progress"));
    }

    @Test
    public void unreadBecomesReadWhenOpened() throws Exception {
        String id = fileTicket("Answered");
        server.supportReply(id, "We looked at it");
        assertTrue(ticket(id).optBoolean("unread"));
        start();
        HostActivity.openDesk();
        until("unread dot", () -> shows("Answered") && root().print().contains("Dot"));
        root().tap("Answered");
        until("support's answer", () -> shows("We looked at it"));
        until("seen on the server", () -> { try { return !ticket(id).optBoolean("unread"); } catch (Exception e) { return false; } });
        root().tap(app.actions.PageComposables.BACK);
        until("no dot", () -> shows("Answered") && !root().print().contains("Dot"));
    }

    @Test
    public void closedTicketShowsNoReplyField() throws Exception {
        String id = fileTicket("Done");
        new ApiRequest("/v1/tickets/" + id + "/close", "POST", null).run();
        start();
        HostActivity.openTicket(id);
        until("ticket", () -> shows("Body of Done"));
        assertFalse(shows(REPLY));
    }

    @Test
    public void bannersRotateAndATapIsReported() throws Exception {
        write("ads/home.json", "{\"rotate_seconds\":6,\"banners\":[{\"id\":\"b1\",\"title\":\"First ad\",\"link\":\"https://example.com/1\"},"
                + "{\"id\":\"b2\",\"title\":\"Second ad\",\"link\":\"https://example.com/2\"}]}");
        start();
        until("first banner", () -> shows("First ad"));
        idle(6000);
        until("second banner", () -> shows("Second ad") && !shows("First ad"));
        root().tap("Second ad");
        until("click report", () -> server.reports("b2", "click") == 1);
        Intent opened = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://example.com/2", opened.getDataString());
    }

    @Test
    public void rotationBelowFourBecomesFour() throws Exception {
        write("ads/home.json", "{\"rotate_seconds\":2,\"banners\":[{\"id\":\"b1\",\"title\":\"First ad\",\"link\":\"x\"},"
                + "{\"id\":\"b2\",\"title\":\"Second ad\",\"link\":\"y\"}]}");
        start();
        until("first banner", () -> shows("First ad"));
        idle(3000);
        assertTrue(shows("First ad"));
        idle(1500);
        assertTrue(shows("Second ad"));
    }

    @Test
    public void pushTokenRegisteredOnceThenAgainWhenNew() throws Exception {
        start();
        until("registered", () -> "tok-1".equals(Q2.AppStorage.prefs().getString("push_sent", null)));
        start();
        Thread.sleep(300);
        idle(300);
        assertEquals(1, pushes());
        standin.push.PushTokens.setToken("tok-2");
        start();
        until("new token registered", () -> pushes() == 2 && server.tokens().containsValue("tok-2"));
    }

    @Test
    public void failedRegistrationLeavesPushSentUnchanged() throws Exception {
        Q2.AppStorage.prefs().edit().putString("push_sent", "old").commit();
        ApiRequest.setBaseUrl(server.baseUrl() + "/gone");
        start();
        until("tried", () -> server.requests().stream().anyMatch(r -> r.startsWith("POST /gone/v1/push")));
        Thread.sleep(300);
        idle(100);
        assertEquals("old", Q2.AppStorage.prefs().getString("push_sent", null));
    }

    @Test
    public void newerVersionShowsTheNotice() throws Exception {
        write("version.json", "{\"version\":\"99.0\"}");
        start();
        until("notice", () -> shows("\u0646\u0633\u062e\u0647\u0654 \u062a\u0627\u0632\u0647\u0654 \u00ab99.0\u00bb"));
    }

    @Test
    public void noNoticeForTheAppsOwnVersion() throws Exception {
        write("version.json", "{\"version\":\"" + theme.BuildInfo.versionName + "\"}");
        start();
        until("asked", () -> server.requests().stream().anyMatch(r -> r.startsWith("GET /v1/app/version")));
        Thread.sleep(300);
        idle(100);
        assertFalse(shows("\u0646\u0633\u062e\u0647\u0654 \u062a\u0627\u0632\u0647\u0654"));
        assertNull(((androidx.compose.runtime.MutableState) F3.d_2.newest).getValue());
    }
}
