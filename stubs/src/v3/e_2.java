// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its minified name.
package v3;

import kotlinx.coroutines.Dispatchers;

public final class e_2 extends o3.r_2 {
    public e_2() {
        super(Dispatchers.getDefault());
    }
}
