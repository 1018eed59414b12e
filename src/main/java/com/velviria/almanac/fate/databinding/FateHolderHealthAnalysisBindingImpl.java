/*
 * Fills the health analysis card from a HealthData bean. setBean or setVariable stores the bean,
 * sets bit 0x1 and requests a rebind. executeBindings then copies and clears the mask, and when
 * bit 0x1 is set it walks from the bean to its analysis data and on to the analysis and suggestion
 * sections. It writes titles directly and list fields as joined text, and a null at any level
 * leaves the dependent views with null text. invalidateAll sets 0x3, which includes the bean bit,
 * so a new binding writes all texts once even without a bean.
 */
package com.velviria.almanac.fate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.DataBindingIds;
import com.velviria.almanac.fate.R;

public class FateHolderHealthAnalysisBindingImpl extends FateHolderHealthAnalysisBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vTvTitle, 1);
    sViewsWithIds.put(R.id.vImageGender, 2);
    sViewsWithIds.put(R.id.vCirclePerentage, 3);
    sViewsWithIds.put(R.id.vRvHealthWuXingValue, 4);
    sViewsWithIds.put(R.id.vTvRelation, 5);
    sViewsWithIds.put(R.id.vTvAnalysisTitle, 6);
    sViewsWithIds.put(R.id.vTvAnalysis, 7);
    sViewsWithIds.put(R.id.vTvSuggestionTitle, 8);
    sViewsWithIds.put(R.id.vTvSuggestion, 9);
    sViewsWithIds.put(R.id.vTvTheory, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FateHolderHealthAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at 0 plus the ten IDs mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FateHolderHealthAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.velviria.almanac.fate.widget.CirclePercentageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]);
    // The root LinearLayout has no ID in the table, so it sits in slot 0.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first pass, which sets each bound text to null when no bean has been given yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Returns true only for the bean ID; a value of another type under that ID fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (DataBindingIds.bean == variableId) {
      setBean((com.velviria.almanac.fate.bean.HealthData) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setBean(@Nullable com.velviria.almanac.fate.bean.HealthData bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told at once, while views wait for the scheduled pass.
    notifyPropertyChanged(DataBindingIds.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and resetting under the lock lets a setBean made during the pass schedule its own
    // rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.velviria.almanac.fate.bean.HealthData bean = mBean;
    // Both setBean and invalidateAll set this bit; the other bit in 0x3 is never tested.
    if ((dirtyFlags & 0x1L) != 0) {
        // Every later lookup chains from this section, so a null bean or a missing analysis
        // section blanks all six texts below.
        com.velviria.almanac.fate.bean.HealthAnalysisData a = bean != null ? bean.getHealthAnalysis() : null;
        this.vTvTitle.setText(a != null ? a.getTitle() : null);
        com.velviria.almanac.fate.bean.HealthAnalysis an = a != null ? a.getAnalysis() : null;
        this.vTvAnalysisTitle.setText(an != null ? an.getTitle() : null);
        // Analysis entries become blank-line-separated paragraphs: ["A", "B"] gives "A\n\nB", and
        // a null list gives null text.
        this.vTvAnalysis.setText(an != null && an.getDec() != null ? android.text.TextUtils.join("\n\n", an.getDec()) : null);
        // The suggestion section is reached from the same analysis data, so it is null whenever
        // that data is.
        com.velviria.almanac.fate.bean.HealthSuggestion s = a != null ? a.getSuggestion() : null;
        this.vTvSuggestionTitle.setText(s != null ? s.getTitle() : null);
        this.vTvSuggestion.setText(s != null && s.getDec() != null ? android.text.TextUtils.join("\n\n", s.getDec()) : null);
        // Relation entries are joined with a single newline: ["x", "y"] gives "x\ny".
        this.vTvRelation.setText(a != null && a.getWuXingRelation() != null ? android.text.TextUtils.join("\n", a.getWuXingRelation()) : null);
        // The theory paragraphs use the same blank-line separator as the analysis text.
        this.vTvTheory.setText(a != null ? android.text.TextUtils.join("\n\n", a.getZhongYiLiLun()) : null);
    }
  }

  /**
   * All ones until the constructor's invalidateAll replaces it with 0x3.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
