/*
 * Callback for a click on a child view, with its item position.
 */
package com.velviria.almanac.base.baserainadapter;

import android.view.View;

public interface OnItemChildClickListener {
  void onClick(View view, int position);
}
