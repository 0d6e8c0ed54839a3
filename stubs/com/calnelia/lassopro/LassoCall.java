package com.calnelia.lassopro;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Lasso server's Java API, which cannot be had here: one call of a registered
 * tag, or of a member tag of a value, as a page makes it. It holds the parameters, self, the
 * result, its code and message and what the call writes to the page. Paths resolve under the
 * working directory, which stands for the web root.
 */
public class LassoCall {
    /** The code of a call that fails in the host: a missing parameter, a wrong type, no self. */
    public static final int FAILED = -1;

    /** A parameter: unnamed (name null) or named; a bare keyword has no value. */
    public static class Param {
        final String name;
        final LassoTypeRef value;

        Param(String name, LassoTypeRef value) {
            this.name = name;
            this.value = value;
        }
    }

    private final String tagName;
    private final LassoTypeRef self;
    private final List<Param> params = new ArrayList<>();
    private LassoTypeRef result;
    private int resultCode;
    private String resultMessage;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    public LassoCall(String tagName, LassoTypeRef self, Object... params) {
        this.tagName = tagName;
        this.self = self;
        for (Object p : params)
            this.params.add(p instanceof Param ? (Param) p : new Param(null, valueOf(p)));
    }

    public static Param keyword(String name, Object value) {
        return new Param(name, valueOf(value));
    }

    public static Param keyword(String name) {
        return new Param(name, null);
    }

