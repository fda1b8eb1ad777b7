/*
 * Binds the activity_cadastro layout, a ConstraintLayout root with one WebView child, so inflate
 * or bind either return both views or throw if the WebView is absent.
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

public final class ActivityCadastroBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final WebView wbPage;

private ActivityCadastroBinding(@NonNull ConstraintLayout rootView, @NonNull WebView wbPage) {
  this.rootView = rootView;
  this.wbPage = wbPage;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityCadastroBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityCadastroBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated with attachToRoot false so that the returned view is the layout root; parent, if
  // given, only supplies layout params, and attachToParent true with a null parent makes addView
  // throw a NullPointerException.
  View root = inflater.inflate(R.layout.activity_cadastro, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityCadastroBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // There is a single lookup, so a break leaves id as R.id.wb_page and the exception names that
  // id.
  missingId: {
    id = R.id.wb_page;
    WebView wbPage = ViewBindings.findChildViewById(rootView, id);
    if (wbPage == null) {
      break missingId;
    }

    // The cast throws ClassCastException when the bound root is not a ConstraintLayout.
    return new ActivityCadastroBinding((ConstraintLayout) rootView, wbPage);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
