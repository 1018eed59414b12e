/*
 * Feeds a RecyclerView one CalendarContentView page per entry in the title list, where each entry
 * is split on hyphens into a year and a 1-based month. On bind it highlights today's cell when the
 * page is the current month, and the clicked cell when the page matches currentDateInfo. Otherwise
 * it clears those cells, then hands the page its date string and listeners. Cells are found by
 * position: row index/7+1 inside the item's first child, then a column within that row.
 */
package com.velviria.calendar.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kit.calendar.view.CalendarContentView;
import com.kit.calendar.view.CalendarView;

import calendar.OnDateItemClickListener;
import calendar.OnDateSetListener;

import model.CalendarAttribute;
import model.DateItem;

import util.CalendarUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarRecAdapter extends RecyclerView.Adapter<CalendarRecAdapter.CalendarViewHolder> {
    /**
     * Captured once at construction, so the day highlighted as today stays that day for the
     * adapter's lifetime.
     */
    private Calendar calendar;
    private int currentIndex;
    private CalendarAttribute attribute;
    private CalendarView calendarView;
    private DateItem currentDateInfo;
    private List<String> title;
    private OnDateSetListener dateSetListener;
    private OnDateItemClickListener clickListener;

    public CalendarRecAdapter(CalendarAttribute attribute, CalendarView calendarView) {
        this.attribute = attribute;
        this.calendarView = calendarView;
        calendar = Calendar.getInstance();
    }

    public class CalendarViewHolder extends RecyclerView.ViewHolder {
        public CalendarViewHolder(@NonNull View view) {
            super(view);
        }
    }

    public void addTitleList(List<String> title) {
        if (this.title == null) {
            this.title = new ArrayList<>();
        }
        // Appends instead of replacing, creating the list on first use; setTitle instead keeps the
        // caller's own list.
        this.title.addAll(title);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return title == null ? 0 : title.size();
    }

    public List<String> getTitle() {
        return title;
    }

    public void setAttribute(CalendarAttribute attribute) {
        this.attribute = attribute;
        notifyDataSetChanged();
    }

    public void setClickListener(OnDateItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCurrentDateInfo(DateItem currentDateInfo) {
        // Neither this nor setCurrentIndex requests a rebind, so highlights move only when the
        // adapter is next notified.
        this.currentDateInfo = currentDateInfo;
    }

    public void setCurrentIndex(int currentIndex) {
        // Stored one higher and decremented again on bind; e.g. 9 is stored as 10 and selects row
        // (10-1)/7+1 = 2, column 9%7 = 2.
        this.currentIndex = currentIndex + 1;
    }

    public void setDateSetListener(OnDateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    public void setTitle(List<String> title) {
        this.title = title;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarViewHolder holder, int position) {
        String currentTime[] = title.get(position).split("-");
        // Compared as strings, so the month part must be 1-based and unpadded: "3" matches when
        // Calendar.MONTH is 2, but "03" never does.
        if(currentTime[0].equals(String.valueOf(calendar.get(Calendar.YEAR))) && currentTime[1].equals(String.valueOf(calendar.get(Calendar.MONTH) +1))) {
            // If the today index were 10, this picks row 10/7+1 = 2, then column 10%7-1 = 2.
            LinearLayout linearLayout = (LinearLayout) ((LinearLayout)((LinearLayout)holder.itemView).getChildAt(0)).getChildAt(CalendarUtils.INDEX_TODAY_IN_CALENDAR / 7 + 1);
            ConstraintLayout constraintLayout = ((ConstraintLayout)linearLayout.getChildAt(CalendarUtils.INDEX_TODAY_IN_CALENDAR % 7 - 1));
            constraintLayout.setBackgroundResource(attribute.getTodayBackground());
        }else {
            // Cleared because a recycled item view may still carry a highlight from an earlier
            // page.
            LinearLayout linearLayout = (LinearLayout) ((LinearLayout) ((LinearLayout)holder.itemView).getChildAt(0)).getChildAt(CalendarUtils.INDEX_TODAY_IN_CALENDAR / 7 + 1);
            ((ConstraintLayout) linearLayout.getChildAt(CalendarUtils.INDEX_TODAY_IN_CALENDAR % 7 - 1)).setBackgroundResource(0);
        }
        if(currentDateInfo != null){
            // This month is compared as-is, without the +1 applied to Calendar, and nothing runs
            // while currentDateInfo is null.
            if(currentTime[0].equals(String.valueOf(currentDateInfo.getYear())) && currentTime[1].equals(String.valueOf(currentDateInfo.getMonth()))) {
                LinearLayout linearLayout = (LinearLayout) ((LinearLayout) ((LinearLayout)holder.itemView).getChildAt(0)).getChildAt((currentIndex - 1) / 7 + 1);
                ((ConstraintLayout)linearLayout.getChildAt((currentIndex - 1) % 7)).setBackgroundResource(attribute.getClickBackground());
            }else{
                LinearLayout linearLayout = (LinearLayout) ((LinearLayout) ((LinearLayout)holder.itemView).getChildAt(0)).getChildAt((currentIndex - 1) / 7 + 1);
                ((ConstraintLayout)linearLayout.getChildAt((currentIndex - 1) % 7)).setBackgroundResource(0);
            }
        }
        ((CalendarContentView) holder.itemView).setClickListener(clickListener);
        ((CalendarContentView) holder.itemView).setDate(title.get(position), dateSetListener);
        // Reset on every bind so each page spans the full width and wraps its content height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(params);
    }

    @NonNull
    @Override
    public CalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CalendarContentView calendarContentView = new CalendarContentView(parent.getContext());
        // The attribute is applied only when a page is created; later setAttribute calls reach
        // existing pages only through the backgrounds chosen on bind.
        calendarContentView.setAttribute(attribute);
        return new CalendarViewHolder(calendarContentView);
    }
}
