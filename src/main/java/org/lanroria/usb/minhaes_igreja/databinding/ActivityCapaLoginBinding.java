/*
 * Binds the activity_capa_login layout: a ConstraintLayout root with two buttons, an ImageView and
 * a TextView. The inflate overloads create the root and pass it to bind, which finds all four
 * children by id and constructs the object only when every one exists. A missing child raises a
 * NullPointerException naming its id, so callers never see a null field.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityCapaLoginBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button btnAbraConta;

@NonNull
public final Button btnAcesseConta;

@NonNull
public final ImageView imageView2;

@NonNull
public final TextView tvMsgAviso;

/**
 * Private, so instances come only from bind, which passes views already checked to be non-null.
 */
private ActivityCapaLoginBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull Button btnAbraConta, @NonNull Button btnAcesseConta,
                                 @NonNull ImageView imageView2, @NonNull TextView tvMsgAviso) {
  this.rootView = rootView;
  this.btnAbraConta = btnAbraConta;
  this.btnAcesseConta = btnAcesseConta;
  this.imageView2 = imageView2;
  this.tvMsgAviso = tvMsgAviso;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityCapaLoginBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityCapaLoginBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so the returned view is the layout root that bind expects; attaching
  // is done afterwards, and it needs a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.activity_capa_login, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityCapaLoginBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // id is updated before every lookup, so at a break it names the first missing view; for example,
  // a layout lacking imageView2 stops here with id equal to R.id.imageView2, and tv_msg_aviso is
  // never looked up.
  missingId: {
    id = R.id.btn_abra_conta;
    Button btnAbraConta = ViewBindings.findChildViewById(rootView, id);
    if (btnAbraConta == null) {
      break missingId;
    }

    id = R.id.btn_acesse_conta;
    Button btnAcesseConta = ViewBindings.findChildViewById(rootView, id);
    if (btnAcesseConta == null) {
      break missingId;
    }

    id = R.id.imageView2;
    ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
    if (imageView2 == null) {
      break missingId;
    }

    id = R.id.tv_msg_aviso;
    TextView tvMsgAviso = ViewBindings.findChildViewById(rootView, id);
    if (tvMsgAviso == null) {
      break missingId;
    }

    // Runs only once all four views are found; the root must itself be a ConstraintLayout, or this
    // cast throws ClassCastException.
    return new ActivityCapaLoginBinding((ConstraintLayout) rootView, btnAbraConta, btnAcesseConta,
        imageView2, tvMsgAviso);
  }
  // Converts the failing numeric id into its resource name, such as package:id/imageView2, for the
  // exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
