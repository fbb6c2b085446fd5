/*
 * Keeps a single permission name string as a public compile-time constant.
 */
package com.vallemex.valentineday;

public final class Manifest {
    public static final class permission {
        public permission() {
        }

        public static final String C2D_MESSAGE = "com.vallemex.valentine.permission.C2D_MESSAGE";
    }
}
