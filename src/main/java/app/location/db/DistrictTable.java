/*
 * Maps District objects to the `District` SQLite table for DBFlow. The static Property fields
 * describe the columns for typed queries. The bind methods copy a District's fields into prepared
 * INSERT, UPDATE and DELETE statements, and loadFromCursor fills a District back from a query row.
 * Each statement, ALL_COLUMN_PROPERTIES and every bind index follow the order id, city_id, name.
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

public final class DistrictTable extends ModelAdapter<District> {

  public static final Property<Integer> id = new Property<>(District.class, "id");

  public static final Property<Integer> city_id = new Property<>(District.class, "city_id");

  public static final Property<String> name = new Property<>(District.class, "name");

  /**
   * Must stay in the same order as the INSERT column list and the bind indices.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,city_id,name};

  public DistrictTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either "name" or "`name`"; unknown names throw
    // IllegalArgumentException.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`city_id`": {
        return city_id;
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
  public final District newInstance() {
    return new District();
  }

  @Override
  public final Class<District> getModelClass() {
    return District.class;
  }

  @Override
  public final String getTableName() {
    return "`District`";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, District district, @IntRange(from = 0, to = 1) int start) {
    // With start 0, id, city_id and name bind at 1, 2 and 3; with start 1 they bind at 2, 3 and 4.
    statement.bindLong(1 + start, district.id);
    statement.bindLong(2 + start, district.city_id);
    statement.bindStringOrNull(3 + start, district.name);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, District district) {
    values.put("`id`", district.id);
    values.put("`city_id`", district.city_id);
    values.put("`name`", district.name);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, District district) {
    // The fourth parameter is the WHERE id taken from the same field, so this updates the row
    // whose id the object currently holds.
    statement.bindLong(1, district.id);
    statement.bindLong(2, district.city_id);
    statement.bindStringOrNull(3, district.name);
    statement.bindLong(4, district.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, District district) {
    statement.bindLong(1, district.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, District district) {
    // Fields are matched by column name, not by position in the cursor.
    district.id = cursor.getIntOrDefault("id");
    district.city_id = cursor.getIntOrDefault("city_id");
    district.name = cursor.getStringOrDefault("name");
  }

  @Override
  public final boolean exists(District district, DatabaseWrapper wrapper) {
    // True when a row with this district's id is present; no other column takes part in the match.
    return SQLite.selectCountOf()
    .from(District.class).where(getPrimaryConditionClause(district)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(District district) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(district.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // city_id is a plain INTEGER with no foreign-key constraint, so the table does not require a
    // matching city row.
    return "CREATE TABLE IF NOT EXISTS `District`(`id` INTEGER, `city_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `District`(`id`,`city_id`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // id appears both in SET and in WHERE, bound from one value, so it is rewritten unchanged.
    return "UPDATE `District` SET `id`=?,`city_id`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `District` WHERE `id`=?";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
