/*
 * Callback for a long click on a child view, with its position.
 */
package com.velviria.almanac.base.baserainadapter;

import android.view.View;

public interface OnItemChildLongClickListener {
  void onClick(View view, int position);
}
