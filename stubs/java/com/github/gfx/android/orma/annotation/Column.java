// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * A stored field; value is the column name, the field name when empty.
 */
@Target(ElementType.FIELD)
public @interface Column {
    String value() default "";

    boolean indexed() default false;
}
