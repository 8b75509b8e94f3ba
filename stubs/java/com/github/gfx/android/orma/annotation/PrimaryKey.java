// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface PrimaryKey {
    boolean autoincrement() default false;
}
