/*
 * Classifies reflected methods as getters or setters by name prefix and parameter count, skipping
 * a few fixed names, with an optional type filter. It also unwraps the first generic type argument
 * of a method's return type or first parameter type.
 */
package io.github.prinevik.setter;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 *
 * Utility methods for working with getter and setter methods
 *
 *
 */
public  class MethodUtils {


    /**
     * A getter has no parameters and a name starting with "get", excluding getClass, getChange and
     * getImplementation. A single type argument further requires the return type to be assignable
     * to it, so Number accepts an Integer return. Two or more type arguments throw.
     */
    public static boolean isGetter(Method m, Class<?>... type) throws Exception {
        if (type.length > 1) {
            throw new Exception("one or two parameter is expected getter(1,2)");
        }
        if ((m.getParameterCount() == 0) && (m.getName().startsWith("get")) && (!m.getName().equals("getClass")) &&
                (!m.getName().equals("getChange")) && (!m.getName().equals("getImplementation"))) {
            if (type.length == 1) {
                if (type[0].isAssignableFrom(m.getReturnType())) {
                    return true;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean isSetter(Method m, Class<?>... type) {
        if ((m.getName().startsWith("set")) && (m.getParameterCount() == 1) && (!m.getName().equals("setImplementation"))
                && (!m.getName().equals("set"))) {
            // Only the first type argument is checked against the single parameter type; with none
            // given, the name and parameter count decide alone.
            return type.length > 0 ? type[0].isAssignableFrom(m.getParameterTypes()[0]) : true;
        }
        return false;
    }


    public static Class<?> returnGenericType(Method m) {
        Type listType = m.getGenericReturnType();
        if (listType instanceof ParameterizedType) {
            // List<String> yields String, and Map<K,V> yields only K; a non-parameterized type is
            // returned unchanged.
            listType = ((ParameterizedType) listType).getActualTypeArguments()[0];
        }
        return (Class) listType;
    }

    public static Class<?> parameterGenericType(Method m) {
        // Needs at least one parameter, which isSetter guarantees.
        Type listType = m.getGenericParameterTypes()[0];
        if (listType instanceof ParameterizedType) {
            listType = ((ParameterizedType) listType).getActualTypeArguments()[0];
        }
        return (Class) listType;
    }

}
