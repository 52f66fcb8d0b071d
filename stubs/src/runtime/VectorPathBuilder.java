// Stand-in for the vector PathBuilder under ProfilePage's name.
package runtime;

public final class VectorPathBuilder extends PathBuilder {
    public VectorPathBuilder(int mergedId) {
        super(mergedId);
    }
}
