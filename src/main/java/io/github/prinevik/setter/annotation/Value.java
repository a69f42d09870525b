/*
 * Marker annotation with no elements, retained at runtime so reflection can detect it on methods.
 */
package io.github.prinevik.setter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Value {
}
