/*
 * Binds the slg_fragment_day_task layout to final fields. Its LinearLayout root holds four gift
 * icons, four switch images, four progress texts, a heart text, a GameProgressBar and a task
 * RecyclerView. The inflate overloads read the layout and give its root to bind. bind resolves
 * fifteen child ids in a fixed order and returns a binding only when every one is found; otherwise
 * it throws a NullPointerException naming the first missing id. The icon, switch and progress-text
 * fields come in sets of four with matching numeric suffixes.
 */
package com.velviria.almanac.torranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.torranix.R;
import com.velviria.almanac.torranix.view.GameProgressBar;

public final class SlgFragmentDayTaskBinding implements ViewBinding {
  /**
   * Root of the layout. activityMain refers to the very same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child but the root view itself, stored under a second name. Both fields hold one object,
   * so any change made through it shows through rootView as well.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView daytaskGiftIcon1;

  @NonNull
  public final ImageView daytaskGiftIcon2;

  @NonNull
  public final ImageView daytaskGiftIcon3;

  @NonNull
  public final ImageView daytaskGiftIcon4;

  /**
   * bind requires all four icons and all four switches, so a layout with fewer slots fails.
   */
  @NonNull
  public final ImageView daytaskGiftSwitch1;

  @NonNull
  public final ImageView daytaskGiftSwitch2;

  @NonNull
  public final ImageView daytaskGiftSwitch3;

  @NonNull
  public final ImageView daytaskGiftSwitch4;

  @NonNull
  public final TextView daytaskHeartTv;

  @NonNull
  public final TextView daytaskProcessbarText1;

  @NonNull
  public final TextView daytaskProcessbarText2;

  @NonNull
  public final TextView daytaskProcessbarText3;

  @NonNull
  public final TextView daytaskProcessbarText4;

  /**
   * GameProgressBar comes from the app's view package. The layout must declare that class under
   * this id, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GameProgressBar fojingDaytaskGameProgressBar;

  @NonNull
  public final RecyclerView rvTask;

  private SlgFragmentDayTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ImageView daytaskGiftIcon1,
      @NonNull ImageView daytaskGiftIcon2, @NonNull ImageView daytaskGiftIcon3,
      @NonNull ImageView daytaskGiftIcon4, @NonNull ImageView daytaskGiftSwitch1,
      @NonNull ImageView daytaskGiftSwitch2, @NonNull ImageView daytaskGiftSwitch3,
      @NonNull ImageView daytaskGiftSwitch4, @NonNull TextView daytaskHeartTv,
      @NonNull TextView daytaskProcessbarText1, @NonNull TextView daytaskProcessbarText2,
      @NonNull TextView daytaskProcessbarText3, @NonNull TextView daytaskProcessbarText4,
      @NonNull GameProgressBar fojingDaytaskGameProgressBar, @NonNull RecyclerView rvTask) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.daytaskGiftIcon1 = daytaskGiftIcon1;
    this.daytaskGiftIcon2 = daytaskGiftIcon2;
    this.daytaskGiftIcon3 = daytaskGiftIcon3;
    this.daytaskGiftIcon4 = daytaskGiftIcon4;
    this.daytaskGiftSwitch1 = daytaskGiftSwitch1;
    this.daytaskGiftSwitch2 = daytaskGiftSwitch2;
    this.daytaskGiftSwitch3 = daytaskGiftSwitch3;
    this.daytaskGiftSwitch4 = daytaskGiftSwitch4;
    this.daytaskHeartTv = daytaskHeartTv;
    this.daytaskProcessbarText1 = daytaskProcessbarText1;
    this.daytaskProcessbarText2 = daytaskProcessbarText2;
    this.daytaskProcessbarText3 = daytaskProcessbarText3;
    this.daytaskProcessbarText4 = daytaskProcessbarText4;
    this.fojingDaytaskGameProgressBar = fojingDaytaskGameProgressBar;
    this.rvTask = rvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlgFragmentDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the returned view is the layout root, then adds it to
   * parent only when asked. attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static SlgFragmentDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slg_fragment_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ids are resolved in the order they appear below. The first null breaks the labelled block with
   * id still set to it, so only the earliest missing view is reported.
   */
  @NonNull
  public static SlgFragmentDayTaskBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The root is taken directly rather than searched, because findChildViewById looks only
      // inside the root's children. An id carried by the root itself would never be found there.
      // The cast also means a root that is not a LinearLayout fails here with ClassCastException
      // before any lookup.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Example: if icons 1 to 3 are found and icon4 is absent, the block exits with id set to
      // daytask_gift_icon4. The switches, texts, bar and list are then never searched.
      id = R.id.daytask_gift_icon1;
      ImageView daytaskGiftIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (daytaskGiftIcon1 == null) {
        break missingId;
      }

