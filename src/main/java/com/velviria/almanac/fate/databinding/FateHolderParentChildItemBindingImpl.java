/*
 * Copies a ParentChildData bean into the parent-child item views. setBean and setAll store their
 * value, set dirty bit 0x1 or 0x2 under the object lock, and request a rebind. executeBindings
 * later takes and clears the flags; when either bit is set, it walks the bean's nested relation,
 * character and health objects, writes their titles and descriptions into the text views, and
 * hands the relative pan to the BaZiTableView. A null anywhere along that chain gives empty text
 * for the views that depend on it.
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

public class FateHolderParentChildItemBindingImpl extends FateHolderParentChildItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vTvTitle, 1);
    sViewsWithIds.put(R.id.vBaZiTable, 2);
    sViewsWithIds.put(R.id.vCirclePerentage, 3);
    sViewsWithIds.put(R.id.vRvWuXingValue, 4);
    sViewsWithIds.put(R.id.vTvRelationTitle, 5);
    sViewsWithIds.put(R.id.vTvRelation, 6);
    sViewsWithIds.put(R.id.vTvCharacterTitle, 7);
    sViewsWithIds.put(R.id.vTvAdvantageTitle, 8);
    sViewsWithIds.put(R.id.vTvAdvantage, 9);
    sViewsWithIds.put(R.id.vTvDisAdvantageTitle, 10);
    sViewsWithIds.put(R.id.vTvDisAdvantage, 11);
    sViewsWithIds.put(R.id.vTvHealthTitle, 12);
    // Indices 1 to 13 must line up with the casts in the private constructor, or a field would
    // receive the wrong view.
    sViewsWithIds.put(R.id.vTvHealth, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FateHolderParentChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14 slots hold the root at index 0 plus thirteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FateHolderParentChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.velviria.almanac.fate.widget.BaZiTableView) bindings[2]
        , (com.velviria.almanac.fate.widget.CirclePercentageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The flags get bit 0x7, which includes both variable bits, so the first pass fills the views
    // even before any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x7L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the bean id is handled here; any other id returns false and changes nothing.
    if (DataBindingIds.bean == variableId) {
      setBean((com.velviria.almanac.fate.bean.ParentChildData) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setBean(@Nullable com.velviria.almanac.fate.bean.ParentChildData bean) {
    // The field is written before the flag, so the pass requested below sees the new bean.
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs listeners of the bean property, and requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(DataBindingIds.bean);
    super.requestRebind();
  }

  @Override
  public void setAll(@Nullable com.velviria.almanac.fate.bean.ParentData all) {
    this.mAll = all;
    synchronized(this) {
      // Bit 0x2 also satisfies the 0x3 test in executeBindings, so a change to all by itself
      // reruns the whole pass.
      mDirtyFlags |= 0x2L;
    }
    // No layout variable id is named "all" (it is set only through setAll), so every property
    // is notified.
    notifyPropertyChanged(DataBindingIds._all);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are snapshotted and cleared under the lock; a setter that runs during the pass
      // sets its bit again and causes another pass.
      mDirtyFlags = 0;
    }
    // Copying to locals means the whole pass works on one pair of values even if a setter runs
    // meanwhile.
    com.velviria.almanac.fate.bean.ParentChildData bean = mBean;
    com.velviria.almanac.fate.bean.ParentData all = mAll;
    // 0x3 covers both variable bits; if neither is set, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        // TextView treats null as empty text, so a null bean blanks the title and each text view
        // below.
        this.vTvTitle.setText(bean != null ? bean.getName() : null);
        com.velviria.almanac.fate.widget.BaZiTableView.setDataList(this.vBaZiTable, bean != null ? bean.getRelativePan() : null);
        // relation and character are read through null-guarded steps; if the bean, relation or
        // character is null, their title and description views are left empty.
        com.velviria.almanac.fate.bean.ParentRelationXX relation = bean != null ? bean.getRelation() : null;
        this.vTvRelationTitle.setText(relation != null ? relation.getTitle() : null);
        this.vTvRelation.setText(relation != null ? relation.getDec() : null);
        com.velviria.almanac.fate.bean.ParentCharacter character = bean != null ? bean.getCharacter() : null;
        this.vTvCharacterTitle.setText(character != null ? character.getTitle() : null);
        com.velviria.almanac.fate.bean.ParentAdvantage good = character != null ? character.getAdvantage() : null;
        this.vTvAdvantageTitle.setText(good != null ? good.getTitle() : null);
        // Advantage lines are joined with single newlines, so ["a","b"] becomes "a\nb"; a null
        // advantage or a null list gives empty text.
        this.vTvAdvantage.setText(good != null && good.getDec() != null ? android.text.TextUtils.join("\n", good.getDec()) : null);
        com.velviria.almanac.fate.bean.ParentDisAdvantage bad = character != null ? character.getDisAdvantage() : null;
        this.vTvDisAdvantageTitle.setText(bad != null ? bad.getTitle() : null);
        // Uses the same joining rule as the advantage lines.
        this.vTvDisAdvantage.setText(bad != null && bad.getDec() != null ? android.text.TextUtils.join("\n", bad.getDec()) : null);
        com.velviria.almanac.fate.bean.ParentHealthXX health = bean != null ? bean.getHealth() : null;
        this.vTvHealthTitle.setText(health != null ? health.getTitle() : null);
        java.util.List<String> healthDec = new java.util.ArrayList<>();
        // Null entries are dropped before joining, and a missing health object or list leaves the
        // list empty.
        if (health != null && health.getDec() != null) { for (String d : health.getDec()) { if (d != null) healthDec.add(d); } }
        // Lines are separated by a blank line, so ["x", null, "y"] becomes "x\n\ny"; an empty list
        // yields "" rather than null.
        this.vTvHealth.setText(android.text.TextUtils.join("\n\n", healthDec));
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x7 before any pass
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
