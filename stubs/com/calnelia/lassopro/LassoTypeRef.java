package com.calnelia.lassopro;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Lasso server's Java API, which cannot be had here: a reference to a Lasso
 * value. The typeAlloc... calls of LassoCall overwrite what a ref holds.
 */
public class LassoTypeRef {
    /** string, integer, decimal, boolean, bytes, array, map, pair, tag or a custom type's name. */
    String type;
    /**
     * String, Long, Double, Boolean, byte[], List of refs, Map of key text to ref, two refs for a
     * pair, class and method names for a tag, an Instance for a custom type.
     */
    Object data;

    /** The members and Java object of a custom value, shared by every copy of it. */
    static class Instance {
        final Map<String, String[]> members = new HashMap<>();
        Object javaObject;
    }

    void set(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    void set(LassoTypeRef other) {
        set(other.type, other.data);
    }

    LassoTypeRef copy() {
        LassoTypeRef r = new LassoTypeRef();
        r.set(this);
        return r;
    }

    /** The value as a page prints it. */
    public String toString() {
        if (data instanceof byte[])
            return new String((byte[]) data, StandardCharsets.ISO_8859_1);
        if (data instanceof List) {
            StringBuilder s = new StringBuilder("array: ");
            for (Object e : (List<?>) data)
                s.append(s.length() > 7 ? ", (" : "(").append(e).append(')');
            return s.toString();
        }
        if (data instanceof Map) {
            StringBuilder s = new StringBuilder("map: ");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet())
                s.append(s.length() > 5 ? ", (" : "(").append(e.getKey()).append(")=(").append(e.getValue()).append(')');
            return s.toString();
        }
        if (data instanceof LassoTypeRef[])
            return "pair: (" + ((LassoTypeRef[]) data)[0] + ")=(" + ((LassoTypeRef[]) data)[1] + ")";
        if (data instanceof Instance || data instanceof String[])
            return type;
        return String.valueOf(data);
    }
}
