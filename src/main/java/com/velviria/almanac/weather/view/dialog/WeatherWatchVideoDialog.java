/*
 * Shows a dialog with a close button and two action buttons. Each button first dismisses the
 * dialog and then reports the tap to the listener given to the constructor, if there is one. The
 * listener lives only in an instance field, so a dialog built through the empty constructor just
 * closes on any tap. onStart makes the window background transparent and the width full, and
 * onViewCreated removes the title area.
 */
package com.velviria.almanac.weather.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velviria.almanac.weather.R;

import app.card.WatchVideoCardListener;

@SuppressLint("ValidFragment")
public class WeatherWatchVideoDialog extends DialogFragment {

    /**
     * Receives clickClose, clickOpen or clickWatchVideo. Only the one-argument constructor sets
     * it, so every click handler checks it for null.
     */
    private WatchVideoCardListener listener;

    public WeatherWatchVideoDialog() {
    }

    @SuppressLint("ValidFragment")
    public WeatherWatchVideoDialog(WatchVideoCardListener listener) {
        this.listener = listener;
    }

    /**
     * getDialog() is null before the dialog has been created, so checking it first keeps the
     * isShowing() call from failing.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alc_weather_watchvideo_dialog, container, false);
        view.findViewById(R.id.alc_weather_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so a listener that opens a new
                // screen does not leave this dialog showing over it.
                dismiss();
                if (listener != null) {
                    listener.clickClose();
                }
            }
        });
        view.findViewById(R.id.alc_weather_watchvideo_submit2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.clickOpen();
                }
            }
        });
        view.findViewById(R.id.alc_weather_watchvideo_submit1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.clickWatchVideo();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is only available once the dialog exists, so it is configured here in onStart
        // rather than while the view is being built.
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show without the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Fills the screen width, while the height follows the inflated content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
