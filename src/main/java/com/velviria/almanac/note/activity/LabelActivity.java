/*
 * Lets the user edit a list of short text labels. Existing labels arrive in the launching intent's
 * "ext_data" list and are shown as tappable views in a top flow layout that ends with a
 * single-line input box. A bottom tag layout offers suggestions split from the almanac's "yi" text
 * for the date in "ext_data_1". Labels are added by the keyboard's done/send action, by tapping
 * the top area or by tapping a suggestion, and removed by two taps, DEL on an empty box or a
 * second suggestion tap. The add menu item returns the labels with result code 2, while back and
 * home ask first when the list differs from the one passed in.
 */
package com.velviria.almanac.note.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.collect.HabitCollectManager;
import com.velviria.almanac.note.R;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.expansion.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/note/act/label")
public class LabelActivity extends AlcBaseActivity implements TextView.OnEditorActionListener {
    /**
     * Suffix appended to a label's text while it is marked for deletion; getInputTag and tagNormal
     * strip it, and delByText expects suggestion text with it appended.
     */
    private static final String DEL_SEP = " ×";
    private FlowLayout mTopFlow;
    private TagFlowLayout bottomFlow;
    private EditText editText;
    /**
     * Shared wrap-content layout params with equal margins, created in initView and given to every
     * label view and to the input box, so initView must run before any of those views are built.
     */
    private LinearLayout.LayoutParams params;
    private List<String> mTopData = new ArrayList<>();
    private List<String> mBottomData = new ArrayList<>();
    /**
     * Label views in display order; labelStates holds the deletion mark for the label at the same
     * index, so every add or remove must touch both lists. Because the input box is kept as the
     * last child of mTopFlow, index i here is also child i of mTopFlow.
     */
    final List<TextView> labels = new ArrayList<TextView>();
    final List<Boolean> labelStates = new ArrayList<Boolean>();
    /**
     * Positions in mBottomData currently selected in the bottom tag layout, refilled by its select
     * listener and pushed back to the adapter after edits.
     */
    final Set<Integer> set = new HashSet<Integer>();
    private TagAdapter<String> tagAdapter;
    private AlertDialog mConfirm;
    /**
     * Labels passed in by the caller, or null; back(true) compares the current labels against it
     * to decide whether to confirm leaving.
     */
    private ArrayList<String> existLabel;

    private InputMethodManager inputManager;

    /**
     * 是否准备删除
     */
    private boolean readyToDel = true;

