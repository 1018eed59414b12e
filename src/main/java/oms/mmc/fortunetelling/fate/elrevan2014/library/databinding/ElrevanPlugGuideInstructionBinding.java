/*
 * Exposes the guide-instruction screen's root RelativeLayout, a ViewFlow and its
 * CircleFlowIndicator as typed fields. inflate builds the view tree and passes it to bind. bind
 * looks up the flow and the indicator by id and builds the binding, or throws with the name of the
 * first id it could not find. guideLayout and the private rootView are the same view.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import org.taptwo.android.widget.CircleFlowIndicator;
import org.taptwo.android.widget.ViewFlow;

/**
 * Binds elrevan_plug_guide_instruction: a ViewFlow and its CircleFlowIndicator under a
 * RelativeLayout root.
 */
public final class ElrevanPlugGuideInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final ViewFlow viewflow;

  @NonNull
  public final CircleFlowIndicator viewflowindic;

  private ElrevanPlugGuideInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout guideLayout, @NonNull ViewFlow viewflow,
      @NonNull CircleFlowIndicator viewflowindic) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.viewflow = viewflow;
    this.viewflowindic = viewflowindic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugGuideInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugGuideInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.elrevan_plug_guide_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugGuideInstructionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root needs no lookup; a root that is not a RelativeLayout throws ClassCastException
      // here instead of reaching the break.
      RelativeLayout guideLayout = (RelativeLayout) rootView;

      // viewflow is checked before viewflowindic, so when both are absent the message names
      // viewflow.
      id = R.id.viewflow;
      ViewFlow viewflow = ViewBindings.findChildViewById(rootView, id);
      if (viewflow == null) {
        break missingId;
      }

      id = R.id.viewflowindic;
      CircleFlowIndicator viewflowindic = ViewBindings.findChildViewById(rootView, id);
      if (viewflowindic == null) {
        break missingId;
      }

      return new ElrevanPlugGuideInstructionBinding((RelativeLayout) rootView, guideLayout, viewflow,
          viewflowindic);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
