package com.calnelia.lassopro;

/**
 * Stands in for the Lasso server's Java API, which cannot be had here: the text a LassoCall hands
 * back, as name() or data() depending on the call.
 */
public class LassoValue {
    String name;
    String data;

    public String name() {
        return name;
    }

    public String data() {
        return data;
    }
}
