package Q2;

import app.remote.coroutines.ApiRequest;

import kotlin.ResultKt;
import kotlin.Unit;

import org.json.JSONObject;

/** Reports a banner event ("click") for banner id to the server; a failure is dropped. Launched as a coroutine block. */
public final class EventReport implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String id;
    public final String event;

    public EventReport(String id, String event, Object completion) {
        this.id = id;
        this.event = event;
    }

    @Override
    public final Object invoke(Object completion) {
        try {
            new ApiRequest("/v1/ads/event", "POST", new JSONObject().put("id", id).put("event", event)).run();
        } catch (Exception e) {
            ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }
}
