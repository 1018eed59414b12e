/*
 * Supplies per-holder drag and swipe directions as ItemTouchHelper flag bits, which can be OR-ed
 * together; INVALID (0) allows no movement.
 */
package app.recycler;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public interface DragSwipeFlags {
    int UP = ItemTouchHelper.UP;

    int LEFT = ItemTouchHelper.LEFT;
    int RIGHT = ItemTouchHelper.RIGHT;
    int DOWN = ItemTouchHelper.DOWN;
    int INVALID = 0;

    int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
    int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

}
