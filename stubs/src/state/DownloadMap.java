// Stands in for SnapshotStateMap<Integer, Float> (download progress per item index) under an invented name; the real map is `map`.
package state;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class DownloadMap {
    public final SnapshotStateMap<Integer, Float> map;

    public DownloadMap() {
        this(new SnapshotStateMap<>());
    }

    public DownloadMap(SnapshotStateMap<Integer, Float> map) {
        this.map = map;
    }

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
