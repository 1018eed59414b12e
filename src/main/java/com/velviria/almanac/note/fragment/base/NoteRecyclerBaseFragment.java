/*
 * Base for note fragments that leaves all list setup to subclasses but gives the same edit/delete
 * popup and click routing as NoteBaseFragment. showEditWindow tags both popup entries with the
 * list position. onClick passes that position to the subclass's editNote or delNote, or posts
 * ContentType(3) when the empty view is tapped. The fragment is registered on the default EventBus
 * from onAttach until onDetach. It holds no RecyclerView or adapter, so onDestroy releases nothing
 * beyond the superclass.
 */
package com.velviria.almanac.note.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.note.R;

import app.ui.model.ActionData;
import app.ui.model2.ContentType;
import de.greenrobot.event.EventBus;
import listener.OnItemClickListener;
import listener.OnItemLongClickListener;

public abstract class NoteRecyclerBaseFragment<C,L>  extends AlcBaseFragment implements OnItemClickListener<C>,OnItemLongClickListener<L>,View.OnClickListener {
    /**
     * Replaced by a new PopupWindow on every showEditWindow call.
     */
    public PopupWindow mEditWindow;



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns null; this class builds no view of its own.
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Pairs with the unregister in onDetach; onEventMainThread is the handler EventBus finds
        // here.
        EventBus.getDefault().register(this);
    }


    public void onEventMainThread(ActionData event) {
    }

    public void showEditWindow(View v, int pos, boolean noLunar) {
        mEditWindow = new PopupWindow(getActivity());
        mEditWindow.setOutsideTouchable(true);
        // The background, outside-touchable and focusable settings together let an outside touch
        // or the back key close the popup.
        mEditWindow.setBackgroundDrawable(new BitmapDrawable());
        mEditWindow.setFocusable(true);
        mEditWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mEditWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.alc_layout_yueli_notes_edit_dialog, null);
        TextView editTv = (TextView) layout.findViewById(R.id.alc_yueli_notes_edit_text);
        TextView delTv = (TextView) layout.findViewById(R.id.alc_yueli_notes_del_text);
        // Edit is offered only when noLunar is true; delete always is.
        editTv.setVisibility(noLunar ? View.VISIBLE : View.GONE);
        editTv.setTag(pos);
        delTv.setTag(pos);
        editTv.setOnClickListener(this);
        delTv.setOnClickListener(this);
        try {
            mEditWindow.setContentView(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The x offset is half the screen width, and the negative anchor height moves the popup up
        // to the anchor's top. For example, with a 720-pixel screen and a 100-pixel row, the
        // offsets are 360 and -100.
        int pixelX = (getActivity().getWindowManager().getDefaultDisplay().getWidth() / 2);
        int pixelY = v.getHeight();
        mEditWindow.showAsDropDown(v, pixelX, -pixelY);
    }

    @Override
    public void onClick(View v) {
        int vpId = v.getId();
        // Checked before the tag is read, because the empty view carries no position.
        if(vpId == R.id.alc_note_empty_view){
            EventBus.getDefault().post(new ContentType(3));
            return;
        }
        Object o = v.getTag();
        // A view with no tag is ignored here instead of failing on the int cast. This covers any
        // other view whose click listener is this fragment.
        if(o == null){
            return;
        }
        int position = (int) o;
        // Ids other than the two popup entries fall through with no action.
        if (vpId == R.id.alc_yueli_notes_edit_text) {
            editNote(position);
        } else if (vpId == R.id.alc_yueli_notes_del_text) {
            delNote(position);
        }
    }

    public abstract void editNote(int position);

    public abstract void delNote(int position);

    public abstract boolean isDrawlastLine();

    @Override
    public void onItemClick(View v, C item, int pos) {

    }

    @Override
    public void onItemLongClick(View v, L item, int pos) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
