/*
 * Declares a Room database with a single XieJiEntity table. On first build it is copied from the
 * bundled zeri_db.db asset, and it is shared as one lazily built instance that allows queries on
 * the main thread.
 */
package com.velviria.almanac.base.helper

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.almanac.dao.XieJiDao

import com.velviria.almanac.base.helper.entity.XieJiEntity

@Database(entities = [XieJiEntity::class], version = 1, exportSchema = false)
abstract class ZeRiDatabase : RoomDatabase() {
    abstract fun zeRiDao(): XieJiDao

    companion object {
        const val DATABASE_NAME = "zeri_db.db"

        @Volatile
        private var INSTANCE: ZeRiDatabase? = null

        fun getInstance(context: Context): ZeRiDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context.applicationContext,
                ZeRiDatabase::class.java, DATABASE_NAME)
                .createFromAsset(DATABASE_NAME)
                .allowMainThreadQueries()
                .build()
                .also { INSTANCE = it }
        }

        /**
         * Only drops the stored reference, so the next getInstance call builds a new database
         * object.
         */
        fun destroyInstance() {
            INSTANCE = null
        }
    }
}
