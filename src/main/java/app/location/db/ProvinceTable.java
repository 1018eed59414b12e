/*
 * Maps Province objects to the `Province` SQLite table for DBFlow. Its Property fields name the
 * id, country_id and name columns for typed queries and lookups by column name. The bind methods
 * place a Province's fields into the fixed INSERT, UPDATE and DELETE statements, and
 * loadFromCursor copies them back from a result row. All of these and ALL_COLUMN_PROPERTIES depend
 * on one shared column order.
 */
package app.location.db;

import android.content.ContentValues;

import androidx.annotation.IntRange;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ProvinceTable extends ModelAdapter<Province> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(Province.class, "id");

  /**
   * A Province should belong to a Country
   */
  public static final Property<Integer> country_id = new Property<>(Province.class, "country_id");

  public static final Property<String> name = new Property<>(Province.class, "name");

  /**
   * Its order matches the INSERT column list and the bind indices used below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,country_id,name};

  public ProvinceTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when missing, so "country_id" and "`country_id`" resolve alike; any name
    // outside this table throws.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`country_id`": {
        return country_id;
      }
      case "`name`": {
        return name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final Province newInstance() {
    return new Province();
  }

  @Override
  public final Class<Province> getModelClass() {
    return Province.class;
  }

  @Override
  public final String getTableName() {
    return "`Province`";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Province province, @IntRange(from = 0, to = 1) int start) {
    // The start offset moves every index; for example, start 1 puts id at 2, country_id at 3 and
    // name at 4, and a null name binds as NULL.
    statement.bindLong(1 + start, province.id);
    statement.bindLong(2 + start, province.country_id);
    statement.bindStringOrNull(3 + start, province.name);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Province province) {
    values.put("`id`", province.id);
    values.put("`country_id`", province.country_id);
    values.put("`name`", province.name);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Province province) {
    // Indices 1 to 3 feed the SET list and index 4 the WHERE clause, both from province.id. The
    // update therefore hits the row holding the object's current id.
    statement.bindLong(1, province.id);
    statement.bindLong(2, province.country_id);
    statement.bindStringOrNull(3, province.name);
    statement.bindLong(4, province.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Province province) {
    // The only bound value is the id for the WHERE clause; other fields play no part in deletion.
    statement.bindLong(1, province.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Province province) {
    // Each value is looked up by column name, so column order in the cursor is irrelevant.
    province.id = cursor.getIntOrDefault("id");
    province.country_id = cursor.getIntOrDefault("country_id");
    province.name = cursor.getStringOrDefault("name");
  }

  @Override
  public final boolean exists(Province province, DatabaseWrapper wrapper) {
    // Builds a count query from the id-only clause, so equal ids count as existing even when name
    // or country_id differ.
    return SQLite.selectCountOf()
    .from(Province.class).where(getPrimaryConditionClause(province)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Province province) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(province.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // country_id carries no foreign-key constraint, so nothing here requires a matching country
    // row; IF NOT EXISTS keeps repeated creation harmless.
    return "CREATE TABLE IF NOT EXISTS `Province`(`id` INTEGER, `country_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Province`(`id`,`country_id`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Province` SET `id`=?,`country_id`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Province` WHERE `id`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
