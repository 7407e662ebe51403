package app.parcel;

import M2.f;

public final class CodeOffsetSupplier extends f implements L2.a_2 {
    public static final CodeOffsetSupplier INSTANCE = new CodeOffsetSupplier(0);

    public CodeOffsetSupplier(int i) {
        super(i);
    }

    @Override // L2.a_2
    public final Object a() {
        // Random value shifted above the 16-bit range
        O2.d.d_27.getClass();
        // Example: a base value of 5 gives 65541.
        return O2.d.e.b() + 65536;
    }
}
