package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.actions.OpenUrl;
import app.actions.SimpleEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import screens.Root;

/**
 * The launcher activity and the navigator the screens are given (navigation.Navigator,
 * viewmodel.DownloadViewModel and navigation.ActionHandler are its names). It keeps which tab is shown and
 * the pages opened above the tabs, as snapshot state, and sets the content: the theme around the root screen
 * screens.Root.
 */
public class HostActivity extends Activity implements viewmodel.DownloadViewModel, navigation.ActionHandler {
    /** The running activity (the screens without a model parameter reach the navigator here). */
    public static HostActivity current;
    /** Destination of the new-request form on the page stack. */
    public static final Object NEW_REQUEST = new Object();
    private static final Pattern LINK = Pattern.compile("https?://\\S+");

    /** Pages above the tabs, top last: OpenUrl (post page), SimpleEvent (desk), NEW_REQUEST, or a ticket id (String). */
    public final SnapshotStateList<Object> stack = new SnapshotStateList<>();
    /** The tabs: home, profile, saved, settings. */
    public static final String[] TABS = {"\u062e\u0627\u0646\u0647", "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644",
            "\u0630\u062e\u06cc\u0631\u0647\u200c\u0647\u0627", "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a"};
    /** The label of the tab shown when no page is open (DeferredAction kind 6 selects one). */
    public final F.c0_2<String> tab = runtime.States.of(TABS[0]);
    /** Counts resumes, so that the home page reads the clipboard again when the user comes back. */
    public final MutableIntState resumes = runtime.States.intState(0);
    /** States of the tab pages, kept while the activity lives so that a page opened above a tab keeps its input. */
    public final F.c0_2<Object> link = runtime.States.of(""), username = runtime.States.of(""),
            fetching = runtime.States.of(false), profile = runtime.States.of(null);
    /** The coroutine scope of the screens; cancelled when the activity ends. */
    public CoroutineScope scope;
    private standin.compose.ComposeHost host;
    private final standin.ui.Node root = new standin.ui.Node("Root");
    private download.Downloader launcher;
    /** The new-request form's image state, waiting for the picker's answer. */
    private androidx.compose.runtime.MutableState<Object> image;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        current = this;
        Q2.AppStorage.init(this);
        app.actions.FileSaver.load();
        Q2.SharedState.start();
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        open(getIntent());
        host = new standin.compose.ComposeHost(new standin.ui.NodeApplier(root), standin.compose.ComposeHost.wrapped(
                (composer, changed) -> {
                    theme.AppTheme.provide((c, f) -> {
                        Root.render(this, (runtime.Composer) c, 0);
                        return kotlin.Unit.INSTANCE;
                    }, (runtime.Composer) composer);
                    return kotlin.Unit.INSTANCE;
                }));
        // The content view is a plain View holding the node tree.
        View content = new View(this);
        content.setTag(root);
        setContentView(content);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        open(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumes.setIntValue(resumes.getIntValue() + 1);
    }

    @Override
    protected void onDestroy() {
        host.dispose();
        CoroutineScopeKt.cancel(scope, null);
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        back();
    }

    /** A link shared to the app (text) or opened with it starts on that post. */
    private void open(Intent intent) {
        String link = null;
        if (intent != null && Intent.ACTION_SEND.equals(intent.getAction())) {
            String text = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (text != null) {
                Matcher m = LINK.matcher(text);
                link = m.find() ? m.group() : text.trim();
            }
        } else if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            link = intent.getData().toString();
        }
        if (link != null && !link.isEmpty()) {
            navigate(new OpenUrl(link));
        }
    }

    /** OpenUrl opens the post page for its link; SimpleEvent opens the support desk. */
    @Override
    public void navigate(Object event) {
        if (event instanceof OpenUrl || event instanceof SimpleEvent || event == NEW_REQUEST || event instanceof String) {
            stack.add(event);
        }
    }

    /** Back: closes the top page, else goes to the home tab, else ends the activity. */
    @Override
    public void back() {
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1);
        } else if (!TABS[0].equals(tab.getValue())) {
            tab.setValue(TABS[0]);
        } else {
            finish();
        }
    }

    /** The node tree on the screen. */
    public standin.ui.Node root() {
        return root;
    }

    /** Keeps the post page's permission launcher, which gets the permission results. */
    public <T extends download.Downloader> T launcher(T launcher) {
        this.launcher = launcher;
        return launcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (launcher != null) {
            launcher.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    /** Starts the system picker for an image; the picked one goes into state as base64 text. */
    public void pickImage(Object state) {
        image = (androidx.compose.runtime.MutableState<Object>) state;
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null && image != null) {
            try (java.io.InputStream in = getContentResolver().openInputStream(data.getData())) {
                image.setValue(android.util.Base64.encodeToString(kotlin.io.ByteStreamsKt.readBytes(in), android.util.Base64.NO_WRAP));
            } catch (Exception e) {
                app.remote.coroutines.Notifier.show(util.JsonUtils.errorMessage(e));
            }
        }
    }

    /** The page on top, or null when a tab is shown (a snapshot read). */
    public Object top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The id of the ticket page when it is on top, else null. */
    public static String openTicketId() {
        Object top = current == null ? null : current.top();
        return top instanceof String ? (String) top : null;
    }

    /** The screens' coroutine scope. */
    public static CoroutineScope scope() {
        return current.scope;
    }
}
