/*
 * Holds the description of one table column (its name, its type and the primary-key, not-null and
 * autoincrement flags) or, through the varargs constructor, a list of column names that form a
 * composite primary key. Fields are public and mutable, and the constructors only assign them.
 */
package app.database;

/**
 * @类描述：自定义ColumnInfo
 */
public class ColumnInfo2
{
    //字段名,如:_id
    public String columnName;

    //类型名如:text
    public String columnType;

    //是否主键
    public boolean isPrimary;

    //是否非空
    public boolean isNotNull;

    //是否自增
    public boolean isAutoincrement;

    //复合主键
    public String[] compositePrimaryKey;

    /**
     * Sets only the composite key, so columnName and columnType stay null and every flag stays
     * false.
     */
    public ColumnInfo2(String... compositePrimaryKey)
    {
        this.compositePrimaryKey = compositePrimaryKey;
    }

    public ColumnInfo2(String columnName, String columnType)
    {
        this(columnName, columnType, false, false, false);
    }

    public ColumnInfo2(String columnName, String columnType, boolean isPrimary, boolean isNotNull)
    {
        this(columnName, columnType, isPrimary, isNotNull, false);
    }

    public ColumnInfo2(String columnName, String columnType, boolean isPrimary, boolean isNotNull, boolean isAutoincrement)
    {
        this.columnName = columnName;
        this.columnType = columnType;
        this.isPrimary = isPrimary;
        this.isNotNull = isNotNull;
        this.isAutoincrement = isAutoincrement;
    }
}
