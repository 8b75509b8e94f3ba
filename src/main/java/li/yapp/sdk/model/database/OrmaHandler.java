/*
 * Gives code that holds only a Context an OrmaDatabase, built by wrapping the context's builder
 * and SCHEMAS in an RxOrmaConnection.
 */
package li.yapp.sdk.model.database;

import android.content.Context;

import com.github.gfx.android.orma.rx.RxOrmaConnection;

import li.yapp.sdk.core.data.db.OrmaDatabase;

/**
 * Database handle made from a Context alone: the same file and tables as OrmaDatabase, on a
 * connection of its own.
 */
public class OrmaHandler extends OrmaDatabase {

    public OrmaHandler(Context context) {
        super(new RxOrmaConnection(OrmaDatabase.builder(context), SCHEMAS));
    }
}
