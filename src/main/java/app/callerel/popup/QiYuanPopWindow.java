/*
 * A pop-up that shows one ShengPin wish: its name, birthday text and content, plus an update
 * button that appears only when the status is "edit". The constructor inflates the layout, looks
 * up the views and then fills them, in that order, because each step uses what the one before it
 * set. Close just dismisses. Update opens the update screen through WishNavigator with the same
 * ShengPin, then dismisses.
 */
package app.callerel.popup;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.callerel.R;
import com.velviria.callerel.model.bean.ShengPin;
import com.velviria.callerel.widget.BasePopWindow;

import helper.WishNavigator;

public class QiYuanPopWindow extends BasePopWindow implements View.OnClickListener{
    private Activity activity;
    private ShengPin shengPin; 
    private TextView nameText,birthdayText,contentText;
    private Button updateButton;
    private ImageView closeButton;
    public QiYuanPopWindow(Activity activity, ShengPin shengpin) {
        super(activity);
        this.activity = activity;
        this.shengPin = shengpin;
        setContentView(activity, R.layout.cbg_qiyuan_popwindow);
        initViews();
        bindData();
        
    }
    
    /**
     * A null or empty field leaves whatever text the layout already holds; the view is not
     * cleared.
     */
    private void bindData() {
        String wishName = shengPin.getWish_name();
        if (wishName != null && !wishName.equals("")) {
            nameText.setText(wishName);
        }
        
        String wish_birthday_str = shengPin.getWish_birthday_str();
        if (wish_birthday_str != null && !wish_birthday_str.equals("")) {
            birthdayText.setText(wish_birthday_str);
        }
        
        String wishContent = shengPin.getWish_content();
        if (wishContent != null && !wishContent.equals("")) {
            contentText.setText(wishContent);
        }
        
        String wish_status = shengPin.getWish_status();
        // The match is case-sensitive. Null or any other value hides the button with GONE, so it
        // takes no space.
        if (wish_status != null && wish_status.equals("edit")) {
            updateButton.setVisibility(View.VISIBLE);
        } else {
            updateButton.setVisibility(View.GONE);
        }
    }
    
    private void initViews() {
        closeButton = (ImageView)getContentView().findViewById(R.id.user_wish_close);
        nameText = (TextView)getContentView().findViewById(R.id.user_wish_name_tv);
        birthdayText = (TextView)getContentView().findViewById(R.id.user_wish_birthday_tv);
        contentText = (TextView)getContentView().findViewById(R.id.cbg_user_wishcontent_tv);
        updateButton = (Button)getContentView().findViewById(R.id.user_update_wish_btn);
        updateButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }
    
    /**
     * Both clicks end in dismiss. The update path starts navigation first, using the activity kept
     * from the constructor.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_wish_close) {
            dismiss();
        } else if (v.getId() == R.id.user_update_wish_btn) {
            WishNavigator.goToUpdateWishActivity(activity, shengPin, true);
            dismiss();
        }
        
    }
    
}
