// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * WHERE conditions (joined with AND, values bound as '?') and ORDER BY terms shared by relations,
 * selectors, updaters and deleters. C is the concrete type each filter returns.
 */
@SuppressWarnings("unchecked")
public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, ?>> {

    protected final OrmaConnection conn;

    final List<String> clauses;

    final List<Object> bindArgs;

    final List<OrderSpec<Model>> orderSpecs;

    protected OrmaConditionBase(OrmaConnection conn) {
        this.conn = conn;
        clauses = new ArrayList<>();
        bindArgs = new ArrayList<>();
        orderSpecs = new ArrayList<>();
    }

    protected OrmaConditionBase(OrmaConditionBase<Model, ?> condition) {
        conn = condition.conn;
        clauses = new ArrayList<>(condition.clauses);
        bindArgs = new ArrayList<>(condition.bindArgs);
        orderSpecs = new ArrayList<>(condition.orderSpecs);
    }

    public abstract Schema<Model> getSchema();

    /**
     * Each '?' in the clause takes the next argument.
     */
    public C where(String clause, Object... args) {
        clauses.add("(" + clause + ")");
        bindArgs.addAll(Arrays.asList(args));
        return (C) this;
    }

    protected C where(ColumnDef<Model, ?> column, String operator, Object value) {
        return where(column.escapedName + " " + operator + " ?", value);
    }

    protected C in(boolean not, ColumnDef<Model, ?> column, Collection<?> values) {
        String marks = String.join(", ", Collections.nCopies(values.size(), "?"));
        return where(column.escapedName + (not ? " NOT IN (" : " IN (") + marks + ")", values.toArray());
    }

    protected C whereBetween(ColumnDef<Model, ?> column, Object start, Object end) {
        return where(column.escapedName + " BETWEEN ? AND ?", start, end);
    }

    protected C orderBy(OrderSpec<Model> orderSpec) {
        orderSpecs.add(orderSpec);
        return (C) this;
    }

    protected String getWhereClause() {
        return clauses.isEmpty() ? "" : " WHERE " + String.join(" AND ", clauses);
    }
}
