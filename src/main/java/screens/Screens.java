package screens;

import app.actions.ActionRunner;
import app.actions.ContentRenderer;
import app.actions.DownloadPageContent;
import app.actions.LabeledRenderer;
import app.actions.PageComposables;
import app.actions.PostFetcher;
import app.actions.ProfilePage;
import app.actions.SupportPage;
import app.actions.ValueMapper;

import host.HostActivity;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import launch.ResultLauncher;

import navigation.Navigator;

import util.Clipboard;

/** The app's screens (R8 merged their file classes here). */
public final class Screens {
    /** Home (tab): the link page, SupportPage kind 0, with the link copied before the page opened. */
    public static void home(Navigator model, runtime.Composer c, int changed) {
        c.startRestartGroup(-1209470921);
        HostActivity host = (HostActivity) model;
        theme.AboutState colors = theme.AppTheme.colors(c);
        // Read again each time the user comes back to the app (the link was copied elsewhere).
        String copied = (String) PageComposables.remember(c, -1209468112, host.resumes.getIntValue(), () -> copiedLink(host));
        PageComposables.Page(host.getString(app.saver.R.string.app_name), null,
                new SupportPage(colors, copied, host, host, host.link), c, 0);
        PageComposables.restart(c, new ContentRenderer(model, changed, 0));
    }

    /** Profile (tab): the profile look-up, ProfilePage variant 1. */
    public static void profile(Navigator model, runtime.Composer c, int changed) {
        c.startRestartGroup(-1209465001);
        HostActivity host = (HostActivity) model;
        PageComposables.Page(HostActivity.TABS[1], null, new ProfilePage(theme.AppTheme.colors(c), host.scope,
                host.username, host.fetching, host.profile, host, host), c, 0);
        PageComposables.restart(c, new ContentRenderer(model, changed, 1));
    }

    /** Saved (tab): the saved list, DownloadPageContent kind 0. */
    public static void saved(Navigator model, runtime.Composer c, int changed) {
        c.startRestartGroup(-1209461115);
        PageComposables.Page(HostActivity.TABS[2], null, new DownloadPageContent(theme.AppTheme.colors(c), model, 0), c, 0);
        PageComposables.restart(c, new ContentRenderer(model, changed, 2));
    }

    /** Settings (tab): theme mode, support row and about, DownloadPageContent other kind. */
    public static void settings(Navigator model, runtime.Composer c, int changed) {
        c.startRestartGroup(-1209457300);
        PageComposables.Page(HostActivity.TABS[3], null, new DownloadPageContent(theme.AppTheme.colors(c), model, 1), c, 0);
        PageComposables.restart(c, new ContentRenderer(model, changed, 3));
    }

    /** The post page for url, ProfilePage variant 0: its states are made, and the post fetched, once per url. */
    public static void post(Navigator model, String url, runtime.Composer c, int changed) {
        c.startRestartGroup(-1209453177);
        HostActivity host = (HostActivity) model;
        Object[] page = (Object[]) PageComposables.remember(c, -1209451010, url, () -> {
            F.c0_2<Object> post = runtime.States.of(null);
            F.c0_2<Object> error = runtime.States.of(null);
            PostFetcher fetcher = new PostFetcher(url, (androidx.compose.runtime.MutableState) post,
                    (androidx.compose.runtime.MutableState) error);
            BuildersKt.launch(host.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (receiver, continuation) -> fetcher.invoke(continuation));
            return new Object[] {post, error, new state.DownloadMap(), host.launcher(new ResultLauncher(host, new ValueMapper(0)))};
        });
        PageComposables.Page("\u067e\u0633\u062a", new ActionRunner(host, 0), new ProfilePage(theme.AppTheme.colors(c),
                (ResultLauncher) page[3], host.scope, host, (runtime.MutableStateValue) page[0],
                (runtime.MutableStateValue) page[1], (state.DownloadMap) page[2]), c, 0);
        PageComposables.restart(c, new LabeledRenderer(changed, 0, model, url));
    }

    /** The clipboard's text when it is a link of the site, else null. */
    private static String copiedLink(HostActivity host) {
        String text = Clipboard.text(host);
        return text != null && text.contains("instagram.com") ? text.trim() : null;
    }

    /** The empty ticket list's icon. */
    public static e0.e_2 deskEmptyIcon() {
        return (e0.e_2) icons.AppIcons.chat();
    }

    /** The support desk, SupportPage kind 1: the ticket list, loaded again when tickets change (StateRenderer 0). */
    public static void desk(int changed, F.o_2 c) {
        c.startRestartGroup(-1209449300);
        int version = app.remote.coroutines.ApiClient.ticketUpdates.version();
        Object[] desk = (Object[]) PageComposables.remember(c, -1209447006, null,
                () -> new Object[] {runtime.States.of(null), runtime.States.of(null)});
        androidx.compose.runtime.EffectsKt.LaunchedEffect(version, (s, k) -> new app.remote.coroutines.TicketListLoader(
                (androidx.compose.runtime.MutableState) desk[0], (androidx.compose.runtime.MutableState) desk[1]).run((kotlin.coroutines.Continuation) k),
                c.unwrap(), 0);
        PageComposables.Page("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc", new ActionRunner(HostActivity.current, 0),
                new SupportPage(new ActionRunner(HostActivity.current, 2), theme.AppTheme.colors(c.sync()),
                        (F.c0_2) desk[1], (F.c0_2) desk[0], new app.actions.StateUpdater(8, HostActivity.current)), c, 0);
        PageComposables.restart(c, new app.actions.StateRenderer(changed, 0));
    }
}
