package com.calnelia.lassopro;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Lasso server's Java API, which cannot be had here: the base of a tag module.
 * It records the tags a module registers and runs tags and member tags on one instance of the
 * class that handles them.
 */
public class LassoTagModule {
    /** Tag name in lower case to the class and method that handle it. */
    static final Map<String, String[]> tags = new HashMap<>();
    /** Class name to the one instance that runs its handlers. */
    static final Map<String, Object> modules = new HashMap<>();

    public void registerTagModule(String className, String tagName, String methodName, int flags, String description) {
        tags.put(tagName.toLowerCase(), new String[] { className, methodName });
        modules.put(getClass().getName(), this);
    }

    /** The class's public int methodName(LassoCall, int), or null when it has none. */
    static Method handler(String className, String methodName) {
        try {
            Method m = Class.forName(className).getMethod(methodName, LassoCall.class, int.class);
            return m.getReturnType() == int.class ? m : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    static Object module(String className) throws ReflectiveOperationException {
        Object module = modules.get(className);
        if (module == null) {
            module = Class.forName(className).getDeclaredConstructor().newInstance();
            modules.put(className, module);
        }
        return module;
    }
}
