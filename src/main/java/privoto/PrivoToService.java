/*
 * Declares the contract for a module service that is looked up through ARouter. It covers
 * initialization with the Application, opening the module's tab home, feedback and push entry
 * points, and paired calls to register and unregister its update view.
 */
package privoto;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 猎宝模块服务接口
 *
 */
public interface PrivoToService extends IProvider {
    /**
     * Route path under which the implementing provider is registered and looked up through
     * ARouter.
     */
    String PRIVOTO_SERVICE_MAIN = "/privoto/service/main";

    /**
     * 初始化猎宝
     */
    void initPrivoTo(Application application);

    /**
     * 猎宝Tab首页
     */
    void openTabTtgMain(Activity activity);

    /**
     * 注册猎宝IUpdateView
     */
    void registIUpdateView();

    /**
     * 反注册猎宝IUpdateView
     */
    void unRegistIUpdateView();

    void openPrivoToFeedback(Context context);

    void openTtgByPush(Context context);


}
