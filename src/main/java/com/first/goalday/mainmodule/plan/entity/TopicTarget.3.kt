package com.first.goalday.mainmodule.plan.entity

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.Utils
import java.io.IOException
import java.io.InputStream

data class TopicTarget(
    val id: Int,
    val targetTopicId: Int,
    val name: String,

) {
    companion object{
        // Falls back to the asset file when no built-in target matches the topic id.
        fun getData(id: Int?,name: String,language: String): List<TopicTarget> {
            var addModelList: List<TopicTarget>? = null
            // Only "zn" and "en" search built-in lists; any other language goes straight to the
            // asset file.
            if(language == "zn"){
                addModelList = topicTargets_zh.filter {  id != null  && it.targetTopicId == id}
            }else if(language == "en"){
                addModelList = topicTargets_en.filter {  id != null  && it.targetTopicId == id}
            }
            // An empty match becomes null so it takes the asset fallback, like a null id or
            // another language.
            if(addModelList?.isEmpty() == true){
                addModelList = null
            }

            if(addModelList == null){
                val context = Utils.getApp() as Context
                addModelList = getData(context,id,name)
            }

            return addModelList
        }

        fun getData(context: Context, id: Int?,name: String): List<TopicTarget> {

            try {
                val inputStream: InputStream = context.assets.open("topictarget/$name.txt")
                val bufferedReader = inputStream.bufferedReader(Charsets.UTF_8)

                val lines = bufferedReader.use { it.readLines() }

                // Each line becomes a target with its zero-based line index as id and
                // targetTopicId always 0.
                val topicTargets = lines.mapIndexed { index, s ->
                    TopicTarget(index,0,s)
                }

                return topicTargets
            } catch (e: IOException) {
                // 处理文件读取错误
                Log.e("Error", "Failed to open text file", e)
                // A missing or unreadable asset yields an empty list, never null.
                return emptyList()
            }
        }
    }
}
