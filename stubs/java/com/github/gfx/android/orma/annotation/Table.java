// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a model stored in a table of its own name.
 */
@Target(ElementType.TYPE)
public @interface Table {
}
