// R8-moved backing field of the chat icon (SupportPage builds it).
package C1;

public final class f_2 {
    public static e0.e_2 e;

    private f_2() {
    }
}
