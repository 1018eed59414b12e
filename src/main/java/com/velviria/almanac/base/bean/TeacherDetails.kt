/*
 * Holds one teacher's profile as nullable properties that all start as null and have private
 * setters, so code outside the class can read them but not assign them. Single values are strings,
 * repeated values are lists of strings or of the nested data classes, and greet_voc is one nested
 * object. The class defines no methods, so consumers read the properties directly and must handle
 * null for each one.
 */
package com.velviria.almanac.base.bean

/**
 * 老师详情数据
 */
class TeacherDetails {

    var job_title: String? = null
        private set

    var uc_open_id: String? = null
        private set

    var teacher_type: String? = null
        private set

    var nickname: String? = null
        private set

    var sex: String? = null
        private set

    var year: String? = null
        private set

    var avatar: String? = null
        private set

    var rank_avatar: String? = null
        private set

    var teacher_status: String? = null
        private set

    var is_free_chat: String? = null
        private set

    var apply_status: String? = null
        private set

    var apply_cause: String? = null
        private set

    var introduce: String? = null
        private set

    var personality_sign: String? = null
        private set

    /**
     * evaluate_count, evaluate_total, score and follows are typed String?, so any arithmetic on
     * them needs a parse and a null check first.
     */
    var evaluate_count: String? = null
        private set

    var evaluate_total: String? = null
        private set

    var score: String? = null
        private set

    var follows: String? = null
        private set

    var background_image: String? = null
        private set

    var video_url: String? = null
        private set

    var celebrity_teacher_icon: String? = null
        private set

    var switch_setup: String? = null
        private set

    /**
     * Lists stay null until assigned, so null and an empty list are separate states that callers
     * may need to treat alike.
     */
    var experience: List<Experience>? = null
        private set

    var service_coperation_project: List<ServiceCoperationProject>? = null
        private set

    var credentials: List<String>? = null
        private set

    var tags: List<String>? = null
        private set

    var predict_examples: List<PredictExample>? = null
        private set

    var academic_sector: List<String>? = null
        private set

    var answers: String? = null
        private set

    var greet_voc: GreetVoc? = null
        private set

    /**
     * Every constructor parameter defaults to null, so each nested class can be built with no
     * arguments, and equality compares all of its properties.
     */
    data class Experience(val content: String? = null, val title: String? = null)
    data class ServiceCoperationProject(val logo: String? = null, val name: String? = null)
    data class PredictExample(val description: String? = null, val name: String? = null, val server_predict_duration: String? = null)
    data class GreetVoc(val media_src: String? = null, val media_time: String? = null)
}
