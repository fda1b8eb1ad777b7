/*
 * Loads AmigosDeFeDB records and an id list for the current church, and manages temporary "AF" id
 * rows before editing or searching. Each method runs on an IO coroutine and reports through
 * LiveData with postValue, so observers get results on the main thread. Exceptions are only
 * printed. setEditarAmigo clears old "AF" rows, adds new ones, and posts the id last, so an editar
 * observer finds the rows already stored.
 */
package org.lanroria.usb.minhaes_igreja.view.AmigosdeFe

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.model.data.database.AmigosDeFeDB
import org.lanroria.usb.minhaes_igreja.model.data.database.TempIdDB
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAmigosDeFeRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncTempIdRepository

/**
 * Holds the activity as ctx and passes it to every repository call.
 */
class AmigosDeFeViewModel(private val ctx: AmigosDeFeActivity): AndroidViewModel(ctx.application) {
    val amigos = MutableLiveData<List<AmigosDeFeDB>>()
    val menu = MutableLiveData<List<String>>()
    val editar = MutableLiveData<String>()
    val pesquisa = MutableLiveData<Boolean>()

    fun inicializaMenu() {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                //Lista amigos
                val afRep = SyncAmigosDeFeRepository()
                val amigos = afRep.amigosDeFeByAtualIgreja(ctx)
                // A null result skips the post, so amigos keeps its previous value.
                if(amigos != null) {
                    this@AmigosDeFeViewModel.amigos.postValue(amigos)
                }

                //Lista Amigos de Fe da igreja para o menu
                val menuRep = SyncAmigosDeFeRepository()
                val afs = menuRep.getIdAmigoDeFeByAtualIgreja(ctx)
                // A null afs throws here; the catch only prints it, so menu is not updated.
                menu.postValue(afs!!)


            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

    fun setEditarAmigo( amigoFeId: String ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                //Remove idc ou um possivel ficado
                SyncTempIdRepository().rmTempIdByTipo(ctx,"AF")

                //Id Transitorio
                val afRep = SyncAmigosDeFeRepository()
                val amigos = afRep.getAmigosDeFeByAmigoFeId(ctx,amigoFeId)
                // A null list throws before editar is posted, so its observer gets nothing.
                for(pessoa in amigos!!){
                    SyncTempIdRepository().addTempId(ctx, TempIdDB(null, pessoa.pessoa_id, "AF"))
                }

                //Numero id
                this@AmigosDeFeViewModel.editar.postValue(amigoFeId)


            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

    fun limpaTemp(){
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val tempRep = SyncTempIdRepository()

                //Remove idc ou um possivel ficado
                tempRep.rmTempIdByTipo(ctx,"AF")

                // Posted only after the "AF" temporary rows are removed.
                pesquisa.postValue(true)


            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

}
