/*
 * Combines a trigger definition with a body query into one SQL trigger statement, and can install
 * or remove that trigger in the database that owns the trigger's table. getQuery builds the text,
 * enable runs it on that database, and disable drops the trigger by table and header name.
 */
package app.db.trigger;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SqlUtils;
import com.raizlabs.android.dbflow.structure.Model;

/**
 * 触发器Model
 */
public class DbTrigger<TModel extends Model> implements Query {
    private TriggerDefinition<TModel> trigger;
    private Query bodyQuery;

    DbTrigger(TriggerDefinition<TModel> trigger, Query bodyQuery) {
        this.trigger = trigger;
        this.bodyQuery = bodyQuery;
    }

    public void disable() {
        TriggerDefinition<TModel> definition = trigger;
        SqlUtils.dropTrigger(definition.table, definition.header.name);
    }

    public void enable() {
        FlowManager.getDatabaseForTable(trigger.table)
                .getWritableDatabase()
                .execSQL(this.getQuery());
    }

    @Override
    public String getQuery() {
        // The layout is header, newline, BEGIN, newline, body, semicolon, newline, END. A header H
        // and a body S give "H\nBEGIN\nS;\nEND".
        QueryBuilder queryBuilder = new QueryBuilder(trigger.getQuery())
                .append("\nBEGIN")
                .append("\n")
                .append(bodyQuery.getQuery())
                .append(";")
                .append("\nEND");

        return queryBuilder.getQuery();
    }

}
