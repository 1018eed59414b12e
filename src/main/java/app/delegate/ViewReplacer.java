/*
 * Creates views during layout inflation by asking the base replacer first and, only when it
 * returns null, falling back to the AppCompat view delegate of the activity.
 */
package app.delegate;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import inflation.replace.BaseViewReplacer;

public class ViewReplacer extends BaseViewReplacer {

    private View createFallbackView(Activity activity
            , View parent, String name, Context context, AttributeSet attrs){
        if(activity instanceof AppCompatActivity){
            // The AppCompat delegate builds its own versions of standard widgets for the given tag
            // name.
            return ((AppCompatActivity) activity).getDelegate().createView(parent, name, context, attrs);
        }
        // Activities that are not AppCompatActivity get no fallback, so onReplace returns null for
        // them.
        return null;
    }

    @Override
    public View onReplace(Activity activity, View parent, String name, Context context, AttributeSet attrs) {
        View view =  super.onReplace(activity, parent, name, context, attrs);
        if(view == null){
            view = createFallbackView(activity, parent, name, context, attrs);
        }
        return view;
    }
}
