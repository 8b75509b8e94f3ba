// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;

import java.util.List;

/**
 * The connection behind the Rx relations, selectors, updaters and deleters.
 */
public class RxOrmaConnection extends OrmaConnection {

    public RxOrmaConnection(OrmaDatabaseBuilderBase builder, List<Schema<?>> schemas) {
        super(builder, schemas);
    }
}
