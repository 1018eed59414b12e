/*
 * Room database that holds the UserFile entity table at schema version 1, with schema export
 * turned off.
 */
package com.velviria.user_lib.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velviria.almanac.base.bean.UserFile
import he.UserFileDao

@Database(entities = [UserFile::class], version = 1, exportSchema = false)
abstract class UserFileDataBase : RoomDatabase(){
    /**
     * Room generates the code for this method, which returns the UserFile DAO.
     */
    abstract fun userDataBase(): UserFileDao
}
