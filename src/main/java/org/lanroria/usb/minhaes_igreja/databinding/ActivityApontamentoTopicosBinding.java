/*
 * Gives typed access to the views of layout activity_apontamento_topicos: eleven MaterialButtons,
 * an animated GIF view from the pl.droidsonroids.gif library, images, a RecyclerView, text views
 * and two plain Views. Each inflate overload inflates the layout and passes the root to bind. bind
 * finds all twenty-one views by id in field order and builds one instance holding them and the
 * root. A missing view stops bind with a NullPointerException, so every field of a returned
 * binding is set.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lanroria.usb.minhaes_igreja.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityApontamentoTopicosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApontamentoNome;

  @NonNull
  public final MaterialButton btnAprendendo;

  @NonNull
  public final MaterialButton btnAvancar;

  @NonNull
  public final MaterialButton btnBatizando;

  @NonNull
  public final MaterialButton btnComunhao;

  @NonNull
  public final MaterialButton btnDiscipulo;

  @NonNull
  public final MaterialButton btnEnsinando;

  @NonNull
  public final MaterialButton btnMissao;

  @NonNull
  public final MaterialButton btnPresenca;

  @NonNull
  public final MaterialButton btnTemLicao;

  @NonNull
  public final MaterialButton btnVoltar;

  @NonNull
  public final CardView cardImgUsuario;

  @NonNull
  public final GifImageView gifLoad;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final RecyclerView rcvButtomMenu;

  @NonNull
  public final TextView tvAcao;

  @NonNull
  public final TextView tvContexto;

  @NonNull
  public final TextView tvTitleVc;

  /**
   * view3 and viewBtn are plain Views, so any view type with those ids satisfies the lookup.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View viewBtn;

  /**
   * The constructor only copies references. It is private, so bind, which has already null-checked
   * every argument, is its only caller.
   */
  private ActivityApontamentoTopicosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApontamentoNome, @NonNull MaterialButton btnAprendendo,
      @NonNull MaterialButton btnAvancar, @NonNull MaterialButton btnBatizando,
      @NonNull MaterialButton btnComunhao, @NonNull MaterialButton btnDiscipulo,
      @NonNull MaterialButton btnEnsinando, @NonNull MaterialButton btnMissao,
      @NonNull MaterialButton btnPresenca, @NonNull MaterialButton btnTemLicao,
      @NonNull MaterialButton btnVoltar, @NonNull CardView cardImgUsuario,
      @NonNull GifImageView gifLoad, @NonNull ImageView imgAll, @NonNull ImageView imgInfo,
      @NonNull RecyclerView rcvButtomMenu, @NonNull TextView tvAcao, @NonNull TextView tvContexto,
      @NonNull TextView tvTitleVc, @NonNull View view3, @NonNull View viewBtn) {
    this.rootView = rootView;
    this.btnApontamentoNome = btnApontamentoNome;
    this.btnAprendendo = btnAprendendo;
    this.btnAvancar = btnAvancar;
    this.btnBatizando = btnBatizando;
    this.btnComunhao = btnComunhao;
    this.btnDiscipulo = btnDiscipulo;
    this.btnEnsinando = btnEnsinando;
    this.btnMissao = btnMissao;
    this.btnPresenca = btnPresenca;
    this.btnTemLicao = btnTemLicao;
    this.btnVoltar = btnVoltar;
    this.cardImgUsuario = cardImgUsuario;
    this.gifLoad = gifLoad;
    this.imgAll = imgAll;
    this.imgInfo = imgInfo;
    this.rcvButtomMenu = rcvButtomMenu;
    this.tvAcao = tvAcao;
    this.tvContexto = tvContexto;
    this.tvTitleVc = tvTitleVc;
    this.view3 = view3;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as bound. Nothing here re-inflates the layout or repeats the lookups, so
    // the fields and this root stay tied to one tree.
    return rootView;
  }

  @NonNull
  public static ActivityApontamentoTopicosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApontamentoTopicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand below keeps the result equal
    // to the layout's root; inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.activity_apontamento_topicos, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent true and a null parent, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after addView, so a layout that is missing a view is already inside parent when the
    // exception leaves.
    return bind(root);
  }

  @NonNull
  public static ActivityApontamentoTopicosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, if btn_avancar is the
    // only absent view, btn_apontamento_nome and btn_aprendendo are found, the third lookup
    // returns null, and the eighteen later lookups, from btn_batizando to view_btn, are skipped.
    missingId: {
      id = R.id.btn_apontamento_nome;
      MaterialButton btnApontamentoNome = ViewBindings.findChildViewById(rootView, id);
      if (btnApontamentoNome == null) {
        break missingId;
      }

      id = R.id.btn_aprendendo;
      MaterialButton btnAprendendo = ViewBindings.findChildViewById(rootView, id);
      if (btnAprendendo == null) {
        break missingId;
      }

      id = R.id.btn_avancar;
      MaterialButton btnAvancar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvancar == null) {
        break missingId;
      }

      id = R.id.btn_batizando;
      MaterialButton btnBatizando = ViewBindings.findChildViewById(rootView, id);
      if (btnBatizando == null) {
        break missingId;
      }

      id = R.id.btn_comunhao;
      MaterialButton btnComunhao = ViewBindings.findChildViewById(rootView, id);
      if (btnComunhao == null) {
        break missingId;
      }

      id = R.id.btn_discipulo;
      MaterialButton btnDiscipulo = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscipulo == null) {
        break missingId;
      }

      id = R.id.btn_ensinando;
      MaterialButton btnEnsinando = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsinando == null) {
        break missingId;
      }

      id = R.id.btn_missao;
      MaterialButton btnMissao = ViewBindings.findChildViewById(rootView, id);
      if (btnMissao == null) {
        break missingId;
      }

      id = R.id.btn_presenca;
      MaterialButton btnPresenca = ViewBindings.findChildViewById(rootView, id);
      if (btnPresenca == null) {
        break missingId;
      }

      id = R.id.btn_tem_licao;
      MaterialButton btnTemLicao = ViewBindings.findChildViewById(rootView, id);
      if (btnTemLicao == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      MaterialButton btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.card_img_usuario;
      CardView cardImgUsuario = ViewBindings.findChildViewById(rootView, id);
      if (cardImgUsuario == null) {
        break missingId;
      }

      id = R.id.gif_load;
      // Besides returning null, this step fails with ClassCastException if gif_load exists but is
      // not a GifImageView, because the generic result is cast to the declared type at the
      // assignment.
      GifImageView gifLoad = ViewBindings.findChildViewById(rootView, id);
      if (gifLoad == null) {
        break missingId;
      }

      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.rcv_buttom_menu;
      RecyclerView rcvButtomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvButtomMenu == null) {
        break missingId;
      }

      id = R.id.tv_acao;
      TextView tvAcao = ViewBindings.findChildViewById(rootView, id);
      if (tvAcao == null) {
        break missingId;
      }

      id = R.id.tv_contexto;
      TextView tvContexto = ViewBindings.findChildViewById(rootView, id);
      if (tvContexto == null) {
        break missingId;
      }

      id = R.id.tv_title_vc;
      TextView tvTitleVc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVc == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_btn;
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // All twenty-one views exist at this point. The one cast left is the root, which must be a
      // ConstraintLayout or this line throws ClassCastException.
      return new ActivityApontamentoTopicosBinding((ConstraintLayout) rootView, btnApontamentoNome,
          btnAprendendo, btnAvancar, btnBatizando, btnComunhao, btnDiscipulo, btnEnsinando,
          btnMissao, btnPresenca, btnTemLicao, btnVoltar, cardImgUsuario, gifLoad, imgAll, imgInfo,
          rcvButtomMenu, tvAcao, tvContexto, tvTitleVc, view3, viewBtn);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // turns it into a name such as "org.lanroria.usb.minhaes_igreja:id/btn_avancar".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need no throws clause. Nothing in
    // this class catches it, so it reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
