// Stand-in for VectorKt.DefaultFillType (PathFillType.NonZero = 0) under its minified name.
package e0;

public final class A {
    public static final int a = 0;
}
