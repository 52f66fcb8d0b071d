// Stands in for SnapshotStateMap<Integer, Float> (download progress per item index) under an invented name, over a real snapshot map.
package state;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class DownloadMap {
    private final SnapshotStateMap<Integer, Float> map = new SnapshotStateMap<>();

    public Float get(Object index) {
        return map.get(index);
    }

    public Float put(Integer index, Float fraction) {
        return map.put(index, fraction);
    }

    public Float remove(Object index) {
        return map.remove(index);
    }
}
