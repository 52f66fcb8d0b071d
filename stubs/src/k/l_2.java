// Stand-in for the minified type of LinkOpener's unused second constructor argument (something the
// banner's click lambda captured; never stored or used, so callers pass null).
package k;

public final class l_2 {
    private l_2() {
    }
}
