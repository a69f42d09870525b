/*
 * Tests MethodUtils' getter and setter detection and its element-type lookup against the Bean
 * interface. Bean mixes real accessors with lookalikes that must be rejected. The tests also check
 * that @Value is visible through reflection at run time.
 */
package io.github.prinevik.setter;

import io.github.prinevik.setter.annotation.Value;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.List;

import static org.junit.Assert.*;

public class MethodUtilsTest {

    /**
     * An interface is enough because getMethod needs no implementation; each lookalike (extra
     * parameter, bare set, change or implementation property) tests one rejection rule.
     */
    interface Bean {
        String getName();
        void setName(String name);
        List<String> getTags();
        void setTags(List<String> tags);
        String getName(int index);
        void setName(String name, int index);
        Object getChange();
        Object getImplementation();
        void setImplementation(Object o);
        void set(Object o);
        @Value
        void marked();
        void unmarked();
    }

    /**
     * Matches exact parameter types, so overloads need their parameter classes; a missing method
     * makes getMethod throw NoSuchMethodException.
     */
    private static Method method(String name, Class<?>... parameters) throws Exception {
        return Bean.class.getMethod(name, parameters);
    }

    @Test
    public void getterIsFound() throws Exception {
        assertTrue(MethodUtils.isGetter(method("getName")));
    }

    @Test
    public void setterIsFound() throws Exception {
        assertTrue(MethodUtils.isSetter(method("setName", String.class)));
    }

    @Test
    public void elementTypeOfGenericGetterAndSetter() throws Exception {
        // For a List<String> accessor the element type is the type argument, while the next two
        // assertions expect a plain String accessor to yield String itself.
        assertEquals(String.class, MethodUtils.returnGenericType(method("getTags")));
        assertEquals(String.class, MethodUtils.parameterGenericType(method("setTags", List.class)));
        assertEquals(String.class, MethodUtils.returnGenericType(method("getName")));
        assertEquals(String.class, MethodUtils.parameterGenericType(method("setName", String.class)));
    }

    @Test
    public void valueMarkerIsSeenAtRunTime() throws Exception {
        // This passes only if Value is retained at run time; otherwise both methods would report
        // no annotation.
        assertTrue(method("marked").isAnnotationPresent(Value.class));
        assertFalse(method("unmarked").isAnnotationPresent(Value.class));
    }

    @Test
    public void getterRules() throws Exception {
        // The optional class is a target type: a String getter matches CharSequence but not
        // Integer.
        assertTrue(MethodUtils.isGetter(method("getName"), CharSequence.class));
        assertFalse(MethodUtils.isGetter(method("getName"), Integer.class));
        // getClass has a getter's name and shape, yet must be rejected.
        assertFalse(MethodUtils.isGetter(Object.class.getMethod("getClass")));
        // getChange and getImplementation also have a getter's shape, so their rejection rests on
        // the property name alone.
        assertFalse(MethodUtils.isGetter(method("getChange")));
        assertFalse(MethodUtils.isGetter(method("getImplementation")));
        assertFalse(MethodUtils.isGetter(method("getName", int.class)));
        // Passing more than one type must throw rather than return a result.
        try {
            MethodUtils.isGetter(method("getName"), String.class, Object.class);
            fail("two types must throw");
        } catch (Exception expected) {
        }
    }

    @Test
    public void setterRules() throws Exception {
        assertTrue(MethodUtils.isSetter(method("setName", String.class), CharSequence.class));
        assertFalse(MethodUtils.isSetter(method("setName", String.class), Integer.class));
        assertFalse(MethodUtils.isSetter(method("setImplementation", Object.class)));
        // A bare set with no property name after it is not a setter.
        assertFalse(MethodUtils.isSetter(method("set", Object.class)));
        assertFalse(MethodUtils.isSetter(method("setName", String.class, int.class)));
    }
}
