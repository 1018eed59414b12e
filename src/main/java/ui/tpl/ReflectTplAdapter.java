/*
 * A list adapter that creates each item template by reflection from the class mapped to its view
 * type, then binds and renders it.
 */
package ui.tpl;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData;
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl;

public class ReflectTplAdapter extends BaseTplAdapter<BaseItemData, BaseTpl> {
    public ReflectTplAdapter(ArrayList<BaseItemData> items, HashMap<Integer, Class> tplClassMap) {
        super(items, tplClassMap);
    }

    /**
     * Needs a public no-arg constructor. If the lookup fails, the constructor stays null and
     * newInstance throws into the second catch, which ends in the NullPointerException below. An
     * unmapped viewType throws from the map lookup itself.
     */
    @Override
    public BaseTpl createTpl(int viewType) {
        Constructor<?> tplTypeConstructor = null;
        try {
            tplTypeConstructor = getViewTypeClassMap().get(viewType).getConstructor();
            tplTypeConstructor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        BaseTpl tpl = null;
        try {
            Object newInstance = tplTypeConstructor.newInstance();
            tpl = (BaseTpl) newInstance;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tpl != null) {
            return tpl;
        } else {
            throw new NullPointerException("反射实例化Tpl失败，请检查Tpl构造方法是否公开，并且不是非静态匿名内部类");
        }
    }

    /**
     * Render errors are printed and not rethrown, so updateTpl returns normally.
     */
    @Override
    public void updateTpl(BaseTpl tpl, ArrayList<BaseItemData> items, int index) {
        tpl.setBeanPosition(items, getItem(index), index);
        try {
            tpl.render();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