      id = R.id.daytask_gift_icon2;
      ImageView daytaskGiftIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (daytaskGiftIcon2 == null) {
        break missingId;
      }

      id = R.id.daytask_gift_icon3;
      ImageView daytaskGiftIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (daytaskGiftIcon3 == null) {
        break missingId;
      }

      id = R.id.daytask_gift_icon4;
      ImageView daytaskGiftIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (daytaskGiftIcon4 == null) {
        break missingId;
      }

      id = R.id.daytask_gift_switch1;
      ImageView daytaskGiftSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (daytaskGiftSwitch1 == null) {
        break missingId;
      }

      id = R.id.daytask_gift_switch2;
      ImageView daytaskGiftSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (daytaskGiftSwitch2 == null) {
        break missingId;
      }

      id = R.id.daytask_gift_switch3;
      ImageView daytaskGiftSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (daytaskGiftSwitch3 == null) {
        break missingId;
      }

      id = R.id.daytask_gift_switch4;
      ImageView daytaskGiftSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (daytaskGiftSwitch4 == null) {
        break missingId;
      }

      id = R.id.daytask_heart_tv;
      TextView daytaskHeartTv = ViewBindings.findChildViewById(rootView, id);
      if (daytaskHeartTv == null) {
        break missingId;
      }

      id = R.id.daytask_processbar_text1;
      TextView daytaskProcessbarText1 = ViewBindings.findChildViewById(rootView, id);
      if (daytaskProcessbarText1 == null) {
        break missingId;
      }

      id = R.id.daytask_processbar_text2;
      TextView daytaskProcessbarText2 = ViewBindings.findChildViewById(rootView, id);
      if (daytaskProcessbarText2 == null) {
        break missingId;
      }

      id = R.id.daytask_processbar_text3;
      TextView daytaskProcessbarText3 = ViewBindings.findChildViewById(rootView, id);
      if (daytaskProcessbarText3 == null) {
        break missingId;
      }

      id = R.id.daytask_processbar_text4;
      TextView daytaskProcessbarText4 = ViewBindings.findChildViewById(rootView, id);
      if (daytaskProcessbarText4 == null) {
        break missingId;
      }

      id = R.id.fojing_daytask_GameProgressBar;
      GameProgressBar fojingDaytaskGameProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fojingDaytaskGameProgressBar == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. rootView is cast again here and passed
      // alongside activityMain, giving the two fields the same object.
      return new SlgFragmentDayTaskBinding((LinearLayout) rootView, activityMain, daytaskGiftIcon1,
          daytaskGiftIcon2, daytaskGiftIcon3, daytaskGiftIcon4, daytaskGiftSwitch1,
          daytaskGiftSwitch2, daytaskGiftSwitch3, daytaskGiftSwitch4, daytaskHeartTv,
          daytaskProcessbarText1, daytaskProcessbarText2, daytaskProcessbarText3,
          daytaskProcessbarText4, fojingDaytaskGameProgressBar, rvTask);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
