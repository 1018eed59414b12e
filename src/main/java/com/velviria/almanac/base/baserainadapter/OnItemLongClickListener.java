/*
 * Callback for a long click on a list item, with its position.
 */
package com.velviria.almanac.base.baserainadapter;

import android.view.View;

public interface OnItemLongClickListener {
  void onClick(View view, int position);
}
