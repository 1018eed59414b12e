/*
 * Generated view binding that finds thirteen fixed child views of the yaoqian detail layout by
 * resource ID and exposes them as final fields. bind does the lookups against a given root;
 * inflate first inflates the layout into a parent and then binds against that same parent. A
 * binding is only built when every lookup succeeds, so none of its fields is ever null; otherwise
 * bind throws with the resource name of the first view it could not find.
 */
package oms.mmc.fortunetelling.independent.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.independent.base.R;

public final class LayoutYaoqianDetailBinding implements ViewBinding {
  /**
   * Set from bind's argument; when the binding comes from inflate this is the parent group, not a
   * view created by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar AudioPlayPbLoading;

  @NonNull
  public final ConstraintLayout QianResultClAudioLayout;

  @NonNull
  public final AppCompatImageView QianResultIvAudioPlayTip;

  @NonNull
  public final AppCompatImageView QianResultIvAudioPlayingAnimation;

  @NonNull
  public final TextView QianResultTvAudioLength;

  @NonNull
  public final TextView QianResultTvAudioPlayTip;

  @NonNull
  public final TextView QianResultTvGetQianSelf;

  @NonNull
  public final TextView QianResultTvPageTitleTip;

  @NonNull
  public final TextView QianResultTvQianContent;

  @NonNull
  public final TextView QianResultTvQianIndexName;

  @NonNull
  public final TextView QianResultTvQianName;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View spaceView;

  private LayoutYaoqianDetailBinding(@NonNull View rootView,
      @NonNull ProgressBar AudioPlayPbLoading,
      @NonNull ConstraintLayout QianResultClAudioLayout,
      @NonNull AppCompatImageView QianResultIvAudioPlayTip,
      @NonNull AppCompatImageView QianResultIvAudioPlayingAnimation,
      @NonNull TextView QianResultTvAudioLength, @NonNull TextView QianResultTvAudioPlayTip,
      @NonNull TextView QianResultTvGetQianSelf, @NonNull TextView QianResultTvPageTitleTip,
      @NonNull TextView QianResultTvQianContent, @NonNull TextView QianResultTvQianIndexName,
      @NonNull TextView QianResultTvQianName, @NonNull ConstraintLayout contentLayout,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.AudioPlayPbLoading = AudioPlayPbLoading;
    this.QianResultClAudioLayout = QianResultClAudioLayout;
    this.QianResultIvAudioPlayTip = QianResultIvAudioPlayTip;
    this.QianResultIvAudioPlayingAnimation = QianResultIvAudioPlayingAnimation;
    this.QianResultTvAudioLength = QianResultTvAudioLength;
    this.QianResultTvAudioPlayTip = QianResultTvAudioPlayTip;
    this.QianResultTvGetQianSelf = QianResultTvGetQianSelf;
    this.QianResultTvPageTitleTip = QianResultTvPageTitleTip;
    this.QianResultTvQianContent = QianResultTvQianContent;
    this.QianResultTvQianIndexName = QianResultTvQianIndexName;
    this.QianResultTvQianName = QianResultTvQianName;
    this.contentLayout = contentLayout;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into the parent and returns a binding whose root is the parent, so getRoot
   * returns the same group the caller passed in.
   */
  @NonNull
  public static LayoutYaoqianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a NullPointerException whose message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches the inflated views to parent, which
    // is why bind can then search parent for them.
    inflater.inflate(R.layout.layout_yaoqian_detail, parent);
    return bind(parent);
  }

  /**
   * Looks up each required view in a fixed order and fails fast: the first null result aborts the
   * rest, and no partial binding is ever returned.
   */
  @NonNull
  public static LayoutYaoqianDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id still
    // holds the ID that failed because it is overwritten before each lookup.
    missingId: {
      id = R.id.AudioPlay_pbLoading;
      ProgressBar AudioPlayPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (AudioPlayPbLoading == null) {
        break missingId;
      }

      id = R.id.QianResult_clAudioLayout;
      ConstraintLayout QianResultClAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (QianResultClAudioLayout == null) {
        break missingId;
      }

      id = R.id.QianResult_ivAudioPlayTip;
      AppCompatImageView QianResultIvAudioPlayTip = ViewBindings.findChildViewById(rootView, id);
      if (QianResultIvAudioPlayTip == null) {
        break missingId;
      }

      id = R.id.QianResult_ivAudioPlayingAnimation;
      AppCompatImageView QianResultIvAudioPlayingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (QianResultIvAudioPlayingAnimation == null) {
        break missingId;
      }

      id = R.id.QianResult_tvAudioLength;
      TextView QianResultTvAudioLength = ViewBindings.findChildViewById(rootView, id);
      if (QianResultTvAudioLength == null) {
        break missingId;
      }

      id = R.id.QianResult_tvAudioPlayTip;
      TextView QianResultTvAudioPlayTip = ViewBindings.findChildViewById(rootView, id);
      if (QianResultTvAudioPlayTip == null) {
        break missingId;
      }

      id = R.id.QianResult_tvGetQianSelf;
      TextView QianResultTvGetQianSelf = ViewBindings.findChildViewById(rootView, id);
      if (QianResultTvGetQianSelf == null) {
        break missingId;
      }

      id = R.id.QianResult_tvPageTitleTip;
      TextView QianResultTvPageTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (QianResultTvPageTitleTip == null) {
        break missingId;
      }

      id = R.id.QianResult_tvQianContent;
      TextView QianResultTvQianContent = ViewBindings.findChildViewById(rootView, id);
      if (QianResultTvQianContent == null) {
        break missingId;
      }

      id = R.id.QianResult_tvQianIndexName;
      TextView QianResultTvQianIndexName = ViewBindings.findChildViewById(rootView, id);
      if (QianResultTvQianIndexName == null) {
        break missingId;
      }

      id = R.id.QianResult_tvQianName;
      TextView QianResultTvQianName = ViewBindings.findChildViewById(rootView, id);
      if (QianResultTvQianName == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new LayoutYaoqianDetailBinding(rootView, AudioPlayPbLoading,
          QianResultClAudioLayout, QianResultIvAudioPlayTip, QianResultIvAudioPlayingAnimation,
          QianResultTvAudioLength, QianResultTvAudioPlayTip, QianResultTvGetQianSelf,
          QianResultTvPageTitleTip, QianResultTvQianContent, QianResultTvQianIndexName,
          QianResultTvQianName, contentLayout, spaceView);
    }
    // Turns the failing ID into its resource name for the message; for example, if every lookup
    // before content_layout succeeds but content_layout is absent, id is R.id.content_layout and
    // the message ends with that ID's full name, such as the form package:id/content_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