    /**
     * 是否是空文本
     */
    private boolean isNoText = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.note_label_activity);
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // The init calls below depend on their order: initView creates params and the layouts,
        // initTopData builds label views before the input box exists, initEdittext then appends
        // the box after them, and initBottomData needs mTopData filled to preselect matching
        // suggestions.
        if (mToolbar != null) mToolbar.setNavigationIcon(R.drawable.alc_base_ic_back_red);

        //设置View
        initView();
        //设置上面的数据
        initTopData();
        //初始化输入框
        initEdittext();
        //初始化下面的数据
        initBottomData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.alc_note_label_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the keyboard's send or done action, or a hardware Enter key-down; the event is
        // consumed even when the box is empty, so an empty Enter adds nothing.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
            (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                return true;
            }
            addLabel(editText);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through back(true) and consumed, so the activity closes directly only
        // when nothing changed, otherwise through the confirm dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back(true);
            return true;
        } else if (event != null && KeyEvent.KEYCODE_DEL == event.getKeyCode() && KeyEvent.ACTION_DOWN == event
            .getAction()) {
            // DEL on an empty box removes the last label. When the box was just emptied by
            // editing, afterTextChanged cleared readyToDel, so the first DEL here only re-arms it
            // and the next one deletes; addLabel re-arms it directly, so DEL right after adding
            // removes the new label.
            if (isNoText) {
                if (readyToDel) {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        int labelsSize = labels.size();
                        int size = labelsSize - 1;
                        if (size >= 0) {
                            // Relies on the labels being the first children of mTopFlow with the
                            // input box after them; the matching suggestion is deselected before
                            // the view and both list entries are dropped.
                            TextView textView = (TextView) mTopFlow.getChildAt(size);
                            delByText(textView.getText().toString() + DEL_SEP);
                            mTopFlow.removeView(textView);
                            labels.remove(size);
                            labelStates.remove(size);
                            return true;
                        }
                    }
                } else {
                    readyToDel = true;
                }
            }
            return super.onKeyDown(keyCode, event);
        } else return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add item returns the labels without asking; the toolbar home button behaves like
        // back.
        if (item.getItemId() == R.id.alc_note_label_add) {
            back(false);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            back(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Perform a label add.
     *
     * @param editText 提供标签文本的输入框
     * @return 总是返回 true
     */
    private boolean addLabel(EditText editText) {
        String nePttag = editText.getText().toString();
        if (nePttag.equals("")) {
            return true;
        }
        // Duplicate text is not added: the box is cleared and refocused instead. Labels are
        // compared by displayed text, and any edit of the box runs tagNormal first, so marked
        // labels have lost their DEL_SEP suffix by then.
        for (int i = 0; i < labels.size(); i++) {
            String labelText = labels.get(i).getText().toString();
            if (labelText.equals(nePttag)) {
                /* 如果已经有相同的输入文本，就清输入框，并将焦点聚焦 */
                editText.setText("");
                editText.requestFocus();
                editText.setCursorVisible(true);
                return true;
            }
        }
        final TextView tagView = getTag(editText.getText().toString());
        labels.add(tagView);
        labelStates.add(false);
        // First tap marks the label (white text on the delete background, DEL_SEP appended); a
        // second tap removes it and deselects its suggestion. The index is looked up on each tap
        // because earlier removals shift positions.
        tagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = labels.indexOf(tagView);
                boolean marked = labelStates.get(index);
                if (!marked) {
                    tagView.setText(tagView.getText() + DEL_SEP);
                    tagView.setBackgroundResource(R.drawable.label_del);
                    tagView.setTextColor(Color.parseColor("#ffffff"));
                    tagView.setTextColor(Color.WHITE);
                    labelStates.set(index, true);
                } else {
                    // The marked text already ends in DEL_SEP, which is the form delByText
                    // matches.
                    LabelActivity.this.delByText(tagView.getText().toString());
                    getTopFlow(LabelActivity.this).removeView(tagView);
                    labels.remove(index);
                    labelStates.remove(index);
                }
            }
        });
        // Appending the label places it after the input box; bringToFront then moves the box back
        // to the last child, keeping labels and children aligned by index. During initTopData the
        // box is a detached temporary, and the real box is appended afterwards by initEdittext.
        mTopFlow.addView(tagView);
        editText.bringToFront();
        // Clearing the box fires afterTextChanged, which clears readyToDel; it is set back to true
        // below so the next DEL can remove this label.
        editText.setText("");
        editText.setCursorVisible(true);
        editText.requestFocus();
        readyToDel = true;

        return true;
    }

    /**
     * 返回前进行判断
     *
     * @param isBack true :退出会判断直接退出 <br>
     *               false:添加标签完毕后点确定返回
     */
    private void back(boolean isBack) {
        // Confirming returns the label names, plus any text still in the box, under "ext_data"
        // with result code 2.
        if (!isBack) {
            Intent intent = new Intent();
            intent.putExtra("ext_data", getInputTag());
            setResult(2, intent);
            finish();
        } else {
            // Changed means a different count or any position-wise mismatch with existLabel, so a
            // reorder counts: old [a, b] and new [b, a] have equal size but differ at index 0.
            // With no existLabel, an empty list is unchanged and anything else is changed. Pending
            // text in the box takes part in the comparison.
            boolean isChanged = true;
            ArrayList<String> inputTag = getInputTag();
            if (existLabel != null) {
                int oldSize = existLabel.size();
                int newSize = inputTag.size();
                if (oldSize != newSize) {
                    isChanged = true;
                } else {
                    isChanged = false;
                    for (int i = 0; i < newSize; i++) {
                        if (!inputTag.get(i).equals(existLabel.get(i))) {
                            isChanged = true;
                        }
                    }
                }
            } else if (inputTag.size() == 0) {
                isChanged = false;
            }

            if (!isChanged) {
                finish();
            } else {
                // The dialog is built once and reused; its cancel button only dismisses it,
                // leaving the user on the screen.
                if (mConfirm == null) {
                    mConfirm = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.note_label_exit_title)
                        .setMessage(R.string.note_label_exit_content)
                        .setPositiveButton(R.string.alc_city_dialog_ok,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                        .setNegativeButton(R.string.alc_city_dialog_cancel, null)
                        .create();
                }
                mConfirm.show();
            }
        }
    }

    /**
     * Deselects every suggestion whose text plus DEL_SEP equals text, e.g. "x ×" drops suggestion
     * "x" at index 2 from set, then pushes set to the adapter so the bottom layout redraws its
     * selection.
     */
    private void delByText(String text) {
        for (int i = 0; i < mBottomData.size(); i++) {
            String content = mBottomData.get(i) + LabelActivity.DEL_SEP;
            if (content.equals(text)) {
                set.remove(i);
            }
        }
        tagAdapter.setSelectedList(set);
        tagAdapter.notifyDataChanged();
    }

    /**
     * 获取输入框内的标签names.
     *
     * @return tagName array
     */
    private ArrayList<String> getInputTag() {
        // Builds the names in display order, stripping DEL_SEP from marked labels and skipping
        // empty ones; non-empty text still in the box is appended last as if it were a label.
        ArrayList<String> labelNames = new ArrayList<String>();
        for (TextView label : labels) {
            String saveLabelName = label.getText().toString();
            if (TextUtils.isEmpty(saveLabelName)) {
                continue;
            }
            if (saveLabelName.contains(DEL_SEP)) {
                saveLabelName = saveLabelName.replace(DEL_SEP, "");
            }
            labelNames.add(saveLabelName);
        }
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            labelNames.add(editText.getText().toString());
        }
        return labelNames;
    }

    private void getBottomFromAlmanac() {
        Calendar default_c = Calendar.getInstance();
        // Suggestions come from the date passed as "ext_data_1", falling back to the current time
        // when absent.
        Calendar c = (Calendar) getIntent().getSerializableExtra("ext_data_1");
        if (c == null) {
            c = default_c;
        }
        HuangLi hl = AlmanacDataProvider.getFullData(getActivity(), c, false);
        String yiStr = AlmanacStringUtils.optContentStr(getActivity(), hl.yidata.toString());
        if (!TextUtils.isEmpty(yiStr)) {
            // Split on single spaces; empty pieces from repeated spaces are skipped, so "a  b"
            // yields a and b.
            String[] splitYi = yiStr.split(" ");
            if (splitYi.length > 0) {
                for (String yi : splitYi) {
                    if (!TextUtils.isEmpty(yi)) {
                        mBottomData.add(yi);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmarked label view in the same style that tagNormal restores, using the shared
     * params.
     */
    private TextView getTag(String name) {
        TextView tv = new TextView(getActivity());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int ltr = (int) ResourceUtils.getDimen(R.dimen.mmc_text_size_13);
        int udb = (int) ResourceUtils.getDimen(R.dimen.mmc_text_size_8);
        tv.setPadding(ltr, udb, ltr, udb);
        tv.setBackgroundResource(R.drawable.note_label_item_normal);
        tv.setTextColor(ResourceUtils.getColor(R.color.alc_base_colorPrimary));
        tv.setText(name);
        tv.setLayoutParams(params);
        return tv;
    }

    private void initBottomData() {
        getBottomFromAlmanac();
        tagAdapter = new TagAdapter<String>(mBottomData) {
            @Override
            public View getView(FlowLayout parent, int position, String label) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.note_label_item, getBottomFlow(LabelActivity.this), false);
                tv.setText(label);
                return tv;
            }
        };
        bottomFlow.setAdapter(tagAdapter);
        // Must follow the adapter creation, since refreshSelected pushes the selection into
        // tagAdapter.
        refreshSelected();
        bottomFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // With no labels yet, the suggestion is always added. Otherwise tapping a
                // suggestion that is already a label removes that label, and tapping one that is
                // not adds it and records it with HabitCollectManager.
                if (labels.size() == 0) {
                    getEditText(LabelActivity.this).setText(getBottomData(LabelActivity.this).get(position));
                    addLabelFrom(LabelActivity.this, getEditText(LabelActivity.this));
                    return false;
                }

                List<String> labelText = new ArrayList<String>();
                for (int i = 0; i < labels.size(); i++) {
                    labelText.add(labels.get(i).getText().toString());
                }
                if (labelText.contains(getBottomData(LabelActivity.this).get(position))) {
                    for (int i = 0; i < labelText.size(); i++) {
                        if (getBottomData(LabelActivity.this).get(position).equals(labelText.get(i))) {
                            getTopFlow(LabelActivity.this).removeView(labels.get(i));
                            labels.remove(i);
                            labelStates.remove(i);
                        }
                    }
                } else {
                    String tagName = getBottomData(LabelActivity.this).get(position);
                    // Routing through the input box reuses addLabel's duplicate check and clears
                    // the box afterwards; any text the user had typed there is replaced.
                    getEditText(LabelActivity.this).setText(tagName);
                    addLabelFrom(LabelActivity.this, getEditText(LabelActivity.this));

                    HabitCollectManager.get().addTag(getActivity(), tagName);
                }
                return false;
            }
        });
        // Keeps set equal to the layout's own selection, so later delByText and refreshSelected
        // calls start from what the user sees.
        bottomFlow.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                set.clear();
                set.addAll(selectPosSet);
            }
        });
    }

    private void initEdittext() {
        editText = new EditText(getActivity());
        editText.setHint(R.string.note_add_label_tips);
        editText.setMinEms(4);
        editText.setMaxEms(8);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        editText.setBackgroundResource(R.drawable.note_lable_item_add);
        editText.setHintTextColor(Color.parseColor("#a3a3a3"));
        editText.setTextColor(Color.parseColor("#000000"));
        editText.setLayoutParams(params);
        editText.setSingleLine();
        int ltr = (int) ResourceUtils.getDimen(R.dimen.mmc_text_size_13);
        int udb = (int) ResourceUtils.getDimen(R.dimen.mmc_text_size_8);
        editText.setPadding(ltr, udb, ltr, udb);
        editText.setMaxLines(1);
        // The box is added after the labels built by initTopData, and addLabel keeps it as the
        // last child.
        mTopFlow.addView(editText);
        editText.setCursorVisible(true);
        editText.setOnEditorActionListener(this);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box disarms DEL deletion for one press (see onKeyDown); any text
                // marks the box non-empty.
                if (editable.length() == 0) {
                    isNoText = true;
                    readyToDel = false;
                } else {
                    isNoText = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit unmarks labels pending deletion.
                tagNormal();
                Editable ed = getEditText(LabelActivity.this).getText();
                // Text over 8 characters is cut to its first 8 with a toast, keeping the cursor
                // but clamped to the new end: typing a ninth character at the end leaves the
                // cursor at 8. Setting the shorter text fires this callback again, but the length
                // check then fails, so it does not loop.
                if (ed.length() > 8) {
                    ToastUtils.makeText(getActivity(), "最多可以输入8个文字");
                    //获取光标的位置
                    int selEndIndex = Selection.getSelectionEnd(ed);
                    String str = ed.toString();
                    //optString为新的字符串
                    String optString = str.substring(0, 8);
                    getEditText(LabelActivity.this).setText(optString);
                    ed = getEditText(LabelActivity.this).getText();

                    //新字符串的长度
                    int newLen = ed.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = ed.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(ed, selEndIndex);
                }
            }
        });

        // The keyboard is requested after a 998 ms delay, from the Timer's background thread.
        showInputMethod(editText);
    }

    private void initTopData() {
        // The caller's labels are kept both as existLabel for change detection and in mTopData for
        // preselecting suggestions.
        existLabel = getIntent().getStringArrayListExtra("ext_data");
        if (existLabel != null && existLabel.size() > 0) {
            mTopData.addAll(existLabel);
        }

        /* 添加所有的tag */
        for (int i = 0; i < mTopData.size(); i++) {
            // Each existing label goes through addLabel with a throwaway EditText holding its
            // text, so a repeated entry yields only one label view.
            editText = new EditText(getActivity());

            editText.setText(mTopData.get(i));
            addLabel(editText);
        }
    }

    private void initView() {
        mTopFlow = (FlowLayout) findViewById(R.id.note_label_flow);
        bottomFlow = (TagFlowLayout) findViewById(R.id.note_label_tag_flow);

        // Wrap-content params with the same margin on all four sides.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int magin = (int) ResourceUtils.getDimen(R.dimen.mmc_text_size_5);
        params.setMargins(magin, magin, magin, magin);
        // Tapping the top area outside a label adds the typed text as a label, or, with an empty
        // box, unmarks all labels pending deletion.
        mTopFlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(getEditText(LabelActivity.this).getText().toString())) {
                    tagNormal();
                } else {
                    addLabelFrom(LabelActivity.this, getEditText(LabelActivity.this));
                }
            }
        });

    }

    /**
     * Static accessors and forwarders over private members, used by the anonymous listener classes
     * in this activity.
     */
    static InputMethodManager getInputMethodManager(LabelActivity activity) {
        return activity.inputManager;
    }

    static EditText getEditText(LabelActivity label) {
        return label.editText;
    }

    static List<String> getBottomData(LabelActivity label) {
        return label.mBottomData;
    }

    static FlowLayout getTopFlow(LabelActivity label) {
        return label.mTopFlow;
    }

    static TagFlowLayout getBottomFlow(LabelActivity label) {
        return label.bottomFlow;
    }

    static void setNoText(LabelActivity label, boolean isNoText) {
        label.isNoText = isNoText;
    }

    static boolean addLabelFrom(LabelActivity label, EditText editText) {
        return label.addLabel(editText);
    }

    static void resetTagStates(LabelActivity label) {
        label.tagNormal();
    }

    static void removeByText(LabelActivity label, String text) {
        label.delByText(text);
    }

    static void setReadyToDel(LabelActivity label, boolean readyToDel) {
        label.readyToDel = readyToDel;
    }

    /**
     * Adds to set the position of every suggestion equal to an existing label, e.g. suggestions
     * [x, y] with labels [y] gives {1}, and pushes it to the adapter.
     */
    private void refreshSelected() {
        for (int i = 0; i < mBottomData.size(); i++) {
            for (String e : mTopData) {
                if (mBottomData.get(i).equals(e)) {
                    set.add(i);
                }
            }
        }
        tagAdapter.setSelectedList(set);
        tagAdapter.notifyDataChanged();
    }

    private void showInputMethod(final EditText input) {
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                getInputMethodManager(LabelActivity.this).showSoftInput(input, 0);
            }
        }, 998);
    }

    /**
     * Unmarks every label pending deletion: removes DEL_SEP from its text and restores the normal
     * background and color, leaving unmarked labels untouched.
     */
    private void tagNormal() {
        for (int i = 0; i < labelStates.size(); i++) {
            if (labelStates.get(i)) {
                TextView tempView = labels.get(i);
                String text = tempView.getText().toString();
                tempView.setText(text.replace(DEL_SEP, ""));
                labelStates.set(i, false);
                tempView.setBackgroundResource(R.drawable.note_label_item_normal);
                tempView.setTextColor(ResourceUtils.getColor(R.color.alc_base_colorPrimary));
            }
        }
    }
}
