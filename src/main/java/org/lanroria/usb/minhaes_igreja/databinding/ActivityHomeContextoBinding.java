/*
 * Binds the views of the activity_home_contexto layout to typed final fields, so callers reach
 * them without repeated lookups. A caller gets an instance from inflate, which builds the layout
 * and passes its root to bind, or from bind on a view tree that is already inflated. The private
 * constructor is reached only through bind. bind needs all seventeen child views to exist and
 * throws before construction if any is absent, so every public field of a returned instance is
 * non-null. getRoot returns the top-level ConstraintLayout that holds them.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityHomeContextoBinding implements ViewBinding {
  /**
   * Top-level layout of the binding, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirma;

  @NonNull
  public final MaterialCardView cvIgreja;

  @NonNull
  public final MaterialCardView cvPeriodo;

  @NonNull
  public final MaterialCardView cvUnidade;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgIgreja;

  @NonNull
  public final ImageView imgUnidade;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvIgreja;

  @NonNull
  public final TextView tvPeriodo;

  @NonNull
  public final TextView tvUnidade;

  private ActivityHomeContextoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirma, @NonNull MaterialCardView cvIgreja,
      @NonNull MaterialCardView cvPeriodo, @NonNull MaterialCardView cvUnidade,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imgCheck,
      @NonNull ImageView imgIgreja, @NonNull ImageView imgUnidade, @NonNull ImageView imgVoltar,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView7, @NonNull TextView tvIgreja, @NonNull TextView tvPeriodo,
      @NonNull TextView tvUnidade) {
    this.rootView = rootView;
    this.btnConfirma = btnConfirma;
    this.cvIgreja = cvIgreja;
    this.cvPeriodo = cvPeriodo;
    this.cvUnidade = cvUnidade;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imgCheck = imgCheck;
    this.imgIgreja = imgIgreja;
    this.imgUnidade = imgUnidade;
    this.imgVoltar = imgVoltar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.tvIgreja = tvIgreja;
    this.tvPeriodo = tvPeriodo;
    this.tvUnidade = tvUnidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityHomeContextoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeContextoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is false: a given parent only supplies layout params. Attaching is
    // done by addView below, so bind gets the layout root and not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_home_contexto, parent, false);
    // A null parent with attachToParent true calls addView on null and throws
    // NullPointerException, so true is only usable with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeContextoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break from this labeled block leaves id
    // naming the first view not found. For example, if cv_periodo is absent, the lookups for
    // btn_confirma and cv_igreja succeed, the break happens with id equal to R.id.cv_periodo, and
    // the 14 lookups after it never run.
    missingId: {
      id = R.id.btn_confirma;
      // findChildViewById searches the children of rootView and their subtrees. Its generic return
      // is assigned straight to the declared type, so a view under this ID that is not a
      // MaterialButton fails with ClassCastException, not with a null.
      MaterialButton btnConfirma = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirma == null) {
        break missingId;
      }

      id = R.id.cv_igreja;
      MaterialCardView cvIgreja = ViewBindings.findChildViewById(rootView, id);
      if (cvIgreja == null) {
        break missingId;
      }

      id = R.id.cv_periodo;
      MaterialCardView cvPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (cvPeriodo == null) {
        break missingId;
      }

      id = R.id.cv_unidade;
      MaterialCardView cvUnidade = ViewBindings.findChildViewById(rootView, id);
      if (cvUnidade == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_igreja;
      ImageView imgIgreja = ViewBindings.findChildViewById(rootView, id);
      if (imgIgreja == null) {
        break missingId;
      }

      id = R.id.img_unidade;
      ImageView imgUnidade = ViewBindings.findChildViewById(rootView, id);
      if (imgUnidade == null) {
        break missingId;
      }

      id = R.id.img_voltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_igreja;
      TextView tvIgreja = ViewBindings.findChildViewById(rootView, id);
      if (tvIgreja == null) {
        break missingId;
      }

      id = R.id.tv_periodo;
      TextView tvPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodo == null) {
        break missingId;
      }

      id = R.id.tv_unidade;
      TextView tvUnidade = ViewBindings.findChildViewById(rootView, id);
      if (tvUnidade == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout, for instance when bind is given the root of another
      // layout.
      return new ActivityHomeContextoBinding((ConstraintLayout) rootView, btnConfirma, cvIgreja,
          cvPeriodo, cvUnidade, imageView6, imageView7, imgCheck, imgIgreja, imgUnidade, imgVoltar,
          textView2, textView3, textView4, textView7, tvIgreja, tvPeriodo, tvUnidade);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends binding with no partial instance returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
