// Stand-in for android-wheel (kankan.wheel.widget), which no registry serves: the numbers 0 to a maximum as wheel items.
package kankan.wheel.widget.adapters;

import android.content.Context;

public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private int maxValue = 9;

    public NumericWheelAdapter(Context context) {
        super(context);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        notifyDataChangedEvent();
    }

    @Override
    protected CharSequence getItemText(int index) {
        return Integer.toString(index);
    }

    @Override
    public int getItemsCount() {
        return maxValue + 1;
    }
}
