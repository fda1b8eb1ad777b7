/*
 * Binds the activity_passo2 layout, a ConstraintLayout root with two buttons, an image and a text
 * view, to typed fields. inflate builds the tree and hands its root to bind, which finds the four
 * views by id. bind builds an instance only when all four are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityPasso2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once by the constructor, so none is null on an instance bind
   * returns.
   */
  @NonNull
  public final Button btnProximo;

  @NonNull
  public final Button btnPular;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ActivityPasso2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnProximo,
      @NonNull Button btnPular, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnProximo = btnProximo;
    this.btnPular = btnPular;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasso2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasso2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so LayoutInflater returns the inflated root for bind rather than
    // the parent; a given parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_passo2, parent, false);
    // Precondition: attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasso2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // These ids have the same names as in activity_passo1. R.id constants are shared across the
    // app's layouts, so each lookup finds the view in whichever tree is passed. A failed lookup
    // breaks to the throw with id still naming it.
    missingId: {
      id = R.id.btn_proximo;
      Button btnProximo = ViewBindings.findChildViewById(rootView, id);
      if (btnProximo == null) {
        break missingId;
      }

      id = R.id.btn_pular;
      Button btnPular = ViewBindings.findChildViewById(rootView, id);
      if (btnPular == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityPasso2Binding((ConstraintLayout) rootView, btnProximo, btnPular, imageView,
          textView);
    }
    // The numeric id is turned into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
