/*
 * Declares a routing service for feedback, with its route paths and a setup call that takes the
 * Application.
 */
package feedback;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FeedbackProvider extends IProvider {
    String FEEDBACK_SERVICE_MAIN = "/feedback/service/main";
    String FEEDBACK_ACT_ADVICE = "/feedback/act/advice";
    void initBC(Application application);
}
