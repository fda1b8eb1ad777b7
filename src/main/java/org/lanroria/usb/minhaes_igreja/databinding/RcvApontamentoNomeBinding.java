/*
 * Binds the rcv_apontamento_nome layout, a CardView root holding a user image inside its own card,
 * a name text, a flag image, eight circular images and two plain views, into typed public fields.
 * inflate creates the tree and passes it to bind. bind looks up each child by id and returns an
 * instance only when all fourteen lookups succeed; otherwise it throws, naming the first missing
 * id. Fields are set once in the private constructor and are non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lanroria.usb.minhaes_igreja.R;

public final class RcvApontamentoNomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardImgUsuario;

  @NonNull
  public final CardView cardMatriculas;

  @NonNull
  public final CircleImageView imgAprendendo;

  /**
   * A plain ImageView, unlike the circular images around it, so the layout only needs a view class
   * assignable to ImageView for this id.
   */
  @NonNull
  public final ImageView imgBandeira;

  @NonNull
  public final CircleImageView imgBatizando;

  @NonNull
  public final CircleImageView imgCominhao;

  @NonNull
  public final CircleImageView imgDiscipulando;

  @NonNull
  public final CircleImageView imgEnsinando;

  @NonNull
  public final CircleImageView imgMissao;

  @NonNull
  public final CircleImageView imgPresenca;

  @NonNull
  public final CircleImageView imgTemLicao;

  /**
   * Typed ImageView here, while the rcv_amigo_card binding types its img_usuario2 as
   * CircleImageView; each layout is bound on its own.
   */
  @NonNull
  public final ImageView imgUsuario2;

  @NonNull
  public final TextView txtNomeAluno;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private RcvApontamentoNomeBinding(@NonNull CardView rootView, @NonNull CardView cardImgUsuario,
      @NonNull CardView cardMatriculas, @NonNull CircleImageView imgAprendendo,
      @NonNull ImageView imgBandeira, @NonNull CircleImageView imgBatizando,
      @NonNull CircleImageView imgCominhao, @NonNull CircleImageView imgDiscipulando,
      @NonNull CircleImageView imgEnsinando, @NonNull CircleImageView imgMissao,
      @NonNull CircleImageView imgPresenca, @NonNull CircleImageView imgTemLicao,
      @NonNull ImageView imgUsuario2, @NonNull TextView txtNomeAluno, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.cardImgUsuario = cardImgUsuario;
    this.cardMatriculas = cardMatriculas;
    this.imgAprendendo = imgAprendendo;
    this.imgBandeira = imgBandeira;
    this.imgBatizando = imgBatizando;
    this.imgCominhao = imgCominhao;
    this.imgDiscipulando = imgDiscipulando;
    this.imgEnsinando = imgEnsinando;
    this.imgMissao = imgMissao;
    this.imgPresenca = imgPresenca;
    this.imgTemLicao = imgTemLicao;
    this.imgUsuario2 = imgUsuario2;
    this.txtNomeAluno = txtNomeAluno;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvApontamentoNomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvApontamentoNomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params. The manual add that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rcv_apontamento_nome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvApontamentoNomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to that view's id, so a break leaves id pointing at the first
    // missing view and later ids are never tried.
    missingId: {
      id = R.id.card_img_usuario;
      CardView cardImgUsuario = ViewBindings.findChildViewById(rootView, id);
      if (cardImgUsuario == null) {
        break missingId;
      }

      // The root is the card with this id, so it is cast instead of searched for. After
      // card_img_usuario is found, a root that is not a CardView throws ClassCastException here.
      CardView cardMatriculas = (CardView) rootView;

      // The eight circular images share one pattern: the assignment casts to CircleImageView, so a
      // view of another class with the id throws ClassCastException rather than breaking out.
      id = R.id.img_aprendendo;
      CircleImageView imgAprendendo = ViewBindings.findChildViewById(rootView, id);
      if (imgAprendendo == null) {
        break missingId;
      }

      id = R.id.img_bandeira;
      ImageView imgBandeira = ViewBindings.findChildViewById(rootView, id);
      if (imgBandeira == null) {
        break missingId;
      }

      id = R.id.img_batizando;
      CircleImageView imgBatizando = ViewBindings.findChildViewById(rootView, id);
      if (imgBatizando == null) {
        break missingId;
      }

      id = R.id.img_cominhao;
      CircleImageView imgCominhao = ViewBindings.findChildViewById(rootView, id);
      if (imgCominhao == null) {
        break missingId;
      }

      id = R.id.img_discipulando;
      CircleImageView imgDiscipulando = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscipulando == null) {
        break missingId;
      }

      id = R.id.img_ensinando;
      CircleImageView imgEnsinando = ViewBindings.findChildViewById(rootView, id);
      if (imgEnsinando == null) {
        break missingId;
      }

      id = R.id.img_missao;
      CircleImageView imgMissao = ViewBindings.findChildViewById(rootView, id);
      if (imgMissao == null) {
        break missingId;
      }

      id = R.id.img_presenca;
      CircleImageView imgPresenca = ViewBindings.findChildViewById(rootView, id);
      if (imgPresenca == null) {
        break missingId;
      }

      id = R.id.img_tem_licao;
      CircleImageView imgTemLicao = ViewBindings.findChildViewById(rootView, id);
      if (imgTemLicao == null) {
        break missingId;
      }

      id = R.id.img_usuario2;
      ImageView imgUsuario2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUsuario2 == null) {
        break missingId;
      }

      id = R.id.txt_nome_aluno;
      TextView txtNomeAluno = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeAluno == null) {
        break missingId;
      }

      // view3 and view4 are typed as plain View, so only their presence is checked, not their
      // class.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is cast again for the
      // private rootView field.
      return new RcvApontamentoNomeBinding((CardView) rootView, cardImgUsuario, cardMatriculas,
          imgAprendendo, imgBandeira, imgBatizando, imgCominhao, imgDiscipulando, imgEnsinando,
          imgMissao, imgPresenca, imgTemLicao, imgUsuario2, txtNomeAluno, view3, view4);
    }
    // For example, if img_missao is absent but every view before it exists, the lookups stop
    // there, id is R.id.img_missao and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
