// Stand-in name for kotlin.jvm.functions.Function0.
package functions;

public interface Callback extends Lambda0 {
}
