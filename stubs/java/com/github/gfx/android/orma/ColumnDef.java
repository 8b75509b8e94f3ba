// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma;

public class ColumnDef<Model, Type> {

    public final String escapedName;

    public ColumnDef(String name) {
        this.escapedName = "`" + name + "`";
    }

    public OrderSpec<Model> orderInAscending() {
        return new OrderSpec<>(this, "ASC");
    }

    public OrderSpec<Model> orderInDescending() {
        return new OrderSpec<>(this, "DESC");
    }
}
