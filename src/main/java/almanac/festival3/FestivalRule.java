package almanac.festival3;

/**
 * 节日规则定义
 *
 */
public class FestivalRule {

    public int id;
    public String name;
    public int level; // 节日级别
    
    /*
     * 0 - 国际
     * 1 - 本地
     * 2 - 传统
     * 3 - 道教
     * 4 - 佛教
     */
    public int felType;
    
    /*
     * 时间类型
     */
    public int dateType;
    
    public int month;
    /**
     * Its meaning depends on the list holding the rule: a day, a week code or a jie index.
     */
    public int mDay;
    
    /*
     * begin和end为节日有效年份范围（含两端）
     */
    public int begin;
    public int end;

}
