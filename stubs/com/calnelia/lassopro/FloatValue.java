package com.calnelia.lassopro;

/**
 * Stands in for the Lasso server's Java API, which cannot be had here: a decimal a LassoCall
 * hands back.
 */
public class FloatValue {
    double value;

    public float floatValue() {
        return (float) value;
    }
}
