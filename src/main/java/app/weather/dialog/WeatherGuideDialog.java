/*
 * Translucent dialog showing one weather item as an icon, a key text and a value text. A tap on
 * the view with id alc_layout_wethdetails_air closes it.
 */
package app.weather.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.weather.R;

public class WeatherGuideDialog extends TranslucentDialog {
    /**
     * These fields have no initializers, so the views bound in getDialogView, which runs inside
     * the super constructor, keep their values.
     */
    View rootView;
    ImageView typeImage;
    TextView keyText;
    TextView valueText;
    public WeatherGuideDialog(Context context) {
        super(context);
    }

    @Override
    public View getDialogView(Context context) {
        rootView = View.inflate(context, R.layout.alc_dialog_weather_guide, null);
        typeImage = rootView.findViewById(R.id.alc_weather_top_typeImage);
        keyText = rootView.findViewById(R.id.alc_weather_top_keyText);
        valueText = rootView.findViewById(R.id.alc_weather_top_valueText);
        rootView.findViewById(R.id.alc_layout_wethdetails_air).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismisses only while showing, so a tap on a hidden dialog does nothing.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        return rootView;
    }

    /**
     * Call after construction; typeId is a drawable resource id, while the overload below takes a
     * Drawable.
     */
    public void setData(int typeId, String key, String value) {
        typeImage.setImageResource(typeId);
        keyText.setText(key);
        valueText.setText(value);
    }

    public void setData(Drawable typeId, String key, String value) {
        typeImage.setImageDrawable(typeId);
        keyText.setText(key);
        valueText.setText(value);
    }
}
