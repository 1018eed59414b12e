/*
 * Declares generic data access for entity type T keyed by K. It covers single and batch (InTx)
 * insert, insert-or-replace, update and delete, plus loading by key, loading everything, and
 * greenDAO QueryBuilder queries. BaseDao implements it over a greenDAO AbstractDao and returns -1
 * from the long-returning inserts on failure.
 */
package app.dao;

import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;

public interface Dao2<T, K> {

    /**
     * 删除
     */
    void delete(T entity);

    /**
     * 删除全部
     */
    void deleteAll();

    /**
     * 根据id来删除
     */
    void deleteByKey(K key);

    /**
     * 事务删除一组
     */
    void deleteInTx(Iterable<T> entities);

    /**
     * 获取查询builder
     */
    QueryBuilder<T> getQueryBuilder();

    /**
     * 插入
     */
    long insert(T entity);

    /**
     * 事务插入一组
     */
    void insertInTx(Iterable<T> entities);

    /**
     * 插入或者更新
     */
    long insertOrReplace(T entity);

    /**
     * 插入或者更新一组
     */
    void insertOrReplaceInTx(Iterable<T> entities);

    /**
     * 根据条件查询
     */
    List<T> query(QueryBuilder<T> queryBuilder);

    /**
     * 查询全部
     */
    List<T> queryAll();

    /**
     * 根据id查询
     */
    T queryById(K id);

    /**
     * 更新
     */
    void update(T entity);

    /**
     * 事务更新一组
     */
    void updateInTx(Iterable<T> entities);

}
