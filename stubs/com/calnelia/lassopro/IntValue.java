package com.calnelia.lassopro;

/**
 * Stands in for the Lasso server's Java API, which cannot be had here: an integer a LassoCall
 * hands back.
 */
public class IntValue {
    int value;

    public IntValue() {
    }

    public IntValue(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
