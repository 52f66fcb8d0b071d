// Stand-in name for kotlin.Unit: holds the one Unit value that S2.o_2.a and base.Unit.INSTANCE also name.
package core;

public interface UnitValue extends base.Unit {
    UnitValue INSTANCE = new UnitValue() {
        @Override
        public String toString() {
            return kotlin.Unit.INSTANCE.toString();
        }
    };
}
