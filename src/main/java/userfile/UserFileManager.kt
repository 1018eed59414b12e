/*
 * Converts between RecordModel and UserFile. The current and example files come from
 * RecordManager, a list of files is kept as JSON in MMKV, and setDefaultUser turns a UserFile back
 * into a record and picks it as current.
 */
package userfile

import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.bean.UserFile
import com.velviria.almanac.base.bean.UserMan
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.utils.MmkvStore

/**
 * 用户档案（UserFile）：当前档案取自 RecordManager 的当前档案，档案列表缓存在本地
 */
object UserFileManager {

    private const val KEY_USER_FILE_LIST = "fate_user_file_list"

    /**
     * 当前选中的档案
     */
    fun getDefaultUserFile(): UserFile {
        // The live current archive is used when it has a value, and the cached record otherwise.
        val record = RecordManager.currentArchives.value ?: RecordManager.getCacheRecord()
        return toUserFile(record, RecordManager.isBaZiUnlock())
    }

    /**
     * 示例档案
     */
    fun getExampleUserFile(): UserFile {
        // The example is always marked paid, and copy sets is_example to true whatever isExample
        // says about the record.
        return toUserFile(RecordManager.getExample(), true).copy(is_example = true)
    }

    /**
     * 本地缓存的档案列表
     */
    fun getUserFileList(): MutableList<UserFile> {
        val json = MmkvStore.getStringData(KEY_USER_FILE_LIST)
        val list: MutableList<UserFile>? = JsonUtils.fromJson(json, object : TypeToken<MutableList<UserFile>>() {}.type)
        return list ?: mutableListOf()
    }

    fun insertUserFile(file: UserFile) {
        insertMultiUserFile(file)
    }

    /**
     * 按档案 id 存入本地，已有的同 id 档案被替换
     */
    fun insertMultiUserFile(vararg files: UserFile) {
        // Each file first drops any stored entry with its id and is then appended. An updated file
        // therefore moves to the end, and of two files with one id in the same call, the later one
        // stays.
        val list = getUserFileList()
        files.forEach { file ->
            list.removeAll { it.file_user_id == file.file_user_id }
            list.add(file)
        }
        MmkvStore.saveData(KEY_USER_FILE_LIST, JsonUtils.toJson(list))
    }

    /**
     * 把该档案设为当前档案
     */
    fun setDefaultUser(file: UserFile) {
        RecordManager.onPickerRecord(RecordModel().apply {
            id = file.file_user_id
            name = file.username
            // Padded to 14 digits with zeros, so 199001021230 becomes 19900102123000; toUserFile
            // keeps only the first 12 again.
            birthday = file.birthday?.let { it.padEnd(14, '0') }
            // Only gender 1 is male, so 0 and any other value give a female record; is_solar
            // counts any non-zero value as solar.
            isMale = file.gender == 1
            setSolar(file.is_solar != 0)
            isDefaultHour = file.clear_hour == 0
        })
    }

    /**
     * 档案转为 UserFile：生日为 yyyyMMddHHmm，男为 1 女为 0，时辰不详时 clear_hour 为 0
     */
    private fun toUserFile(record: RecordModel, paid: Boolean): UserFile {
        // With no extend data, child is empty, child_num is 0 and the relatives are null.
        val extend = RecordManager.parseRecordExtend(record)
        val manType = UserMan::class.java
        return UserFile(
            file_user_id = record.id ?: "",
            username = record.name,
            birthday = record.birthday?.take(12),
            gender = if (record.isMale) 1 else 0,
            child = extend?.child?.let {
                JsonUtils.fromJson<MutableList<UserMan>?>(it, object : TypeToken<MutableList<UserMan>>() {}.type)
            } ?: ArrayList(),
            child_num = extend?.child_num ?: 0,
            clear_hour = if (record.isDefaultHour) 0 else 1,
            couple = extend?.couple?.let { JsonUtils.fromJson(it, manType) },
            father = extend?.father?.let { JsonUtils.fromJson(it, manType) },
            is_solar = if (record.isSolar) 1 else 0,
            mother = extend?.mother?.let { JsonUtils.fromJson(it, manType) },
            paid_status = if (paid) 1 else 0,
            is_example = RecordManager.isExample(record),
        )
    }
}
