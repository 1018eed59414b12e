package app.dbmap;

/**
 * converter a value from db value to modelValue for getter
 * or converter modelValue to db value for setter
 * @param <DataClass> like String
 * @param <ModelClass> like JSONObject
 */
public abstract class DbValueConverter<DataClass, ModelClass> {

    /**
     * 将数据库的类变成模型层的类
     */
    public abstract ModelClass getModelValue(DataClass value);

    /**
     * 将模型层的类变成数据库能存储的类
     */
    public abstract DataClass getDBValue(ModelClass value);
}
