/*
 * Declares the Room database that holds the FoEntity and DaoEntity tables and hands out one shared
 * instance of it. The instance is built lazily from the bundled asset of the same file name and
 * allows queries on the main thread, which lets getDaoFestival read from it synchronously.
 */
package com.velviria.almanac.base.helper

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.almanac.dao.DaoEntityDao
import app.almanac.dao.FoEntityDao

import com.velviria.almanac.base.helper.entity.DaoEntity
import com.velviria.almanac.base.helper.entity.FoEntity

/**
 * 节日数据库
 */
@Database(entities = [FoEntity::class, DaoEntity::class], version = 1, exportSchema = false)
abstract class FestivalDatabase : RoomDatabase() {

    abstract fun foDao(): FoEntityDao
    abstract fun daoDao(): DaoEntityDao

    companion object {
        const val DATABASE_NAME = "fd_festival.db"

        @Volatile
        private var INSTANCE: FestivalDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second null check inside the lock stops two threads from each building one.
         */
        fun getInstance(context: Context): FestivalDatabase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: Room.databaseBuilder(context.applicationContext,
                FestivalDatabase::class.java, DATABASE_NAME)
                .createFromAsset(DATABASE_NAME)
                .allowMainThreadQueries()
                .build()
                .also { INSTANCE = it }
        }
    }
}
