package he

import androidx.room.Dao

/**
 * Access to the user_file table of UserFileDataBase (rows of com.velviria.almanac.base.bean.UserFile).
 * No query is made through it yet.
 */
@Dao
interface UserFileDao
