// Stand-in name for kotlin.Unit (same value as S2.o_2.a and core.UnitValue.INSTANCE).
package base;

public interface Unit extends S2.o_2 {
    Unit INSTANCE = core.UnitValue.INSTANCE;
}
