/*
 * Binds the add-person screen layout to typed view references so callers reach each widget through
 * a field instead of repeated lookups. The inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind finds every required child by ID and hands them to the
 * private constructor. The resulting object holds final references to the root RelativeLayout and
 * its thirteen children. Entering through inflate for a new tree or through bind for an existing
 * one gives the same result: a fully populated instance, or a NullPointerException naming the
 * first absent ID.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public final class ElrevanPlugActivityAddPersonBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as RelativeLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addPersonDateBtn;

  @NonNull
  public final EditText addPersonNameEdit;

  @NonNull
  public final EditText addPersonRemarksEdt;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioGroup mingpanGroup;

  @NonNull
  public final LinearLayout panlaiLayout;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioLiunianpan;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioTianpan;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView elrevanPlugImageCamera;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ElrevanPlugActivityAddPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addPersonDateBtn, @NonNull EditText addPersonNameEdit,
      @NonNull EditText addPersonRemarksEdt, @NonNull RadioGroup genderRadioGroup,
      @NonNull RadioGroup mingpanGroup, @NonNull LinearLayout panlaiLayout,
      @NonNull RadioButton radioFemale, @NonNull RadioButton radioLiunianpan,
      @NonNull RadioButton radioMale, @NonNull RadioButton radioTianpan, @NonNull Button saveBtn,
      @NonNull TextView textView1, @NonNull ImageView elrevanPlugImageCamera) {
    this.rootView = rootView;
    this.addPersonDateBtn = addPersonDateBtn;
    this.addPersonNameEdit = addPersonNameEdit;
    this.addPersonRemarksEdt = addPersonRemarksEdt;
    this.genderRadioGroup = genderRadioGroup;
    this.mingpanGroup = mingpanGroup;
    this.panlaiLayout = panlaiLayout;
    this.radioFemale = radioFemale;
    this.radioLiunianpan = radioLiunianpan;
    this.radioMale = radioMale;
    this.radioTianpan = radioTianpan;
    this.saveBtn = saveBtn;
    this.textView1 = textView1;
    this.elrevanPlugImageCamera = elrevanPlugImageCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a detached tree that it must add to a
    // parent or set as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the root gets layout params
    // from it, and the addView below does the attaching. This keeps the inflated root, not the
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityAddPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failed resource
    // ID, which skips the return and reaches the throw below. Lookups run in a fixed order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.add_person_date_btn;
      // findChildViewById searches the root's descendants and returns null when the ID is absent.
      // Its generic result is cast to the declared type, so a view of another class under this ID
      // fails with ClassCastException rather than a null.
      Button addPersonDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPersonDateBtn == null) {
        break missingId;
      }

      id = R.id.add_person_name_edit;
      EditText addPersonNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (addPersonNameEdit == null) {
        break missingId;
      }

      id = R.id.add_person_remarks_edt;
      EditText addPersonRemarksEdt = ViewBindings.findChildViewById(rootView, id);
      if (addPersonRemarksEdt == null) {
        break missingId;
      }

      id = R.id.gender_radio_group;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.mingpan_group;
      RadioGroup mingpanGroup = ViewBindings.findChildViewById(rootView, id);
      if (mingpanGroup == null) {
        break missingId;
      }

      id = R.id.panlai_layout;
      LinearLayout panlaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (panlaiLayout == null) {
        break missingId;
      }

      id = R.id.radio_female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_liunianpan;
      RadioButton radioLiunianpan = ViewBindings.findChildViewById(rootView, id);
      if (radioLiunianpan == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radio_tianpan;
      RadioButton radioTianpan = ViewBindings.findChildViewById(rootView, id);
      if (radioTianpan == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_image_camera;
      ImageView elrevanPlugImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugImageCamera == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a RelativeLayout throws ClassCastException
      // here, after all children were found.
      return new ElrevanPlugActivityAddPersonBinding((RelativeLayout) rootView, addPersonDateBtn,
          addPersonNameEdit, addPersonRemarksEdt, genderRadioGroup, mingpanGroup, panlaiLayout,
          radioFemale, radioLiunianpan, radioMale, radioTianpan, saveBtn, textView1,
          elrevanPlugImageCamera);
    }
    // getResourceName turns the numeric ID into its full resource name, such as one ending in
    // ":id/save_btn", so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
