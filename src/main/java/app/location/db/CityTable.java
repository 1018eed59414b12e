/*
 * Maps City objects to the `City` SQLite table for DBFlow. The static Property fields name the
 * three columns for typed queries. The adapter methods copy a City's fields into fixed INSERT,
 * UPDATE and DELETE statements and read them back from a cursor. Statements, the column array and
 * the bind indices all keep the order id, province_id, name, so changing one means changing all.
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

public final class CityTable extends ModelAdapter<City> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(City.class, "id");

  /**
   * City should belong to an province
   */
  public static final Property<Integer> province_id = new Property<>(City.class, "province_id");

  public static final Property<String> name = new Property<>(City.class, "name");

  /**
   * Same order as the INSERT column list and the bind indices below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,province_id,name};

  public CityTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backtick-quotes a bare name so that both "id" and "`id`" match the cases below; any other
    // name throws.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`province_id`": {
        return province_id;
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
  public final City newInstance() {
    return new City();
  }

  @Override
  public final Class<City> getModelClass() {
    return City.class;
  }

  @Override
  public final String getTableName() {
    return "`City`";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, City city, @IntRange(from = 0, to = 1) int start) {
    // start shifts every index, so with start 1, id binds at 2, province_id at 3 and name at 4; a
    // null name is bound as SQL NULL.
    statement.bindLong(1 + start, city.id);
    statement.bindLong(2 + start, city.province_id);
    statement.bindStringOrNull(3 + start, city.name);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, City city) {
    values.put("`id`", city.id);
    values.put("`province_id`", city.province_id);
    values.put("`name`", city.name);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, City city) {
    // Indices 1 to 3 fill the SET list and index 4 fills WHERE, both from city.id. The row
    // rewritten is the one whose id the object holds now.
    statement.bindLong(1, city.id);
    statement.bindLong(2, city.province_id);
    statement.bindStringOrNull(3, city.name);
    statement.bindLong(4, city.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, City city) {
    statement.bindLong(1, city.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, City city) {
    // Reads by column name, so the cursor's column order does not matter.
    city.id = cursor.getIntOrDefault("id");
    city.province_id = cursor.getIntOrDefault("province_id");
    city.name = cursor.getStringOrDefault("name");
  }

  @Override
  public final boolean exists(City city, DatabaseWrapper wrapper) {
    // Counts rows matching the id-only clause, so a row with the same id but other field values
    // still counts as existing.
    return SQLite.selectCountOf()
    .from(City.class).where(getPrimaryConditionClause(city)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(City city) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(city.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op; province_id has no foreign-key constraint, so
    // the table does not enforce the link to a province.
    return "CREATE TABLE IF NOT EXISTS `City`(`id` INTEGER, `province_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `City`(`id`,`province_id`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `City` SET `id`=?,`province_id`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `City` WHERE `id`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
