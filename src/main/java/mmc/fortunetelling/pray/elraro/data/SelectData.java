/*
 * Extends a package-count bean with a checked flag, which is false until setCheck is called.
 */
package mmc.fortunetelling.pray.elraro.data;

import com.velviria.almanac.base.bean.qifu.TaoCanBean;

public class SelectData extends TaoCanBean.ContentBean.InfoBean.PackagesNumsBean
{
    private boolean isCheck;


    public boolean getIsCheck()
    {
        return isCheck;
    }

    public void setCheck(boolean check)
    {
        this.isCheck = check;
    }
}
