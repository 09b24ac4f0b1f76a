/*
 * Holds one integer style identifier constant in a class that cannot be instantiated.
 */
package com.dalnofen.baseutils;

public final class R$style {
    public static final int MyDialog = 2131820851;

    private R$style() {
    }
}
