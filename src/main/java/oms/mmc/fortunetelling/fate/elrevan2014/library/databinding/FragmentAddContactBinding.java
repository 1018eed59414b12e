/*
 * Binds the fragment_add_contact layout, rooted at an HConstraintLayout, to typed fields. These
 * cover a date button, a name edit field, a gender RadioGroup with its two RadioButtons, a save
 * button and a title. Every instance is built by bind, reached directly or through inflate, which
 * checks the seven child ids one after another and throws on the first one with no matching view.
 * All fields are final, so an instance keeps referring to the views of the one tree it was bound
 * to.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HButton;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;
import oms.mmc.fortunetelling.independent.base.view.shape.HEditText;

public final class FragmentAddContactBinding implements ViewBinding {
  @NonNull
  private final HConstraintLayout rootView;

  @NonNull
  public final HButton addPersonDateBtn;

  @NonNull
  public final HEditText addPersonNameEdit;

  /**
   * The group and both radio buttons are looked up separately by id under the root, so bind itself
   * does not require the buttons to be children of this group.
   */
  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final HButton saveBtn;

  @NonNull
  public final TextView vTitle;

  /**
   * Private because bind is the only caller, and bind passes each view only after checking it
   * against null.
   */
  private FragmentAddContactBinding(@NonNull HConstraintLayout rootView,
      @NonNull HButton addPersonDateBtn, @NonNull HEditText addPersonNameEdit,
      @NonNull RadioGroup genderRadioGroup, @NonNull RadioButton radioFemale,
      @NonNull RadioButton radioMale, @NonNull HButton saveBtn, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.addPersonDateBtn = addPersonDateBtn;
    this.addPersonNameEdit = addPersonNameEdit;
    this.genderRadioGroup = genderRadioGroup;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.saveBtn = saveBtn;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public HConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it only uses parent for the root's layout params; the
   * addView call attaches the root when attachToParent is true.
   */
  @NonNull
  public static FragmentAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddContactBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the failing lookup. For example, if radio_female is absent, the three
    // earlier lookups have passed, radio_male and the later ids are never checked, and the message
    // names radio_female.
    missingId: {
      id = R.id.add_person_date_btn;
      HButton addPersonDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPersonDateBtn == null) {
        break missingId;
      }

      id = R.id.add_person_name_edit;
      HEditText addPersonNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (addPersonNameEdit == null) {
        break missingId;
      }

      id = R.id.gender_radio_group;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.radio_female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.save_btn;
      HButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not an HConstraintLayout
      // fails this cast with ClassCastException.
      return new FragmentAddContactBinding((HConstraintLayout) rootView, addPersonDateBtn,
          addPersonNameEdit, genderRadioGroup, radioFemale, radioMale, saveBtn, vTitle);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
