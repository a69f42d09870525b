/*
 * Walks the methods declared by Person and asks MethodUtils whether each is a getter or a setter.
 * For a getter or setter it also fetches the element type MethodUtils reports. It prints one line
 * per method with the name, the kind, any element type, and whether the method carries @Value.
 */
import io.github.prinevik.setter.MethodUtils;
import io.github.prinevik.setter.annotation.Value;

import java.lang.reflect.Method;
import java.util.List;

public class Example {

    public static class Person {
        private String name;
        private List<String> tags;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<String> getTags() { return tags; }
        public void setTags(List<String> tags) { this.tags = tags; }

        /**
         * main prints whether this annotation is present on every method, separately from the
         * getter and setter checks.
         */
        @Value
        public String describe() { return name + " " + tags; }
    }

    public static void main(String[] args) throws Exception {
        // getDeclaredMethods returns methods in no fixed order, so the printed lines may appear in
        // any order.
        for (Method m : Person.class.getDeclaredMethods()) {
            String kind = "other";
            // Stays null for methods classed as other, which leaves the element-type part out of
            // the printed line.
            Class<?> element = null;
            // The getter test runs first, so a method that passes both tests is reported as a
            // getter.
            if (MethodUtils.isGetter(m)) {
                kind = "getter";
                element = MethodUtils.returnGenericType(m);
            } else if (MethodUtils.isSetter(m)) {
                kind = "setter";
                element = MethodUtils.parameterGenericType(m);
            }
            System.out.println(m.getName() + ": " + kind
                    + (element != null ? ", element type " + element.getSimpleName() : "")
                    + ", @Value " + m.isAnnotationPresent(Value.class));
        }
    }
}
