// STAND-IN for a phone: runs host.HostActivity under Robolectric against the server stand-in and reads
// commands from standard input. It is how a person runs the app here; it is not a test.
//   stubs/phone/run DATA_FOLDER [SHARED_LINK]
// Commands: tap TEXT | type LABEL TEXT | back | clip TEXT | restart | wait | quit   (type "LABEL" TEXT quotes a label)
package phone;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import app.remote.coroutines.ApiRequest;

import host.HostActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import standin.server.AppServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Phone {
    private ActivityController<HostActivity> phone;
    private AppServer server;
    private int toasts, calls;
    private String clip;

    public static void main(String[] a) {
        if (a.length < 1) {
            System.err.println("usage: stubs/phone/run DATA_FOLDER [SHARED_LINK]");
            System.exit(2);
        }
        // The test below runs in Robolectric's class loader: the arguments go over as system properties.
        System.setProperty("phone.data", a[0]);
        if (a.length > 1) {
            System.setProperty("phone.link", a[1]);
        }
        Result r = new JUnitCore().run(Phone.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String data = System.getProperty("phone.data"), link = System.getProperty("phone.link");
        try (AppServer server = AppServer.start(new File(data))) {
            this.server = server;
            ApiRequest.setBaseUrl(server.baseUrl());
            System.out.println("server stand-in at " + server.baseUrl() + ", data " + data);
            Intent start = new Intent(Intent.ACTION_MAIN);
            if (link != null) {
                start = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
            }
            start.setClassName(RuntimeEnvironment.getApplication(), HostActivity.class.getName());
            phone = Robolectric.buildActivity(HostActivity.class, start).setup();
            settle(300, 10_000);
            report();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                System.out.println("> " + line);
                String cmd = line.split("\\s+", 2)[0];
                String rest = line.substring(cmd.length()).trim();
                try {
                    if (cmd.equals("quit")) {
                        break;
                    } else if (cmd.equals("tap")) {
                        root().tap(rest);
                    } else if (cmd.equals("type")) {
                        type(rest);
                    } else if (cmd.equals("restart")) {
                        // The user closes the app and starts it again; the phone keeps the app's stored settings.
                        phone.pause().stop().destroy();
                        phone = Robolectric.buildActivity(HostActivity.class, new Intent(Intent.ACTION_MAIN)
                                .setClassName(RuntimeEnvironment.getApplication(), HostActivity.class.getName())).setup();
                    } else if (cmd.equals("back")) {
                        phone.get().onBackPressed();
                    } else if (cmd.equals("clip")) {
                        // The user leaves the app, copies TEXT elsewhere and comes back.
                        phone.pause();
                        clipboard().setPrimaryClip(ClipData.newPlainText("text", rest));
                        clip = rest;
                        // Only pause and resume run here; on Android, leaving for another app to
                        // copy text normally also stops the activity and restarts it on return, so
                        // onStop, onRestart and onStart are not exercised by this command.
                        phone.resume();
                    } else if (!cmd.equals("wait")) {
                        System.out.println("? commands: tap TEXT | type LABEL TEXT | back | clip TEXT | restart | wait | quit");
                        continue;
                    }
                } catch (RuntimeException e) {
                    System.out.println("! " + e.getMessage());
                }
                if (cmd.equals("wait")) {
                    settle(1500, 120_000);
                } else {
                    settle(300, 10_000);
                }
                report();
                if (phone.get().isFinishing()) {
                    System.out.println("(the app closed)");
                    break;
                }
            }
            phone.pause().stop().destroy();
            System.out.println("server holds push tokens " + server.tokens());
        }
    }

    /** type LABEL TEXT: the longest leading words that name a field are the label; "LABEL" may be quoted. */
    private void type(String rest) {
        if (rest.startsWith("\"") && rest.indexOf('"', 1) > 0) {
            int end = rest.indexOf('"', 1);
            root().type(rest.substring(1, end), rest.substring(end + 1).trim());
            return;
        }
        for (int i = rest.lastIndexOf(' '); i > 0; i = rest.lastIndexOf(' ', i - 1)) {
            if (root().find(rest.substring(0, i)) != null) {
                root().type(rest.substring(0, i), rest.substring(i + 1).trim());
                return;
            }
        }
        throw new IllegalArgumentException("no field named at the start of \"" + rest + "\"");
    }

    private standin.ui.Node root() {
        return phone.get().root();
    }

    private ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Runs the main looper until the screen and the toasts have not changed for {@code quietMs}. */
    private void settle(long quietMs, long maxMs) throws InterruptedException {
        long end = System.currentTimeMillis() + maxMs, quietSince = System.currentTimeMillis();
        String last = null;
        int lastToasts = -1;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            String now = phone.get().isDestroyed() ? "" : root().print();
            int shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().size();
            if (!now.equals(last) || shown != lastToasts || !shadowOf(Looper.getMainLooper()).isIdle()) {
                last = now;
                lastToasts = shown;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= quietMs) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /** Prints the screen, then new toasts, started activities, the clipboard the app set and the server's new calls. */
    private void report() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("---- screen ----");
        System.out.print(root().print());
        System.out.println("----------------");
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            Object text = ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text");
            System.out.println("toast: " + text);
        }
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("started: action=" + i.getAction() + " data=" + i.getData() + " type=" + i.getType());
        }
        ClipData data = clipboard().getPrimaryClip();
        String text = data == null || data.getItemCount() == 0 || data.getItemAt(0).getText() == null ? null
                : data.getItemAt(0).getText().toString();
        if (text != null && !text.equals(clip)) {
            System.out.println("clipboard: " + text);
        }
        clip = text;
        for (List<String> log = server.requests(); calls < log.size(); calls++) {
            if (!log.get(calls).startsWith("GET /media/")) {
                System.out.println("server got: " + log.get(calls));
            }
        }
        System.out.flush();
    }
}
