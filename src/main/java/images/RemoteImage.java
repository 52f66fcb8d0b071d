package images;

import android.graphics.Bitmap;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;

import app.remote.coroutines.BitmapCache;
import app.remote.coroutines.ImageLoadJob;

import kotlin.coroutines.Continuation;

import standin.ui.Node;
import standin.ui.Ui;

/**
 * An image from an address: shown from BitmapCache.memoryCache when there, else loaded once by
 * ImageLoadJob (BitmapFetchJob, scaled down to maxSize, default 1080) and shown when it arrives.
 * The node is an "Image" leaf labelled with the bitmap's size, or "..." while loading.
 */
public final class RemoteImage {
    private RemoteImage() {
    }

    @SuppressWarnings("unchecked")
    public static void render(String url, R.o_2 modifier, boolean crop, int maxSize, runtime.Composer c, int changed, int mask) {
        int size = (mask & 8) != 0 ? 1080 : maxSize;
        c.startReplaceGroup(-1746271574);
        boolean urlChanged = c.changed(url);
        Object remembered = c.rememberedValue();
        if (urlChanged || remembered == F.k_2.a) {
            remembered = runtime.States.of(url == null ? null : BitmapCache.memoryCache.get(url));
            c.updateRememberedValue(remembered);
        }
        MutableState<Bitmap> bitmap = (MutableState<Bitmap>) remembered;
        c.end(false);
        EffectsKt.LaunchedEffect(url, (scope, continuation) ->
                new ImageLoadJob(url, size, bitmap).run((Continuation<? super kotlin.Unit>) continuation), c.unwrap(), 0);
        c.sync();
        Bitmap shown = bitmap.getValue();
        Node image = Ui.spec("Image", modifier);
        image.label = shown == null ? "..." : shown.getWidth() + "x" + shown.getHeight();
        Ui.emit(c, image, null);
    }
}
