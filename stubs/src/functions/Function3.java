// Stand-in name for kotlin.jvm.functions.Function3.
package functions;

public interface Function3 extends Lambda3 {
}
