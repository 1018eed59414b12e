package app.lifecycle2;

import java.util.List;
import listener.LifecycleOwner2;

/**
 * 生命周期监听容器
 */
public  interface ListenerRegistry<T extends LifecycleOwner2> {

    //获取所有监听器
    List<T> getAllListener();

    //移除全部监听器
    void removeAllListener();

    //增加监听器
    void addListener(T listener);

    //是否包含此监听器
    boolean containListener(T listener);

    //移除此监听器
    void removeListener(T listener);
}
