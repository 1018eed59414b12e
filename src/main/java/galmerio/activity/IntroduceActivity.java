/*
 * Shows a static explanation page whose content comes from the layout. onCreate only sets up the
 * shared title bar: it gives it the explanation title, makes the left button close the screen and
 * hides the right button.
 */
package galmerio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velviria.almanac.qifu.R;

public class IntroduceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.qfmdTitleNameView)).setText(R.string.md_shuoming);
        findViewById(R.id.qfmdTitleRightView).setVisibility(View.GONE);
    }
}
