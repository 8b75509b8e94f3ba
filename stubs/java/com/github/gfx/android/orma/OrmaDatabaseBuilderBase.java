// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma;

import android.content.Context;

/**
 * Options of a database handle: the file is "<package>.orma.db" in the app's database folder.
 */
public abstract class OrmaDatabaseBuilderBase {

    public final Context context;

    public final String name;

    public OrmaDatabaseBuilderBase(Context context) {
        this.context = context.getApplicationContext();
        this.name = context.getPackageName() + ".orma.db";
    }
}