    /** A Java value as the page literal it stands for. */
    static LassoTypeRef valueOf(Object o) {
        LassoTypeRef r = new LassoTypeRef();
        if (o instanceof LassoTypeRef)
            r.set((LassoTypeRef) o);
        else if (o instanceof String)
            r.set("string", o);
        else if (o instanceof Integer || o instanceof Long)
            r.set("integer", ((Number) o).longValue());
        else if (o instanceof Float || o instanceof Double)
            r.set("decimal", ((Number) o).doubleValue());
        else if (o instanceof Boolean)
            r.set("boolean", o);
        else if (o instanceof byte[])
            r.set("bytes", o);
        else if (o instanceof Object[]) {
            List<LassoTypeRef> elements = new ArrayList<>();
            for (Object e : (Object[]) o)
                elements.add(valueOf(e));
            r.set("array", elements);
        } else if (o instanceof Map) {
            Map<String, LassoTypeRef> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet())
                map.put(String.valueOf(e.getKey()), valueOf(e.getValue()));
            r.set("map", map);
        } else
            throw new IllegalArgumentException("No Lasso type for " + o);
        return r;
    }

    /** Runs the tag, or self's member, with this call and returns its result code. */
    public int invoke() {
        String[] handler = null;
        if (self == null)
            handler = LassoTagModule.tags.get(tagName.toLowerCase());
        else if (self.data instanceof LassoTypeRef.Instance)
            handler = ((LassoTypeRef.Instance) self.data).members.get(tagName.toLowerCase());
        Method method = handler == null ? null : LassoTagModule.handler(handler[0], handler[1]);
        if (method == null)
            return fail("No tag " + tagName);
        try {
            resultCode = (Integer) method.invoke(LassoTagModule.module(handler[0]), this, 0);
        } catch (InvocationTargetException e) {
            return fail(e.getCause().toString());
        } catch (ReflectiveOperationException e) {
            return fail(e.toString());
        }
        return resultCode;
    }

    private int fail(String message) {
        resultMessage = message;
        resultCode = FAILED;
        return FAILED;
    }

    public LassoTypeRef result() {
        return result;
    }

    public int resultCode() {
        return resultCode;
    }

    public String resultMessage() {
        return resultMessage;
    }

    public byte[] output() {
        return output.toByteArray();
    }

    // ---- what the module calls ----

    public int getTagName(LassoValue v) {
        v.data = tagName;
        return 0;
    }

    public int getTagSelf(LassoTypeRef out) {
        if (self == null)
            return FAILED;
        out.set(self);
        return 0;
    }

    public int getTagParamCount(IntValue count) {
        count.value = params.size();
        return 0;
    }

    /** Parameter i's value; a named one is the pair of its name and value, a bare keyword its name. */
    public int getTagParam2(int i, LassoTypeRef out) {
        if (i < 0 || i >= params.size())
            return FAILED;
        Param p = params.get(i);
        if (p.name == null)
            out.set(p.value);
        else if (p.value == null)
            typeAllocString(out, p.name);
        else
            typeAllocPair(out, valueOf(p.name), p.value);
        return 0;
    }

    public int getTagParam(int i, LassoValue v) {
        LassoTypeRef r = new LassoTypeRef();
        if (getTagParam2(i, r) != 0)
            return FAILED;
        v.name = r.toString();
        return 0;
    }

    private Param find(String name) {
        for (Param p : params)
            if (p.name != null && p.name.equalsIgnoreCase(name))
                return p;
        return null;
    }

    public int tagParamIsDefined(String name) {
        return find(name) == null ? FAILED : 0;
    }

    public int findTagParam(String name, LassoValue v) {
        Param p = find(name);
        if (p == null)
            return FAILED;
        v.data = p.value == null ? null : p.value.toString();
        return 0;
    }

    public int findTagParam2(String name, LassoTypeRef out) {
        Param p = find(name);
        if (p == null || p.value == null)
            return FAILED;
        out.set(p.value);
        return 0;
    }

    public int typeGetName(LassoTypeRef r, LassoValue v) {
        if (r.type == null)
            return FAILED;
        v.name = r.type;
        return 0;
    }

    public int typeGetString(LassoTypeRef r, LassoValue v) {
        if (r.type == null)
            return FAILED;
        v.name = r.toString();
        return 0;
    }

    private static Double number(LassoTypeRef r) {
        if (r.data instanceof Long || r.data instanceof Double)
            return ((Number) r.data).doubleValue();
        try {
            return "string".equals(r.type) ? Double.valueOf(((String) r.data).trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int typeGetInteger(LassoTypeRef r, IntValue v) {
        Double n = number(r);
        if (n == null)
            return FAILED;
        v.value = n.intValue();
        return 0;
    }

    public int typeGetDecimal(LassoTypeRef r, FloatValue v) {
        Double n = number(r);
        if (n == null)
            return FAILED;
        v.value = n;
        return 0;
    }

    public int typeAllocString(LassoTypeRef r, String s) {
        if (s == null)
            return FAILED;
        r.set("string", s);
        return 0;
    }

    public int typeAllocInteger(LassoTypeRef r, long n) {
        r.set("integer", n);
        return 0;
    }

    public int typeAllocDecimal(LassoTypeRef r, double d) {
        r.set("decimal", d);
        return 0;
    }

    public int typeAllocBoolean(LassoTypeRef r, boolean b) {
        r.set("boolean", b);
        return 0;
    }

    public int typeAllocPair(LassoTypeRef r, LassoTypeRef first, LassoTypeRef second) {
        r.set("pair", new LassoTypeRef[] { first.copy(), second.copy() });
        return 0;
    }

    private int pairGet(LassoTypeRef pair, int i, LassoTypeRef out) {
        if (!(pair.data instanceof LassoTypeRef[]))
            return FAILED;
        out.set(((LassoTypeRef[]) pair.data)[i]);
        return 0;
    }

    public int pairGetFirst(LassoTypeRef pair, LassoTypeRef out) {
        return pairGet(pair, 0, out);
    }

    public int pairGetSecond(LassoTypeRef pair, LassoTypeRef out) {
        return pairGet(pair, 1, out);
    }

    public int typeAllocArray(LassoTypeRef r, LassoTypeRef[] elements) {
        List<LassoTypeRef> list = new ArrayList<>();
        if (elements != null)
            for (LassoTypeRef e : elements)
                list.add(e.copy());
        r.set("array", list);
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static List<LassoTypeRef> array(LassoTypeRef r) {
        return "array".equals(r.type) ? (List<LassoTypeRef>) r.data : null;
    }

    public int arrayGetSize(LassoTypeRef r, IntValue size) {
        List<LassoTypeRef> list = array(r);
        if (list == null)
            return FAILED;
        size.value = list.size();
        return 0;
    }

    public int arrayGetElement(LassoTypeRef r, int i, LassoTypeRef out) {
        List<LassoTypeRef> list = array(r);
        if (list == null || i < 0 || i >= list.size())
            return FAILED;
        out.set(list.get(i));
        return 0;
    }

    /** Sets the element at position (from 1); the position after the last appends. */
    public int arraySetElement(LassoTypeRef r, int position, LassoTypeRef element) {
        List<LassoTypeRef> list = array(r);
        if (list == null || position < 1 || position > list.size() + 1)
            return FAILED;
        if (position > list.size())
            list.add(element.copy());
        else
            list.set(position - 1, element.copy());
        return 0;
    }

    /** An empty map; the module hands no elements (null) and fills it with mapSetElement. */
    public int typeAllocMap(LassoTypeRef r, LassoTypeRef[] elements) {
        if (elements != null)
            return FAILED;
        r.set("map", new LinkedHashMap<String, LassoTypeRef>());
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, LassoTypeRef> map(LassoTypeRef r) {
        return "map".equals(r.type) ? (Map<String, LassoTypeRef>) r.data : null;
    }

    public int mapSetElement(LassoTypeRef r, LassoTypeRef key, LassoTypeRef value) {
        Map<String, LassoTypeRef> map = map(r);
        if (map == null)
            return FAILED;
        map.put(key.toString(), value.copy());
        return 0;
    }

    public int mapFindElement(LassoTypeRef r, LassoTypeRef key, LassoTypeRef out) {
        Map<String, LassoTypeRef> map = map(r);
        LassoTypeRef value = map == null ? null : map.get(key.toString());
        if (value == null)
            return FAILED;
        out.set(value);
        return 0;
    }

    public int typeAllocCustom(LassoTypeRef r, String typeName) {
        r.set(typeName, new LassoTypeRef.Instance());
        return 0;
    }

    private static LassoTypeRef.Instance instance(LassoTypeRef r) {
        return r.data instanceof LassoTypeRef.Instance ? (LassoTypeRef.Instance) r.data : null;
    }

    /** A tag bound to the class's public int methodName(LassoCall, int); fails when it has none. */
    public int typeAllocTag(LassoTypeRef r, String className, String methodName) {
        if (LassoTagModule.handler(className, methodName) == null)
            return FAILED;
        r.set("tag", new String[] { className, methodName });
        return 0;
    }

    public int typeAddMember(LassoTypeRef r, String name, LassoTypeRef tag) {
        if (instance(r) == null || !(tag.data instanceof String[]))
            return FAILED;
        instance(r).members.put(name.toLowerCase(), (String[]) tag.data);
        return 0;
    }

    public int typeSetCustomJavaObject(LassoTypeRef r, Object o) {
        if (instance(r) == null)
            return FAILED;
        instance(r).javaObject = o;
        return 0;
    }

    public Object typeGetCustomJavaObject(LassoTypeRef r) {
        return instance(r) == null ? null : instance(r).javaObject;
    }

    /** An instance of a custom type: what its registered tag returns for these parameters. */
    public int typeAlloc(String typeName, LassoTypeRef[] params, LassoTypeRef out) {
        LassoCall call = new LassoCall(typeName, null, (Object[]) (params == null ? new LassoTypeRef[0] : params));
        if (call.invoke() != 0 || call.result == null)
            return FAILED;
        out.set(call.result);
        return 0;
    }

    public int returnTagValue(LassoTypeRef r) {
        result = r.copy();
        return 0;
    }

    public int outputTagData(byte[] data) {
        output.write(data, 0, data.length);
        return 0;
    }

    public void setResultCode(int code) {
        resultCode = code;
    }

    public void setResultMessage(String message) {
        resultMessage = message;
    }

    public static void log(int level, String message) {
        System.err.println(message);
    }

    /** A path from the web root; a page at the root qualifies "out.pdf" as "/out.pdf". */
    public String fullyQualifyPath(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    /** The file under the working directory, which stands for the web root. */
    public String resolvePath(String path) {
        return new File(System.getProperty("user.dir"), path).getPath();
    }

    public static String getPlatformSpecificPath(String path) {
        return path.replace('/', File.separatorChar);
    }
}
