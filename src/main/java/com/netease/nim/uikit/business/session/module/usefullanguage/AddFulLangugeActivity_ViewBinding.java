/*
 * Binds AddFulLangugeActivity's input box and counter label to views looked up by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's whole window; the
 * two-argument one searches a given root view. unbind may be called once per binding.
 */
package com.netease.nim.uikit.business.session.module.usefullanguage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AddFulLangugeActivity_ViewBinding implements Unbinder {
  private AddFulLangugeActivity target;

  public AddFulLangugeActivity_ViewBinding(AddFulLangugeActivity target) {
    // The window's decor view is the root of the whole screen, so both ids are searched across the
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddFulLangugeActivity_ViewBinding(AddFulLangugeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.editTextDescription = Utils.findRequiredViewAsType(source, R.id.editText_description, "field 'editTextDescription'", EditText.class);
    target.start_text = Utils.findRequiredViewAsType(source, R.id.start_text, "field 'start_text'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFulLangugeActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextDescription = null;
    target.start_text = null;
  }
}
