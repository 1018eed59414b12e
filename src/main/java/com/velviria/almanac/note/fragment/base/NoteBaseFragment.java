/*
 * Base for note-list fragments that puts a subclass-supplied sticky-header adapter into a vertical
 * RecyclerView and shows an edit/delete popup for a given list position. Subclasses supply the
 * adapter, the divider setting and the editNote/delNote actions. onClick sends popup taps back to
 * those actions, using the position stored as each popup entry's tag. A tap on the empty view
 * posts a ContentType event instead. The fragment is registered on the default EventBus from
 * onAttach until onDetach, and the adapter is told to release itself in onDestroy.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.note.R;

import app.ui.model.ActionData;
import app.ui.model2.ContentType;
import de.greenrobot.event.EventBus;
import listener.OnItemClickListener;
import listener.OnItemLongClickListener;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.decoration.DividerDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public abstract class NoteBaseFragment<C,L>  extends AlcBaseFragment implements OnItemClickListener<C>,OnItemLongClickListener<L>,View.OnClickListener {
    /**
     * Assigned in onViewCreated and null before it.
     */
    public RecyclerView mRecyclecVew;
    public PopupWindow mEditWindow;
    /**
     * Called in onViewCreated and again in onDestroy. Each call should return the same adapter
     * instance, because the RecyclerView, the header decoration and the data observer must all
     * refer to one adapter.
     */
    public abstract StickTypeAdapter getAdpter();

    /**
     * Passed unchanged to DividerDecoration as its second argument in onViewCreated.
     */
    public abstract boolean isDrawlastLine();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclecVew = (RecyclerView) view.findViewById(R.id.alc_note_recycleview);
        mRecyclecVew.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclecVew.setAdapter(getAdpter());
        // This one decoration instance is also given to DividerDecoration and to the observer
        // below, so all three share the same header state.
        StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(getAdpter());
        mRecyclecVew.addItemDecoration(decoration);
        mRecyclecVew.addItemDecoration(new DividerDecoration(getActivity(), isDrawlastLine(),decoration));
        // The decoration caches header views. Invalidating them on each full onChanged keeps the
        // headers in step with new data. Only onChanged is overridden, so range notifications
        // leave the cached headers as they are.
        getAdpter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                decoration.invalidateHeaders();
            }
        });
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns null; this class builds no view of its own.
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Pairs with the unregister in onDetach. onEventMainThread below gives EventBus a handler
        // method to find on this subscriber.
        EventBus.getDefault().register(this);
    }


    /**
     * Empty here; subclasses override it to react to ActionData events on the main thread.
     */
    public void onEventMainThread(ActionData event) {
    }

    /**
     * Each call builds a fresh PopupWindow and stores it in mEditWindow, overwriting the earlier
     * reference.
     */
    public void showEditWindow(View v, int pos, boolean noLunar) {
        mEditWindow = new PopupWindow(getActivity());
        mEditWindow.setOutsideTouchable(true);
        // The non-null background, together with outside-touchable and focusable, lets a touch
        // outside the popup or the back key close it.
        mEditWindow.setBackgroundDrawable(new BitmapDrawable());
        mEditWindow.setFocusable(true);
        mEditWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mEditWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.alc_layout_yueli_notes_edit_dialog, null);
        TextView editTv = (TextView) layout.findViewById(R.id.alc_yueli_notes_edit_text);
        TextView delTv = (TextView) layout.findViewById(R.id.alc_yueli_notes_del_text);
        // The edit entry is shown only when noLunar is true; the delete entry is always shown.
        editTv.setVisibility(noLunar ? View.VISIBLE : View.GONE);
        // Both entries carry the list position as their tag, and onClick reads it back to pick the
        // note.
        editTv.setTag(pos);
        delTv.setTag(pos);
        editTv.setOnClickListener(this);
        delTv.setOnClickListener(this);
        try {
            mEditWindow.setContentView(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The popup sits half a screen width to the right, and the offset of minus the anchor
        // height lifts it from below the anchor up to the anchor's top. For example, on a
        // 1080-pixel-wide screen with a 120-pixel row, it opens 540 pixels right of the row's left
        // edge, level with the row's top.
        int pixelX = (getActivity().getWindowManager().getDefaultDisplay().getWidth() / 2);
        int pixelY = v.getHeight();
        mEditWindow.showAsDropDown(v, pixelX, -pixelY);
    }

    @Override
    public void onClick(View v) {
        int vpId = v.getId();
        // The empty view has no position tag, so it is handled before any tag is read.
        if(vpId == R.id.alc_note_empty_view){
            EventBus.getDefault().post(new ContentType(3));
            return;
        }
        // Unboxes the position that showEditWindow put on the tapped entry.
        int position = (int) v.getTag();
        // Any other view id falls through with no action.
        if (vpId == R.id.alc_yueli_notes_edit_text) {
            editNote(position);
        } else if (vpId == R.id.alc_yueli_notes_del_text) {
            delNote(position);
        }
    }

    public abstract void editNote(int position);

    public abstract void delNote(int position);

    @Override
    public void onItemClick(View v, C item, int pos) {

    }

    @Override
    public void onItemLongClick(View v, L item, int pos) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the release when the subclass returns no adapter.
        if (getAdpter() != null) {
            getAdpter().onDestroy();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
