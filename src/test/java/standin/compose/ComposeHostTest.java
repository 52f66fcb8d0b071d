package standin.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.AbstractApplier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    @Test
    public void stateWriteRestartsTheGroupAndKeepsItsSlot() {
        F.c0_2<String> text = runtime.States.of("a");
        List<Object> seen = new ArrayList<>();
        e3.e_2 body = new e3.e_2() {
            @Override
            public Object g(Object c, Object changed) {
                F.o_2 composer = ((F.o_2) c).startRestartGroup(7);
                Object slot = composer.H();
                if (slot == F.k_2.a) {
                    slot = new Object();
                    composer.Z(slot);
                }
                seen.add(text.getValue());
                seen.add(slot);
                runtime.RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(this);
                }
                return kotlin.Unit.INSTANCE;
            }
        };
        ComposeHost host = new ComposeHost(new AbstractApplier<Object>("root") {
            public void insertTopDown(int i, Object n) {}
            public void insertBottomUp(int i, Object n) {}
            public void remove(int i, int n) {}
            public void move(int a, int b, int n) {}
            protected void onClear() {}
        }, ComposeHost.wrapped(body));
        text.setValue("b");
        ShadowLooper.idleMainLooper();
        assertEquals(4, seen.size());
        assertEquals("b", seen.get(2));
        assertSame(seen.get(1), seen.get(3));
        host.dispose();
    }
}
