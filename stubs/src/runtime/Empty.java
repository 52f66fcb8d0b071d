// Stands in for the type of androidx.compose.runtime.Composer.Empty (the unfilled-slot marker); one instance, F.k_2.a.
package runtime;

public class Empty {
    protected Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
