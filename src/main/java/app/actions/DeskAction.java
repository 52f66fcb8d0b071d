package app.actions;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.remote.coroutines.ApiRequest;
import app.remote.coroutines.BannerLoader;
import app.remote.coroutines.TicketDetailLoader;
import app.remote.coroutines.TicketListLoader;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * The support desk's, banner's and update notice's lambdas, one kind each. e3.a_2: 0 open the
 * new-request form, 2 dismiss the update notice, 10 pick the form's image. e3.c_2: 1 open the ticket
 * with this id, 6 the update check (a {@code suspend () -> Unit} job), 9 start rotating the banners
 * (a DisposableEffect).
 * e3.e_2: 3 load the ticket list, 4 load the open ticket, 5 load the banners (LaunchedEffect blocks),
 * 8 restart the banner. e3.f_2: 7 the new-request form's body. (Several arities: Kotlin casts to a
 * function type check the arity, so the LaunchedEffect blocks are handed over inside a Java lambda.)
 */
public final class DeskAction implements e3.a_2, e3.c_2, e3.e_2, e3.f_2, Runnable,
        androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DeskAction(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        if (kind == 0) {
            host.HostActivity.openNewRequest();
        } else if (kind == 10) {
            host.HostActivity.current.pickImage(first);
        } else {
            ((MutableState) F3.d_2.newest).setValue(null);
        }
        return S2.o_2.a;
    }

    @Override
    public final Object h(Object value) {
        switch (kind) {
            case 1:
                host.HostActivity.openTicket((String) value);
                return S2.o_2.a;
            case 6:
                // The update check: the server's newest version, kept only when it is newer than ours.
                try {
                    String version = u1.s_2.K(new ApiRequest("/v1/app/version?current="
                            + java.net.URLEncoder.encode(theme.BuildInfo.versionName, "UTF-8"), "GET", null).run(), "version");
                    if (F3.d_2.newer(version, theme.BuildInfo.versionName)) {
                        ((MutableState) F3.d_2.newest).setValue(version);
                    }
                } catch (Exception e) {
                    r2.b_2.m(e);
                }
                return S2.o_2.a;
            default:
                handler.postDelayed(this, ((MutableIntState) second).getIntValue() * 1000L);
                return this;
        }
    }

    /** Next banner, then again after the rotation time. */
    @Override
    public final void run() {
        MutableIntState index = (MutableIntState) first;
        index.setIntValue(index.getIntValue() + 1);
        handler.postDelayed(this, ((MutableIntState) second).getIntValue() * 1000L);
    }

    @Override
    public final void dispose() {
        handler.removeCallbacks(this);
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        switch (kind) {
            case 3:
                return new TicketListLoader((MutableState) first, (MutableState) second).run((Continuation) arg2);
            case 4:
                return new TicketDetailLoader((String) first, (MutableState) second).run((Continuation) arg2);
            case 5:
                return new BannerLoader((String) first, (MutableState) second, (MutableIntState) third).run((Continuation) arg2);
            default:
                ui.Components.Banner((String) first, second, (F.o_2) arg1, F.d_2.R(((Integer) third) | 1));
                return S2.o_2.a;
        }
    }

    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        r2.b_2.form((F.c0_2[]) first, (F.o_2) arg2);
        return S2.o_2.a;
    }
}
