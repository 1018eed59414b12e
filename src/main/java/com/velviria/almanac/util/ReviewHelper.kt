package com.velviria.almanac.util

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

object ReviewHelper {
    /**
     * 去评论
     */
    @JvmStatic
    fun startComment(activity: Activity, onComplete: () -> Unit) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            launchReview(manager, activity, onComplete, task)
        }
    }

    private fun launchReview(
        manager: ReviewManager,
        activity: Activity,
        onComplete: () -> Unit,
        task: Task<ReviewInfo>
    ) {
        // When the review info request fails, no review flow is launched and onComplete is called
        // directly.
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            val flow: Task<Void?> = manager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { task: Task<Void?> ->
                // The flow has finished. The API does not indicate whether the user
                // reviewed or not, or even whether the review dialog was shown. Thus, no
                // matter the result, we continue our app flow.
                onReviewFlowComplete(onComplete, task)
            }
        } else {
            onComplete.invoke()
        }
    }

    private fun onReviewFlowComplete(onComplete: () -> Unit, task: Task<Void?>) {
        // Called whether the launched flow succeeded or failed; the task result is not read.
        onComplete.invoke()
    }
}
