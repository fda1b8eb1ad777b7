/*
 * Binds the activity_login layout, whose single required child is a WebView, to a typed field.
 * inflate builds the layout and passes its root to bind. bind finds the WebView or throws, so
 * wbPage is never null in a returned instance.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wbPage;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull WebView wbPage) {
    this.rootView = rootView;
    this.wbPage = wbPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, goes to bind because attaching is left to addView below.
    // That call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If wb_page is absent, the break leaves id as R.id.wb_page, and the code after the block
    // turns it into a named error.
    missingId: {
      id = R.id.wb_page;
      WebView wbPage = ViewBindings.findChildViewById(rootView, id);
      if (wbPage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, wbPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
