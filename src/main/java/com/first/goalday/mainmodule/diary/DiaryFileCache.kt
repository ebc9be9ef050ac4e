/*
 * Stores diary text as string entries in a DiskLruCache under a "diary" subdirectory, through
 * suspend read, write and delete calls that run on a shared four-thread dispatcher. Each of these
 * calls initFileCache first, which opens the disk cache lazily. A ConcurrentHashMap mirrors the
 * last text written or read per key. write checks it so that replacing non-empty text with an
 * empty string first copies the old text into an entry with the backup suffix. read falls back to
 * that entry when the main one is missing or empty, and I/O errors are logged and swallowed.
 */
package com.first.goalday.mainmodule.diary

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import com.jakewharton.disklrucache.DiskLruCache
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class DiaryFileCache(
    context: Context,
    private val cacheRootDir: File = getStorageDir(),
    private val appVersion: Int = 1
) {
    /**
     * Holds only text this instance has written or read, so after a restart it is empty and write
     * makes no backup until the key has been read once.
     */
    private val memoryCache = ConcurrentHashMap<String, String>()
    private var diaryDir: File? = null
    private var cache: DiskLruCache? = null
    private var hasInited = false

    companion object {
        private const val BACKUP_SUFFIX = "_backup"
       private val threadFactory = object : java.util.concurrent.ThreadFactory {
            private val threadCount = java.util.concurrent.atomic.AtomicInteger(1)
            override fun newThread(r: Runnable): Thread {
                return Thread(r, "DiaryFileCache-${threadCount.getAndIncrement()}")
            }
        }
        /**
         * Shared by all instances through the companion object; the counter names threads
         * DiaryFileCache-1, DiaryFileCache-2 and so on.
         */
        private val ioDispatcher = java.util.concurrent.Executors.newFixedThreadPool(4, threadFactory).asCoroutineDispatcher()

        @Volatile
        private var instance: DiaryFileCache? = null

        fun getInstance(context: Context, 
        cacheRootDir: File = getStorageDir(),
        appVersion: Int = 1): DiaryFileCache {
            // Double-checked locking on the volatile field: once an instance exists, later calls
            // return it and their cacheRootDir and appVersion arguments have no effect.
            return instance ?: synchronized(this) {
                instance ?: DiaryFileCache(context, cacheRootDir, appVersion).also { instance = it }
            }
        }
    }

    /**
     * On IOException hasInited stays false, so the next call retries. Until then cache stays null
     * and every operation does nothing or returns null. Synchronized, so the pool's threads open
     * the cache only once.
     */
    @Synchronized
    fun initFileCache() {
        if (hasInited) return


        diaryDir = File(cacheRootDir, "diary")
        try {
            if (diaryDir?.exists() == false){
                diaryDir?.mkdirs()
            }
            // One value per entry, always read and written at index 0, and a size limit of
            // Long.MAX_VALUE, so entries are never evicted for size.
            cache = DiskLruCache.open(diaryDir, appVersion, 1, Long.MAX_VALUE)
            hasInited = true
        } catch (e: IOException) {
            LogUtils.e("DiaryFileCache", "Failed to initialize cache", e)
            e.printStackTrace()
        }
    }
    suspend fun write(key: String, content: String, needBackup: Boolean = true) = withContext(ioDispatcher) {
        initFileCache()
        try {
            val cache = this@DiaryFileCache.cache ?: return@withContext
            
            // 写之前先备份现有内容
            if (needBackup) {
                val existingContent = memoryCache[key]
                // Example: memory holds "abc" and content is "", so "abc" is saved under
                // key_backup; writing "xyz" over "abc" makes no backup.
                if (!existingContent.isNullOrEmpty() && content.isEmpty()) {
                    backupContent(key, existingContent)
                }
            }

            // DiskLruCache.edit returns null while another edit of the same key is open, and then
            // the write is dropped without error.
            val editor = cache.edit(key) ?: return@withContext
            try {
                editor.set(0, content)
                editor.commit()
                memoryCache[key] = content
            } catch (e: IOException) {
                LogUtils.e("DiaryFileCache", "Failed to write key: $key", e)
                editor.abort()
                // Rethrown after abort so the outer catch logs it; memoryCache keeps its old value
                // because the assignment above is skipped.
                throw e
            }
        } catch (e: IOException) {
            LogUtils.e("DiaryFileCache", "Write operation failed", e)
            e.printStackTrace()
        }
    }

    private suspend fun backupContent(key: String, content: String) = withContext(ioDispatcher) {
        initFileCache()
        try {
            val cache = this@DiaryFileCache.cache ?: return@withContext
            val editor = cache.edit("$key$BACKUP_SUFFIX") ?: return@withContext
            try {
                editor.set(0, content)
                editor.commit()
            } catch (e: IOException) {
                editor.abort()
                throw e
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    suspend fun read(key: String): String? = withContext(ioDispatcher) {
        initFileCache()
        try {
            val cache = this@DiaryFileCache.cache ?: return@withContext null
            val snapshot = cache.get(key)
            val content: String? = snapshot?.getString(0)
            
            // 如果读取到有效内容，直接返回
            if (snapshot != null && content?.isEmpty() != true) {
                LogUtils.d("DiaryFileCache", "Read successful for key: $key, content length: ${content?.length}")
                content?.also { memoryCache[key] = it }
                return@withContext content
            }
            
            // 如果没有找到有效内容，尝试从备份中恢复
            LogUtils.d("DiaryFileCache", "No snapshot found for key: $key")
            val backupContent = readBackup(key)
            if (!backupContent.isNullOrEmpty()) {
                LogUtils.d("DiaryFileCache", "Found backup content for key: $key")
                // 恢复主缓存
                write(key, backupContent)
                deleteBackup(key)
                memoryCache[key] = backupContent
                return@withContext backupContent
            }
            
            return@withContext null
        } catch (e: IOException) {
            LogUtils.e("DiaryFileCache", "Read operation failed", e)
            e.printStackTrace()
            return@withContext null
        }
    }

    private suspend fun readBackup(key: String): String? = withContext(ioDispatcher) {
        initFileCache()
        try {
            val cache = this@DiaryFileCache.cache ?: return@withContext null
            val snapshot = cache.get("$key$BACKUP_SUFFIX") ?: return@withContext null
            // use closes the snapshot after its single value is read.
            snapshot.use { it.getString(0) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun deleteBackup(key: String) = withContext(ioDispatcher) {
        initFileCache()
        try {
            this@DiaryFileCache.cache?.remove("$key$BACKUP_SUFFIX")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    suspend fun delete(key: String) = withContext(ioDispatcher) {
        initFileCache()

        try {
            memoryCache.remove(key)
            // Removes only the main entry; any entry under the backup suffix stays in place.
            cache?.remove(key)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * hasInited stays true after this, so initFileCache does not open the cache again.
     */
    fun close() {
        try {
            cache?.close()
            ioDispatcher.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}

fun getStorageDir(): File {
    // Prefers the app's external files directory when external storage is enabled and that
    // directory resolves, otherwise internal filesDir.
    val storageDir = if (SDCardUtils.isSDCardEnableByEnvironment()&&Utils.getApp().getExternalFilesDir(null) != null) {
        Utils.getApp().getExternalFilesDir(null)
    } else {
        Utils.getApp().filesDir
    }
    // getExternalFilesDir is called a second time inside the branch, so the elvis covers that call
    // returning null.
    return storageDir ?: Utils.getApp().filesDir
}
