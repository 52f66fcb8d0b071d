// Stand-in for kotlin.Unit under its minified name (root of the Unit names; the one value is core.UnitValue.INSTANCE).
package S2;

public interface o_2 {
    o_2 a = core.UnitValue.INSTANCE;
}
