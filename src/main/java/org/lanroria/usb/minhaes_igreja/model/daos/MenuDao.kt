/*
 * Room access that inserts menu entries and reads them all back sorted by ordem.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.MenuDB

@Dao
interface MenuDao {
    /**
     * Returns the new row id.
     */
    @Insert
    suspend fun addMenu(menuDB: MenuDB): Long

    /**
     * Menu entries come back in ordem order.
     */
    @Query("SELECT * FROM MenuDB ORDER BY ordem" )
    suspend fun buscaMenu(): List<MenuDB>
}
