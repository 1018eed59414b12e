/*
 * Call contract over an OkGo Request: synchronous and callback-based execute, cancellation, status
 * queries and cloning.
 */
package okgo.cache;

import com.lzy.okgo.request.base.Request;

import com.lzy.okgo.callback.Callback;
import net.elrarix.HttpResult;

public interface Call2<T> {
    Request getRequest();

    HttpResult<T> execute() throws Exception;

    public void execute(Callback<T> callback);

    void cancel();

    boolean isExecuted();

    boolean isCanceled();

    Call2<T> clone();
}
