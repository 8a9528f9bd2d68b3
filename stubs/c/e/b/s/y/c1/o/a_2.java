// Stand-in for Firebase's CustomClassMapper: beans to plain maps by getters, and back by setters.
package c.e.b.s.y.c1.o;

import c.e.b.s.d;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a_2 {
    // A bean, map or list as plain maps, lists, strings, longs, doubles and booleans.
    public static Object f(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long || value instanceof Double) return value;
        if (value instanceof Float) return ((Number) value).doubleValue();
        // Integer and any other Number become Long here; the real mapper keeps Integer and rejects
        // other Number types.
        if (value instanceof Number num) return num.longValue();
        if (value instanceof Collection<?> items) {
            List<Object> list = new ArrayList<>();
            for (Object x : items) list.add(f(x));
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        if (value instanceof Map<?, ?> values) {
            values.forEach((key, x) -> map.put((String) key, f(x)));
            return map;
        }
        for (Method get : value.getClass().getMethods()) {
            String name = property(get, get.getName().startsWith("is") ? "is" : "get");
            if (name != null && get.getParameterCount() == 0) map.put(name, f(call(get, value)));
        }
        return map;
    }

    // A plain value as the given type: a bean is made by its no-arg constructor and setters.
    @SuppressWarnings("unchecked")
    public static <T> T b(Object value, Class<T> type) {
        return (T) to(value, type);
    }

    static Object to(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) return value;
        if (value instanceof Number num) {
            if (type == int.class || type == Integer.class) return num.intValue();
            if (type == long.class || type == Long.class) return num.longValue();
            if (type == double.class || type == Double.class) return num.doubleValue();
            if (type == float.class || type == Float.class) return num.floatValue();
        }
        if (value instanceof Boolean && type == boolean.class) return value;
        if (!(value instanceof Map<?, ?> map) || type.isPrimitive() || type.getName().startsWith("java."))
            throw new d("Failed to convert a value of type " + value.getClass().getName() + " to " + type.getName());
        try {
            Object bean = type.getConstructor().newInstance();
            for (Method set : type.getMethods()) {
                String name = property(set, "set");
                if (name != null && set.getParameterCount() == 1 && map.get(name) != null)
                    set.invoke(bean, to(map.get(name), set.getParameterTypes()[0]));
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new d("Can't make " + type.getName() + ": " + e);
        }
    }

    // getImageurl -> "imageurl", isIsPost -> "isPost"; null if not a property method.
    static String property(Method method, String prefix) {
        String name = method.getName();
        if (!name.startsWith(prefix) || name.length() == prefix.length() || method.getDeclaringClass() == Object.class
                || Modifier.isStatic(method.getModifiers())) return null;
        // Only the first letter is lowercased, so getURL gives "uRL"; the real mapper lowercases
        // the whole leading run of capitals, giving "url".
        return Character.toLowerCase(name.charAt(prefix.length())) + name.substring(prefix.length() + 1);
    }

    static Object call(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new d("Can't read " + method.getName() + ": " + e);
        }
    }
}
