/*
 * Adapts a greenDAO AbstractDao to the Dao2 interface by forwarding most calls to the wrapped dao.
 * The write operations (insert, replace, update, delete and their InTx batch forms) catch any
 * exception. They print its stack trace only when LogUtil.Debug is set and otherwise carry on
 * silently. The read methods and getQueryBuilder let exceptions reach the caller. Subclasses pass
 * in the concrete AbstractDao through the protected constructor.
 */
package app.dao;

import java.util.List;

import de.greenrobot.dao.AbstractDao;

import oms.mmc.util.LogUtil;

import de.greenrobot.dao.query.QueryBuilder;

public abstract class BaseDao<T, K> implements Dao2<T, K> {

    private AbstractDao<T, K> dao;

    /**
     * The dao is stored without a null check, so a null argument only fails at the first call that
     * uses it.
     */
    protected BaseDao(AbstractDao<T, K> t) {
        this.dao = t;
    }

    @Override
    public void delete(T entity) {
        // A failed delete is swallowed, so the caller receives no error and cannot tell it apart
        // from success.
        try {
            dao.delete(entity);
        } catch (Exception e) {
            if(LogUtil.Debug){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deleteAll() {
        try {
            dao.deleteAll();
        } catch (Exception e) {
            if(LogUtil.Debug){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deleteByKey(K key) {
        try {
            dao.deleteByKey(key);
        } catch (Exception e) {
            if(LogUtil.Debug){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void deleteInTx(Iterable<T> entities) {
        try {
            dao.deleteInTx(entities);
        } catch (Exception e) {
            if(LogUtil.Debug){
                e.printStackTrace();
            }
        }
    }

    @Override
    public QueryBuilder<T> getQueryBuilder() {
        return dao.queryBuilder();
    }

    @Override
    public long insert(T entity) {
        try {
            return dao.insert(entity);
        } catch (Exception e) {
            if(LogUtil.Debug){
                e.printStackTrace();
            }
            // Returns -1 on failure; a successful greenDAO insert returns the new row id, so
            // callers compare against -1 to detect an error.
            return -1;
        }
    }

    @Override
    public void insertInTx(Iterable<T> entities) {
        try {
            dao.insertInTx(entities);
        } catch (Exception e) {
			if(LogUtil.Debug){
            	e.printStackTrace();
			}
        }
    }

    @Override
    public long insertOrReplace(T entity) {
        try {
            return dao.insertOrReplace(entity);
        } catch (Exception e) {
            if(LogUtil.Debug){
                e.printStackTrace();
            }
            return -1;
        }
    }

    @Override
    public void insertOrReplaceInTx(Iterable<T> entities) {
        try {
            dao.insertOrReplaceInTx(entities);
        } catch (Exception e) {
			if(LogUtil.Debug){
            	e.printStackTrace();
			}
        }
    }

    @Override
    public List<T> query(QueryBuilder<T> queryBuilder) {
        // Does not touch the wrapped dao: the builder runs its own query, and any exception from
        // list() reaches the caller.
        return queryBuilder.list();
    }

    @Override
    public List<T> queryAll() {
        return dao.loadAll();
    }

    @Override
    public T queryById(K id) {
        // Returns null when no row has this key, as greenDAO load does; unlike the write methods,
        // errors are not caught here.
        return dao.load(id);
    }

    @Override
    public void update(T entity) {
        try {
            dao.update(entity);
        } catch (Exception e) {
			if(LogUtil.Debug){
            	e.printStackTrace();
			}
        }

    }

    @Override
    public void updateInTx(Iterable<T> entities) {
        try {
            dao.updateInTx(entities);
        } catch (Exception e) {
            if(LogUtil.Debug){
                e.printStackTrace();
            }
        }
    }
}
