/*
 * Static factory choosing between a no-op store, whose reads always return null, and a store built
 * from an Android Context.
 */
package cache2;

import android.content.Context;

/**
 * 创建来源信息存储的工厂
 */
public class SourceInfoStorageFactory {

    /** 获得一个空的信息存储 */
    public static SourceInfoStorage newEmptySourceInfoStorage() {
        return new NullSourceInfoStorage();
    }


    /** 获得基于Context的信息存储 */
    public static SourceInfoStorage newSourceInfoStorage(Context context) {
        return new ContextSourceInfoStorage(context);
    }

}
