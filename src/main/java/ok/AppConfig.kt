/*
 * Holds configuration keys, each usually paired with a constant named with the same prefix that
 * gives its default value as a plain string, a URL or a JSON object. Every JSON default has to be
 * parsed by the caller to read its fields.
 */
package ok

object AppConfig {

    const val LIUNIAN_PAY_URL_KEY = "liunian_pay_img"
    /**
     * A JSON object whose "liunian_img" array lists six image URLs.
     */
    const val LIUNIAN_PAY_URL_KEY_VALUE = "{\"liunian_img\":[\"https://images.example/other/db49ebf70fb9f1-750x950.webp\",\"https://images.example/other/87aa11e80340cf-750x1272.webp\",\"https://images.example/other/914084cf02a28d-750x1232.webp\",\"https://images.example/other/0ac45591c47878-750x2428.webp\",\"https://images.example/other/1e6bf78328054b-750x1292.webp\",\"https://images.example/other/36aafe048d7a3d-750x1863.webp\"]}"
    const val VIP_PAY_POINT = "gm_vip_pay_point"
    /**
     * The numeric code is kept as a String, so callers needing a number must convert it.
     */
    const val VIP_PAY_POINT_VALUE = "102150041"

    // vivo上报是否需要登录的参数
    const val VIVO_NEED_CHECK_LOGIN = "vivo_need_check_login"
    /**
     * A JSON object with the boolean field "checkLogin" set to true.
     */
    const val VIVO_NEED_CHECK_LOGIN_VALUE = "{\"checkLogin\":true}"

    const val GM_PAY_WAY_CONFIG = "elrevan_gm_pay_way_confg"
    /**
     * A JSON object with the boolean field "is_pay_single_google" set to true.
     */
    const val GM_PAY_WAY_CONFIG_VALUE = "{\"is_pay_single_google\":true}"

    // 是否展示广告
    const val IS_SHOW_AD = "is_show_all_ad"
    /**
     * This is the text "true", not a Boolean, so it must be compared or parsed as a string.
     */
    const val IS_SHOW_AD_VALUE = "true"
    // 这个是指南针请求地磁传感器的数据，这里是一些配置
    val COMPASS_SENSOR_CONFIG = "compass_sensor_config"
    val COMPASS_SENSOR_CONFIG_VALUE = "{\"isOldSensor\":false}"

    const val VIP_ADD_WECHAT = "vip_add_wechat"
    const val VIP_ADD_WECHAT_VALUE = "https://promo.example/appone/daoliang/ziweidoushugm"

    const val VIP_INTRODUCTION_URL = "vip_introduction_url"
    const val VIP_INTRODUCTION_URL_VALUE = "https://docs.example/fengshuiluopan/vip.html"

    const val MASTER_TEACHER_HEAD_IMG = "master_teacher_head_img"
    /**
     * Default for MASTER_TEACHER_HEAD_IMG, even though it ends in _URL rather than _VALUE. It is a
     * JSON object with three image URLs and one WeChat number.
     */
    const val MASTER_TEACHER_HEAD_IMG_URL = "{\"master_head_img_url\":\"https://cdn.example/image/561fe18448a86b-221x220.png\",\"master_helper_img_url\":\"https://cdn.example/image/8a4ec7ae49455a-200x200.png\",\"master_helper2_img_url\":\"https://cdn.example/image/6e4497aeb47c77-200x200.png\",\"master_wechat_number\":\"wx_sample01\"}"

    const val VIP_LINK = "vip_link"

    const val MINGPAN_PAY_IMG_URL = "mingpan_pay_image_url"
    /**
     * A JSON object with two five-URL arrays, "mingpan_all_liunian" and
     * "mingpan_all_liunian_fanti", whose entries are identical.
     */
    const val MINGPAN_PAY_IMG_URL_VALUE =
        "{\"mingpan_all_liunian\":[\"https://cdn.example/other/8027e7d042c5d9-750x250.webp\",\"https://cdn.example/other/2044a0d7a36165-750x903.webp\",\"https://cdn.example/other/1d6cc821f831ee-750x938.webp\",\"https://cdn.example/other/a73354102c0989-750x717.webp\",\"https://cdn.example/other/e51122d3b04623-750x596.webp\"],\"mingpan_all_liunian_fanti\":[\"https://cdn.example/other/8027e7d042c5d9-750x250.webp\",\"https://cdn.example/other/2044a0d7a36165-750x903.webp\",\"https://cdn.example/other/1d6cc821f831ee-750x938.webp\",\"https://cdn.example/other/a73354102c0989-750x717.webp\",\"https://cdn.example/other/e51122d3b04623-750x596.webp\"]}"
}
