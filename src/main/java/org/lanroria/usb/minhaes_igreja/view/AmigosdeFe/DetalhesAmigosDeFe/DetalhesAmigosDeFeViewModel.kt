/*
 * Loads the records for the details screen off the main thread and publishes them through menu,
 * which the activity observes.
 */
package org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.DetalhesAmigosDeFe

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.AmigoDeFeProfessorSQL
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMatriculaRepository

class  DetalhesAmigosDeFeViewModel(private val ctx:DetalhesAmigosDeFeActivity): AndroidViewModel(ctx.application){
  val menu = MutableLiveData<List<AmigoDeFeProfessorSQL>>()
  fun inicializaMenu(){
    // The work runs on an IO thread, so the result is delivered with postValue rather than
    // setValue.
    CoroutineScope(Dispatchers.IO).launch {
      try{
        val allHomeData = SyncMatriculaRepository().getMatricularByTempBD(ctx, "AF")
        // A null result or an exception leaves menu at its earlier value, so observers get no
        // update.
        if (allHomeData!= null) {
          menu.postValue(allHomeData as List<AmigoDeFeProfessorSQL>)
        }
      }catch (e:Exception){
        println(e.message)
      }
    }
  }
}
